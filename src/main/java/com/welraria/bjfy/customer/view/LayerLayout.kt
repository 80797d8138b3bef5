/*
 * LinearLayout that paints a filled rounded rectangle over its whole bounds, above its children,
 * once setForegroundStyle has given it a color; with no color set, nothing extra is drawn.
 */
package com.welraria.bjfy.customer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zd.corelibrary.ext.dp2px

/**
 * 在子布局之上绘制
 */
class LayerLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val foregroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private var color: Int? = null
    private var cornerRadius = 0f

    init {
        // A LinearLayout skips its own draw by default, and this lets the draw pass reach
        // onDrawForeground.
        setWillNotDraw(false)
    }

    override fun onDrawForeground(canvas: Canvas?) {
        color ?: return
        canvas ?: return
        // Covers the full view bounds and ignores padding.
        canvas.drawRoundRect(
            RectF(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            ),
            cornerRadius,
            cornerRadius,
            foregroundPaint
        )
    }

    fun setForegroundStyle(color: Int?,
                           cornerRadius: Float = 0f) {
        this.color = color
        // cornerRadius is taken in dp and stored in pixels.
        this.cornerRadius = context.dp2px(cornerRadius).toFloat()
        // A null color leaves the paint color unchanged, and onDrawForeground then draws nothing.
        color?.let { foregroundPaint.color = color }
        foregroundPaint.style = Paint.Style.FILL_AND_STROKE
        postInvalidate()
    }
}
