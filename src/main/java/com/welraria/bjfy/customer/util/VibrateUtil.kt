package com.welraria.bjfy.customer.util

import android.content.Context
import android.os.Vibrator

object VibrateUtil {

    fun vibrate(context: Context, millis: Long) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(millis)
    }
}
