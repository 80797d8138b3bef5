// Stand-in for Tencent MMKV (its served package loads a native Android library, which the JVM host cannot): kept in the app's SharedPreferences.
package com.tencent.mmkv

import com.blankj.utilcode.util.SPUtils

class MMKV private constructor(private val preferences: SPUtils) {

    companion object {
        private val default by lazy { MMKV(SPUtils.getInstance("mmkv")) }

        /**
         * No MMKV.initialize call is needed in this stub; MMKV throws without it.
         */
        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }

    fun decodeString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun encode(key: String, value: String?): Boolean {
        preferences.put(key, value)
        return true
    }

    fun removeValueForKey(key: String) = preferences.remove(key)
}
