package com.welraria.bjfy.customer.ui.formulatebus.submit

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.ui.formulatebus.submit.submit.TabSubmitFragment
import com.zd.traveller.suqian.R

/**
 * 定制公交与包车需求：先显示两者的标签页，之后的页面由 showFragment 替换上来
 */
class SubmitLineCustomizeActivity : BaseActivity<BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_submit_line

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) showFragment(TabSubmitFragment())
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frameContent, fragment).commit()
    }
}
