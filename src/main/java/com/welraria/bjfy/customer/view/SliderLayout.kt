package com.welraria.bjfy.customer.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 底部可上下拖动的面板：收起时只露出顶部 compressHeight 高度，展开时完整显示
 */
class SliderLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATE_COLLAPSED = 0
        const val STATE_EXPANDED = 1
    }

    var state = STATE_COLLAPSED
        private set
    private var compressHeight = 0
    private var listener: ((Int) -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var downTranslation = 0f
    private var dragging = false

    private val collapsedOffset get() = (height - compressHeight).coerceAtLeast(0).toFloat()

    fun setOnStateChangedListener(listener: (state: Int) -> Unit) {
        this.listener = listener
    }

    fun setCompressHeight(height: Int) {
        compressHeight = height
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (compressHeight > 0) translationY = if (state == STATE_EXPANDED) 0f else collapsedOffset
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                downTranslation = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> dragging = abs(ev.rawY - downY) > touchSlop
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE ->
                translationY = (downTranslation + event.rawY - downY).coerceIn(0f, collapsedOffset)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moved = event.rawY - downY
                val expand = if (abs(moved) > touchSlop) moved < 0 else state == STATE_EXPANDED
                animate().translationY(if (expand) 0f else collapsedOffset).start()
                val newState = if (expand) STATE_EXPANDED else STATE_COLLAPSED
                if (newState != state) {
                    state = newState
                    listener?.invoke(state)
                }
            }
        }
        return true
    }
}
