// Stand-in for the options picker of com.bigkoo.pickerview (OptionsPickerView with its Builder and OnOptionsSelectListener; no registry serves it): up to three wheels in a bottom dialog that report the chosen indexes.
package com.bigkoo.pickerview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.lib.WheelView

/**
 * This picker opens in its own Dialog pinned to the bottom of the screen. The library's picker is
 * not a Dialog by default: it adds its view to the activity's decor view, and it only uses a
 * dialog when asked to.
 */
class OptionsPickerView private constructor(private val options: Builder) {

    fun interface OnOptionsSelectListener {
        fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
    }

    class Builder(internal val context: Context, internal val listener: OnOptionsSelectListener?) {
        internal var submitColor = Color.BLACK
        internal var cancelColor = Color.BLACK
        internal var backgroundColor = Color.WHITE
        internal val cyclic = BooleanArray(3)
        internal val selected = IntArray(3)
        internal val labels = arrayOfNulls<String>(3)

        fun setSubmitColor(color: Int): Builder = apply { submitColor = color }

        fun setCancelColor(color: Int): Builder = apply { cancelColor = color }

        /** The platform wheel keeps its own spacing. */
        fun setLineSpacingMultiplier(multiplier: Float): Builder = this

        fun setBgColor(color: Int): Builder = apply { backgroundColor = color }

        /** The platform wheel draws its own dividers. */
        fun setDividerType(type: WheelView.DividerType): Builder = this

        fun setCyclic(cyclic1: Boolean, cyclic2: Boolean, cyclic3: Boolean): Builder = apply {
            cyclic[0] = cyclic1
            cyclic[1] = cyclic2
            cyclic[2] = cyclic3
        }

        fun setSelectOptions(option1: Int): Builder = apply { selected[0] = option1 }

        fun setSelectOptions(option1: Int, option2: Int): Builder = apply {
            selected[0] = option1
            selected[1] = option2
        }

        fun setLabels(label1: String?, label2: String?, label3: String?): Builder = apply {
            labels[0] = label1
            labels[1] = label2
            labels[2] = label3
        }

        fun build(): OptionsPickerView = OptionsPickerView(this)
    }

    private val dialog = Dialog(options.context)
    private val wheels = List(3) { WheelView(options.context) }

    init {
        val context = options.context
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(options.backgroundColor)
        }
        val bar = LinearLayout(context)
        val cancel = TextView(context).apply {
            text = "取消"
            setTextColor(options.cancelColor)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { dialog.dismiss() }
        }
        val submit = TextView(context).apply {
            text = "确定"
            gravity = Gravity.END
            setTextColor(options.submitColor)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { view ->
                options.listener?.onOptionsSelect(wheels[0].currentItem, wheels[1].currentItem, wheels[2].currentItem, view)
                dialog.dismiss()
            }
        }
        bar.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(submit, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(bar)
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        wheels.forEachIndexed { index, wheel ->
            wheel.setCyclic(options.cyclic[index])
            row.addView(wheel)
            // Each label here is a fixed text placed beside its wheel, and it stays visible even
            // when setNPicker hides that wheel. The library's WheelView draws the label itself,
            // next to the selected item.
            row.addView(TextView(context).apply { text = options.labels[index] })
        }
        root.addView(row)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    /** One wheel. */
    fun setPicker(options1: List<*>) = setNPicker(options1, null, null)

    /** Up to three independent wheels; a null list leaves its wheel out. */
    fun setNPicker(options1: List<*>?, options2: List<*>?, options3: List<*>?) {
        listOf(options1, options2, options3).forEachIndexed { index, items ->
            wheels[index].visibility = if (items == null) View.GONE else View.VISIBLE
            wheels[index].adapter = ArrayWheelAdapter(items.orEmpty())
            wheels[index].currentItem = options.selected[index]
        }
    }

    fun show() = dialog.show()
}
