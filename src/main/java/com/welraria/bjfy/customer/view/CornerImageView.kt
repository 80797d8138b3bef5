package com.welraria.bjfy.customer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zd.corelibrary.ext.dp2px

/**
 * 圆角图片
 */
class CornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var radius = 0f
    private val path = Path()

    /** 圆角半径，单位dp */
    fun setRoundCorner(radiusDp: Int) {
        radius = context.dp2px(radiusDp.toFloat()).toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius > 0) {
            path.reset()
            path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
