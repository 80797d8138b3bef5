package com.zd.calendarlibrary.bean

/**
 * Tickets left on a day (month 1 to 12).
 */
data class TicketLeftInfo(val year: Int, val month: Int, val day: Int, val ticketLeft: Int)
