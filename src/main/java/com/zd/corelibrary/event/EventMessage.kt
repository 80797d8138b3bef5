package com.zd.corelibrary.event

/**
 * 页面与ViewModel之间传递的消息
 */
class EventMessage(val code: Int, val data: Any? = null)
