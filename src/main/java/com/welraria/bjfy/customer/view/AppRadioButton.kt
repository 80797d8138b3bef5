/*
 * Draws a pill-shaped toggle switch: a rounded track whose color shows the checked state, and a
 * white circle thumb with a shadow that rests at the start or end edge. A click flips `checked`,
 * reports the change through onCheckedChanged and usually runs a ValueAnimator that moves
 * `progress` from 0 to 1 or back. onDraw reads `progress` to slide the thumb and blend the track
 * color. A `progress` of -1 means no animation is running, so both draw methods fall back to the
 * resting layout for the current state, and setChecked always sets that resting layout.
 */
package com.welraria.bjfy.customer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.zd.traveller.suqian.R
import com.zd.corelibrary.ext.dp2px

class AppRadioButton @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var checked = false
    /**
     * Animation fraction in 0..1 while a transition runs, where 0 is the unchecked end and 1 the
     * checked end; -1 marks the resting state.
     */
    private var progress: Float = -1f

    /**
     * Gap between track and thumb, also used as the thumb's shadow radius; falls back to 5 px when
     * context is null.
     */
    private val indicatorMarginVertical by lazy {
        context?.dp2px(2.5f) ?: 5
    }
    private val indicatorMarginHorizontal by lazy {
        context?.dp2px(2.5f) ?: 5
    }

    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private var animator: ValueAnimator? = null

    // 动画时长
    var animationDuration: Long = 300

    /**
     * 监听选中状态改变
     */
    var onCheckedChanged: (Boolean, Boolean) -> Unit = { _, _ -> }

    val isChecked: Boolean
        get() = checked

    init {
        loadAttributes(attrs)
        // Software layer so that the shadow layer set on the drawn thumb circle is rendered, which
        // hardware acceleration does not do on older API levels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setOnClickListener {
            checked = !checked
            // The second argument is true here and false from setChecked, so listeners can tell
            // whether a click caused the change.
            onCheckedChanged.invoke(checked, true)

            // A click during a running animation cancels it and snaps the thumb to the new state
            // instead of reversing mid-way.
            if (animator?.isRunning == true) {
                animator?.cancel()
                progress = -1f
                postInvalidate()
            } else {
                // lastClickTime only moves when an animation starts, so clicks within
                // animationDuration of that start snap instead of animating.
                if (System.currentTimeMillis() - lastClickTime > animationDuration) {
                    lastClickTime = System.currentTimeMillis()
                    startAnimation()
                } else {
                    animator?.cancel()
                    progress = -1f
                    postInvalidate()
                }
            }
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this is set after the init block; that
     * order is harmless because init reads it only inside the click listener.
     */
    private var lastClickTime: Long = 0

    fun setChecked(checked: Boolean) {
        this.checked = checked
        onCheckedChanged.invoke(this.checked, false)
        if (this.animator?.isRunning == true) {
            this.animator?.cancel()
        }
        progress = -1f
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawThumb(canvas)
    }

    fun drawThumb(canvas: Canvas?) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.WHITE
        mPaint.setShadowLayer(
            indicatorMarginVertical.toFloat(),
            1f,
            1f,
            Color.parseColor("#AAAAAA")
        )
        // Thumb radius is half the content height minus the margin; for example, a height of 40 px
        // with no padding and a 5 px margin gives r = 15.
        val r: Float =
            (height - paddingTop - paddingBottom) / 2f - indicatorMarginVertical
        if (progress == -1f) {
            if (checked) {
                canvas?.drawCircle(
                    (width - paddingEnd - indicatorMarginHorizontal - r),
                    height / 2f,
                    r,
                    mPaint
                )
            } else {
                canvas?.drawCircle(
                    (paddingStart + indicatorMarginHorizontal + r),
                    height / 2f,
                    r,
                    mPaint
                )
            }
        } else {
            // Distance between the two resting centers; with width 80, r 15, margin 5 and no
            // padding it is 40, so progress 0.5 puts the center at 5 + 15 + 20 = 40, the middle.
            val fullProgress =
                width - paddingStart - paddingEnd - (indicatorMarginHorizontal + r) * 2
            // While it moves, the thumb is drawn at 90% of its resting radius.
            canvas?.drawCircle(
                paddingStart + indicatorMarginHorizontal + r + fullProgress * progress,
                height / 2f,
                r * 0.9f,
                mPaint
            )
        }
    }

    fun drawBackground(canvas: Canvas?) {

        mPaint.style = Paint.Style.FILL

        // The paint is shared with drawThumb, which leaves a shadow layer set, so clearing it
        // keeps the track free of shadow on the next frame.
        mPaint.clearShadowLayer()

        if (progress == -1f) {
            if (checked) {
                mPaint.color = Color.parseColor("#12B2B8")
            } else {
                mPaint.color = Color.parseColor("#E0E1E2")
            }
        } else {
            // Each branch starts at ratio 0 with the old state's color: checked runs progress from
            // 0 to 1, while unchecked runs it from 1 to 0 and uses 1 - progress.
            if (checked) {
                mPaint.color =
                    blendColor(
                        Color.parseColor("#E0E1E2"),
                        Color.parseColor("#12B2B8"),
                        progress
                    )
            } else {
                mPaint.color =
                    blendColor(
                        Color.parseColor("#12B2B8"),
                        Color.parseColor("#E0E1E2"),
                        1 - progress
                    )
            }
        }
        // A corner radius of half the content height makes both ends of the track fully round.
        canvas?.drawRoundRect(
            RectF(
                paddingStart.toFloat(),
                paddingTop.toFloat(),
                (width - paddingEnd).toFloat(),
                (height - paddingBottom).toFloat()
            ),
            ((height - paddingTop - paddingBottom) / 2f),
            ((height - paddingTop - paddingBottom) / 2f),
            mPaint
        )
    }

    /**
     * 开始动画
     */
    fun startAnimation() {
        // The direction follows the already-toggled state, so the thumb moves toward its new
        // position.
        if (checked) {
            animator = ValueAnimator.ofFloat(0f, 1f)
        } else {
            animator = ValueAnimator.ofFloat(1f, 0f)
        }
        animator?.addUpdateListener { it ->
            progress = it.animatedValue as Float
            postInvalidate()
        }
        animator?.addListener(object : AnimatorListenerAdapter() {
            // Returns to the resting state; ValueAnimator also calls this when the animation is
            // cancelled.
            override fun onAnimationEnd(animation: Animator) {
                progress = -1f
            }
        })
        animator?.duration = animationDuration
        animator?.start()
    }

    /**
     * 混色
     */
    fun blendColor(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        ratio: Float
    ): Int {
        // Interpolates each ARGB channel linearly and truncates; for example, red going from 0 to
        // 200 at ratio 0.25 gives 50. Ratios below 0 return startColor and ratios above 1 return
        // endColor.
        if (ratio in 0f..1f) {
            val a = Color.alpha(startColor) + ((Color.alpha(endColor) - Color.alpha(startColor)) * ratio).toInt()
            val r = Color.red(startColor) + ((Color.red(endColor) - Color.red(startColor)) * ratio).toInt()
            val g = Color.green(startColor) + ((Color.green(endColor) - Color.green(startColor)) * ratio).toInt()
            val b = Color.blue(startColor) + ((Color.blue(endColor) - Color.blue(startColor)) * ratio).toInt()
            return Color.argb(a, r, g, b)
        }
        if (ratio < 0f) {
            return startColor
        }
        return endColor
    }

    /**
     * 加载自定义属性值
     */
    fun loadAttributes(attrs: AttributeSet?) {
        // Attributes are read only when the view is inflated from XML, and setting checked here
        // does not fire onCheckedChanged.
        attrs?.apply {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AppRadioButton)
            // Missing means unchecked.
            checked = array.getBoolean(R.styleable.AppRadioButton_checked, false)
            array.recycle()
        }
    }
}
