/*
 * Answers login and account questions from the saved user in UserSession and starts activities by
 * class. Every check reads the session afresh, so a login or logout is seen at once; with no saved
 * user every check is false except needsLogin, which is true.
 */
package com.welraria.bjfy.customer.util

import android.content.Context
import android.content.Intent

object ActivityLauncher {

    class Config(val isOfficial: Boolean)

    /**
     * Built once; getConfig always returns this same instance, marked official.
     */
    private val config = Config(isOfficial = true)

    /** True when nobody is logged in (no saved user with a token): callers send the user to log in. */
    fun needsLogin(): Boolean = UserSession.getUser()?.token.isNullOrEmpty()

    /**
     * Only status 1 counts; null or any other value gives false.
     */
    fun isRealName(): Boolean = UserSession.getUser()?.realNameStatus == 1

    /** The saved user has opened the account (signed the online-payment contract). */
    fun isSignContract(): Boolean = UserSession.getUser()?.isOPenAccount == 1

    fun getConfig(): Config = config

    /** The app opens no mini program, so the start always refreshes the saved user. */
    fun isOpenedMiniProgram(): Boolean = false

    fun start(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }
}
