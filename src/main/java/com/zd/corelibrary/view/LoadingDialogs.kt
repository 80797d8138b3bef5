/*
 * Builds a dialog with no title bar that a touch outside does not close. requestWindowFeature has
 * to run before content is set, so the caller adds content and shows it afterwards.
 */
package com.zd.corelibrary.view

import android.app.Dialog
import android.content.Context
import android.view.Window

object LoadingDialogs {
    fun createDialog(context: Context): Dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
    }
}
