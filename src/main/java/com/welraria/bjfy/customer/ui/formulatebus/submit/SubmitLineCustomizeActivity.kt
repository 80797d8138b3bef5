/*
 * Shows one fragment at a time in frameContent. Each showFragment call replaces whatever is there
 * and does not add the change to the back stack. The tab fragment comes first, and the
 * bought-lines button swaps in a new BoughtLinesFragment on every tap.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.ui.formulatebus.submit.bought.BoughtLinesFragment
import com.welraria.bjfy.customer.ui.formulatebus.submit.submit.TabSubmitFragment
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_submit_line.*

/**
 * 定制公交与包车需求：先显示两者的标签页，之后的页面由 showFragment 替换上来；标题栏的“已购线路”换上已购线路
 */
class SubmitLineCustomizeActivity : BaseActivity<BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_submit_line

    override fun initView(savedInstanceState: Bundle?) {
        // Only on a fresh start: after recreation the fragment manager restores the shown
        // fragment, and adding one here would replace that fragment.
        if (savedInstanceState == null) showFragment(TabSubmitFragment())
        tvRight.setOnClickListener { showFragment(BoughtLinesFragment()) }
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frameContent, fragment).commit()
    }
}
