/*
 * Keeps the signed-in user in memory and mirrors it, as AES-encrypted JSON, under one MMKV key.
 * The in-memory copy is loaded once, when the object is first used. Every update method changes
 * that copy and then calls saveUser() to rewrite the stored value. clearUser() wipes the memory
 * copy and the stored entries.
 */
package com.welraria.bjfy.customer.util

import com.andrjhf.storage.encrypt.AES256
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.welraria.bjfy.customer.net.bean.UserBean
import com.tencent.mmkv.MMKV
import java.security.GeneralSecurityException

object UserSession {
    /**
     * Reading, decrypting and parsing happen once, on first access, and any exception along the
     * way leaves the user null.
     */
    private var user: UserBean? = try {
        Gson().fromJson(decryptJson(MMKV.defaultMMKV().decodeString("user_json", "")), UserBean::class.java)
    } catch (_: Exception) {
        null
    }

    fun saveUser(user: UserBean?) {
        // Memory is set first. The stored value is whatever encryptJson() returns, which is null
        // when encryption throws a GeneralSecurityException.
        this.user = user
        val userJsonStr = GsonUtils.toJson(user)
        val encrypt = encryptJson(userJsonStr)
        MMKV.defaultMMKV().encode("user_json", encrypt)
    }

    fun getUser(): UserBean? {
        return user
    }

    fun updatePhone(phone: String) {
        // With no user loaded, the assignment is skipped and saveUser() still runs with null; the
        // other update methods work the same way.
        user?.phone = phone
        saveUser(user)
    }

    fun updateOpenQrCode(openQrcode: Int) {
        user?.isOpenQrcode = openQrcode
        saveUser(user)
    }
    fun encryptJson(json: String?): String? {
        return try {
            AES256.encrypt("", json)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            null
        }
    }
    /**
     * 更新实名认证信息
     * @param realNameStatus 实名认证状态
     * @param userName 用户名
     * @param certNo 证件号
     */
    fun updateRealNameInfo(realNameStatus: Int, userName: String, certNo: String) {
        user?.realNameStatus = realNameStatus
        user?.userName = userName
        user?.certNo = certNo
        saveUser(user)
    }

    /**
     * 更新开户信息
     * @param openAccount 开户状态
     */
    fun updateOpenAccount(openAccount: Int) {
        user?.isOPenAccount = openAccount
        saveUser(user)
    }

    /**
     * 更新支付信息
     * @param payChannelId 支付渠道ID
     * @param bankCode 银行代码
     * @param iconUrl 图标URL
     * @param bankName 银行名称
     * @param phoneNum 手机号
     */
    fun updatePayAccount(payChannelId: String?, bankCode: String?, iconUrl: String?, bankName: String?, phoneNum: String?) {
        user?.payChannelId = payChannelId
        user?.bankCode = bankCode
        user?.iconUrl = iconUrl
        user?.bankName = bankName
        user?.phoneNum = phoneNum
        saveUser(user)
    }

    fun decryptJson(encryptedData: String?): String? {
        return try {
            AES256.decrypt("", encryptedData)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            null
        }
    }

    fun clearUser() {
        user = null
        MMKV.defaultMMKV().removeValueForKey("user_json")
        // Also removes the "custom_qr_list" entry, so that data is dropped together with the user.
        MMKV.defaultMMKV().removeValueForKey("custom_qr_list")
    }
}
