// Stand-in for Tencent MMKV (its served package loads a native Android library, which the JVM host cannot): the same short names, kept in the app's SharedPreferences.
package com.tencent.mmkv

import com.blankj.utilcode.util.SPUtils

class MMKV private constructor(private val preferences: SPUtils) {

    companion object {
        private val default by lazy { MMKV(SPUtils.getInstance("mmkv")) }

        /** defaultMMKV */
        @JvmStatic
        fun a(): MMKV = default
    }

    /** decodeString */
    fun a(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /** encode */
    fun b(key: String, value: String?): Boolean {
        preferences.put(key, value)
        return true
    }

    /** removeValueForKey */
    fun c(key: String) = preferences.remove(key)
}
