/*
 * Text view that, after each draw, narrows its own layout width to requestWidth whenever it has
 * been laid out wider, so it ends up about half the screen width minus 40dp.
 */
package com.welraria.bjfy.customer.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ScreenUtils
import com.zd.corelibrary.ext.dp2px

/**
 * TextView 约占父宽度一半
 */
class HalfInParentTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Example: ScreenUtils.getScreenWidth() of 1080 with 40dp as 120 px gives 480.
     */
    var requestWidth = (ScreenUtils.getScreenWidth() - context.dp2px(40f)) / 2f
        set(value) {
            field = value
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Returns once the view is no wider than requestWidth, so the width is applied only while
        // the view is still wider; a value of 0 turns the narrowing off.
        if (requestWidth == 0f || width <= requestWidth) {
            return
        }
        // The height is pinned to the current height so that only the width changes.
        layoutParams.width = requestWidth.toInt()
        layoutParams.height = height
        setLayoutParams(layoutParams)
    }
}
