/*
 * Shows a two-page screen: a ViewPager with a shuttle-bus fragment at index 0 and a travel
 * fragment at index 1, and two tab headers above it. initView fills the fragment list and then
 * calls setupViewPager, which hands that list to the adapter, so the list must be filled first.
 * Tab clicks only move the pager. The page listener repaints the headers, so swipes and clicks
 * share one highlight path.
 */
package com.welraria.bjfy.customer.ui.customtrip

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.base.BaseVPAdapter
import com.welraria.bjfy.customer.ui.customtrip.bus.CustomTripShuttleBusFragment
import com.welraria.bjfy.customer.ui.customtrip.travel.CustomTripTravelFragment

class CustomTripActivity : BaseActivity<CustomTripViewModel>() {

    /**
     * Filled once in initView and handed to the adapter.
     */
    val fragments = mutableListOf<Fragment>()
    override fun getLayoutId(): Int {
        return com.zd.traveller.suqian.R.layout.activity_custom_trip
    }

    override fun initData() {

    }

    /**
     * Wires the back button, builds the pages, then selects the bus tab and attaches the tab click
     * handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {

        val flToolbar: FrameLayout = findViewById(R.id.flToolbar)
        initToolbar(flToolbar)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackClick(it)
        }

        // The order of adds sets the page indexes: 0 is bus and 1 is travel, matching showBusTab,
        // showTravelTab and onPageSelected.
        fragments.add(CustomTripShuttleBusFragment())
        fragments.add(CustomTripTravelFragment())
        setupViewPager()

        findViewById<ViewPager>(R.id.vp).setCurrentItem(0)
        // Called directly because setCurrentItem(0) on a pager already at position 0 does not fire
        // onPageSelected, so the headers would otherwise start unstyled.
        highlightBusTab()
        findViewById<LinearLayout>(R.id.ll_bus).setOnClickListener {
            showBusTab(it)
        }
        findViewById<LinearLayout>(R.id.ll_travel).setOnClickListener {
            showTravelTab(it)
        }
    }

    /**
     * Only changes the page; the header styling follows through the listener's onPageSelected.
     */
    fun showBusTab(view: View?) {
        findViewById<ViewPager>(R.id.vp).setCurrentItem(0)
    }


    fun showTravelTab(view: View?) {
        findViewById<ViewPager>(R.id.vp).setCurrentItem(1)
    }

    fun setupViewPager() {


        // 创建适配器
        val adapter = BaseVPAdapter(supportFragmentManager, fragments)
        // 设置适配器
        findViewById<ViewPager>(R.id.vp).adapter = adapter

        // With just two pages, this keeps both fragments alive, so switching tabs does not
        // recreate either one.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 2
        // 根据选中页切换标签高亮
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Any position other than 0 counts as the travel page, which holds while the list
                // has two fragments.
                if (position==0) {
                    highlightBusTab()
                } else {
                    highlightTravelTab()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    /**
     * Mirrors highlightTravelTab. Both titles stay bold, and only the text colour and the
     * underline view's background swap between green and dark/transparent.
     */
    fun highlightBusTab() {
        findViewById<TextView>(R.id.tv_bus_title).setTextColor(Color.parseColor("#FF3EB134"))
        findViewById<TextView>(R.id.tv_bus_title).setTypeface(Typeface.DEFAULT_BOLD);
        findViewById<View>(R.id.view_bus).setBackgroundResource(com.zd.traveller.suqian.R.drawable.bg_3eb134_1)
        findViewById<TextView>(R.id.tv_travel_title).setTextColor(Color.parseColor("#D9000000"))
        findViewById<TextView>(R.id.tv_travel_title).setTypeface(Typeface.DEFAULT_BOLD);
        findViewById<View>(R.id.view_travel).setBackgroundResource(com.zd.traveller.suqian.R.color.transparent)
    }
    fun highlightTravelTab() {
        findViewById<TextView>(R.id.tv_bus_title).setTextColor(Color.parseColor("#D9000000"))
        findViewById<TextView>(R.id.tv_bus_title).setTypeface(Typeface.DEFAULT_BOLD);
        findViewById<View>(R.id.view_bus).setBackgroundResource(com.zd.traveller.suqian.R.color.transparent)
        findViewById<TextView>(R.id.tv_travel_title).setTextColor(Color.parseColor("#FF3EB134"))
        findViewById<TextView>(R.id.tv_travel_title).setTypeface(Typeface.DEFAULT_BOLD);
        findViewById<View>(R.id.view_travel).setBackgroundResource(com.zd.traveller.suqian.R.drawable.bg_3eb134_1)
    }
    /**
     * Closes this screen and returns to the previous one.
     */
    fun onBackClick(view: View?) {
        finish()
    }

    enum class ActionType {
        START,
        BACK,
        OTHER
    }

}
