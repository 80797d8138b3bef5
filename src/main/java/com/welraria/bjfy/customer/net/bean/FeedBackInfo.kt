/*
 * Summary of one feedback record, carrying no images or response fields.
 */
package com.welraria.bjfy.customer.net.bean

data class FeedBackInfo (
    val feedBackId: String,
    val businessTypeName: String,
    val content: String,
    val processingState:String,
    val submitTime: String,
    val data: String
        )
