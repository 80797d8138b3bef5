/*
 * Keeps the Application instance in a global context and initialises the utilcode library at
 * startup.
 */
package com.welraria.bjfy.customer.base

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

class App : Application() {

    companion object {
        /**
         * Reading it before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        Utils.init(this)
    }
}
