// Stand-in for com.lxj.xpopup's bottom popup: its layout docked at the bottom of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    abstract fun getImplLayoutId(): Int

    override val popupGravity: Int get() = Gravity.BOTTOM

    /**
     * No drag to dismiss in this stub; the library's bottom popup can be dragged down to close it.
     */
    override fun initPopupContent() {
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
    }
}
