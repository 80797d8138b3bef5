// Stand-in for FlycoTabLayout's CommonTabLayout: a row of title tabs, the current one marked, taps reported to the listener.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class CommonTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var currentTab = 0
    private var listener: OnTabSelectListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTabData(tabs: ArrayList<CustomTabEntity>) {
        removeAllViews()
        tabs.forEachIndexed { index, tab ->
            addView(TextView(context).apply {
                text = tab.getTabTitle()
                gravity = Gravity.CENTER
                setOnClickListener { onTabClick(index) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        setCurrentTab(currentTab.coerceAtMost(tabs.size - 1).coerceAtLeast(0))
    }

    fun setCurrentTab(index: Int) {
        currentTab = index
        for (i in 0 until childCount) {
            val title = getTitleView(i)
            title.isSelected = i == index
            // The colours are fixed in this stub; FlycoTabLayout's CommonTabLayout takes its
            // selected and unselected text colours from its XML attributes.
            title.setTextColor(if (i == index) Color.BLACK else Color.GRAY)
        }
    }

    /** The title of the tab at index. */
    fun getTitleView(index: Int): TextView = getChildAt(index) as TextView

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    private fun onTabClick(index: Int) {
        if (index == currentTab) {
            listener?.onTabReselect(index)
        } else {
            setCurrentTab(index)
            listener?.onTabSelect(index)
        }
    }
}
