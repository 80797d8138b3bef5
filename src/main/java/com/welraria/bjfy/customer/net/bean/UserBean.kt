/*
 * Holds a user's account data as a data class; generated equals, hashCode and copy use every
 * constructor property.
 */
package com.welraria.bjfy.customer.net.bean

/**
 * Only nickName, isOpenQrcode and isAgreeHealth are non-null; var fields can be reassigned in
 * place, which changes equals and hashCode results.
 */
data class UserBean(
    val token: String?,
    val userId: String?,
    val nickName: String,
    val balance: Int?,
    var realNameStatus: Int?,
    val hasTP: Int?,
    val firstLogin: Int?,
    val birthday: String?,
    val isSetPassword: String?,
    var phone: String?,
    val gender: Int?,
    var headPic: String?,
    var cardNo: String?,
    var isOpenQrcode: Int,
    val userStatus: String?,
    val companyName: String?,
    val deptName: String?,
    val openLimit: String?,
    var userName: String?,
    var certNo: String?,
    var isWithdraw:Int?,
    var isOPenAccount:Int?,
    var logoutTime: String?,
    var payChannelId: String?,
    var bankCode: String?,
    var iconUrl: String?,
    var bankName:String?,
    var phoneNum:String?,
    var walletId:String?,
    var isAgreeHealth: Int

)
