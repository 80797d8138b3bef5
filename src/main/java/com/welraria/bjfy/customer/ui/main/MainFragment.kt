/*
 * Hosts three tabs in one container and switches among them by hiding and showing child fragments
 * tagged "tab0" to "tab2". A tab's fragment is created the first time it is chosen and then kept,
 * so its state survives later switches.
 */
package com.welraria.bjfy.customer.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welraria.bjfy.customer.ui.home.HomeFragment
import com.welraria.bjfy.customer.ui.mine.MineFragment
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_main.*

/**
 * 首页的Tab：0 首页，1 我的，2 乘车码
 */
class MainFragment : Fragment(R.layout.fragment_main) {

    // Lazy because the synthetic views exist only once the layout is inflated; the list order
    // fixes each tab's index.
    private val tabs by lazy { listOf(tabHome, tabMine, tabCode) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { switchTab(index, -1) } }
        switchTab(0, -1)
    }

    /** Shows the tab at index; childIndex would pick a page inside it, and none of these tabs has pages. */
    fun switchTab(index: Int, childIndex: Int) {
        // An index outside 0..2 is ignored and the current tab stays shown.
        if (index !in tabs.indices) return
        val transaction = childFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == index
            val fragment = childFragmentManager.findFragmentByTag("tab$i")
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                fragment == null -> transaction.add(R.id.mainContent, newTab(i), "tab$i")
                else -> transaction.show(fragment)
            }
        }
        // Committed at once so findFragmentByTag sees a newly added tab on the next switch; state
        // loss is allowed, so a switch after the state is saved still goes through.
        transaction.commitNowAllowingStateLoss()
    }

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> MineFragment()
        else -> PlainTabFragment.newInstance(getString(R.string.tab_ride_code))
    }
}
