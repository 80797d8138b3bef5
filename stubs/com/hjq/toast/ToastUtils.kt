// Stand-in for the Toast helper library com.hjq.toast (no registry serves it): shows a platform Toast.
package com.hjq.toast

import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) {
        // Toast.makeText needs a thread with a Looper, so this stub must be called there; the
        // library's show moves to the main thread itself.
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
    }
}
