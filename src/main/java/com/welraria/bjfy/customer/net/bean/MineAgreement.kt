package com.welraria.bjfy.customer.net.bean

/**
 * 我的用户协议实体类
 */
data class MineAgreement(
    /**
     * 协议类型
     */
    val agreementType:String,

    /**
     * 协议标题
     */
    val title:String,

    /**
     * 问题id
     */
    val problemId:String,

    /**
     * 子渠道
     */
    val appChannel:String,

    /**
     * 协议内容
     */
    val content:String,

    /**
     * 是否显示协议内容
     */
    var isShow:Boolean = false
)
