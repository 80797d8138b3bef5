/*
 * Carries the common fields of a request together with a key-sorted map of endpoint parameters.
 * The client constants are fixed defaults. Sign and data are mutable and start empty, so the
 * caller fills them after construction.
 */
package com.welraria.bjfy.customer.net.bean.base

import com.blankj.utilcode.util.TimeUtils
import com.welraria.bjfy.customer.util.UserSession
import java.util.SortedMap

/**
 * Defaults are evaluated on each construction, so the timestamp and the session values reflect
 * that moment. With no logged-in user, the token, phone and userId fields become empty strings.
 */
data class RequestBaseBean(
    /**
     * 时间戳
     */
    val timestamp: String = TimeUtils.getNowString(),

    /**
     * 接口版本号
     */
    val version: String = "1.0.3",

    /**
     * 客户端类型
     * 00:安卓
     */
    val clientType: String = "00",

    /**
     * 商户号
     */
    val merchantId: String = "10000001",

    /**
     * 设备序列号
     */
    val machineType: String = "",

    /**
     * 后台登录之后获取的token
     */
    val token: String? = UserSession.getUser()?.token?:"",

    /**
     * 当前登陆的手机号码
     */
    var phone: String? = UserSession.getUser()?.phone ?: "",

    /**
     * 当前登陆的userId
     */
    val userId: String? = UserSession.getUser()?.userId ?: "",

    /**
     * 商户签名结果
     */
    var sign: String? = "",

    /**
     * 具体接口要传递的参数
     */
    var data: SortedMap<String, Any?> = sortedMapOf()

)
