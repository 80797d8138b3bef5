/*
 * Data class holding one feedback record and its handling: submitted content and images, then
 * completion time, response images and suggestion.
 */
package com.welraria.bjfy.customer.net.bean

import java.util.ArrayList

data class FeedBackDetail (
    val feedBackId: String,
    val businessTypeName: String,
    val content: String,
    val processingState:String,
    val submitTime: String,
    val phone: String,
    val feedbackImgUrlList: ArrayList<String>,
    val completeTime : String,
    val responseImgUrlList:ArrayList<String>,
    val handlingSuggestion: String
        )
