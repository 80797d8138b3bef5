// Stand-in for com.lxj.xpopup's confirm popup: a title, a message and cancel and confirm buttons.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView

class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelText: CharSequence?,
    private val confirmText: CharSequence?,
    private val onConfirm: (() -> Unit)?,
    private val onCancel: (() -> Unit)?,
    private val hideCancel: Boolean
) : BasePopupView(context) {

    override fun initPopupContent() {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
        }
        // An empty title still takes a row in this stub; XPopup's confirm popup hides the title
        // view when the title is empty.
        box.addView(TextView(context).apply { text = title; textSize = 17f; gravity = Gravity.CENTER })
        box.addView(TextView(context).apply { text = content; setPadding(0, pad, 0, pad) })
        val buttons = LinearLayout(context)
        val cancel = TextView(context).apply {
            text = cancelText
            gravity = Gravity.CENTER
            visibility = if (hideCancel) View.GONE else View.VISIBLE
            setOnClickListener { onCancel?.invoke(); dismiss() }
        }
        val confirm = TextView(context).apply {
            text = confirmText
            gravity = Gravity.CENTER
            // Fixed in this stub; XPopup colours it with its primary colour, which
            // XPopup.setPrimaryColor sets.
            setTextColor(Color.rgb(0x3E, 0xB1, 0x34))
            setOnClickListener { onConfirm?.invoke(); dismiss() }
        }
        buttons.addView(cancel, LinearLayout.LayoutParams(0, pad * 3, 1f))
        buttons.addView(confirm, LinearLayout.LayoutParams(0, pad * 3, 1f))
        box.addView(buttons)
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(pad * 2, 0, pad * 2, 0)
        })
    }
}
