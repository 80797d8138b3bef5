/*
 * Draws a horizontal dashed line across the full width at the vertical center, rebuilding the path
 * on every draw so it follows the current size.
 */
package com.welraria.bjfy.customer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zd.traveller.suqian.R

/**
 * 虚线View
 */
class DashLineView(context: Context?,attributeSet: AttributeSet?) : View(context,attributeSet) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path: Path
    init {
        paint.color = resources.getColor(R.color.EBEBEB)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3f
        // Dashes of 15 px, each followed by a 5 px gap, starting with no phase offset.
        paint.pathEffect = DashPathEffect(floatArrayOf(15f, 5f), 0f)
        path = Path()
    }
    override fun onDraw(canvas: Canvas) {
        val y = (height / 2).toFloat()
        path.reset()
        path.moveTo(0f, y)
        path.lineTo(width.toFloat(), y)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        canvas.drawPath(path, paint)
    }
}
