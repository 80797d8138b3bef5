// Stand-in for the wheel of the picker library com.bigkoo.pickerview (no registry serves it): the platform's NumberPicker wheel showing an adapter's items.
package com.bigkoo.pickerview.lib

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    enum class DividerType { WRAP }

    /** Each item shows as its toString(). */
    var adapter: ArrayWheelAdapter<*>? = null
        set(value) {
            field = value
            val items = value?.items.orEmpty().map { it.toString() }
            displayedValues = null
            minValue = 0
            maxValue = maxOf(items.size - 1, 0)
            displayedValues = if (items.isEmpty()) null else items.toTypedArray()
        }

    /** The index of the item in the middle; an index past either end stops at that end. */
    var currentItem: Int
        get() = value
        set(index) {
            value = index.coerceIn(minValue, maxValue)
        }

    fun setCyclic(cyclic: Boolean) {
        wrapSelectorWheel = cyclic
    }
}
