// Stand-in: the short (ProGuard) name the code uses for AndroidUtilCode's ActivityUtils; hands on to the served class.
package com.blankj.utilcode.util

import android.content.Intent

object a {
    @JvmStatic
    fun b(intent: Intent): Boolean = ActivityUtils.startActivity(intent)
}
