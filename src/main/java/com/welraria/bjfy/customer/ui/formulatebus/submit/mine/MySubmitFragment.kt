/*
 * A fragment with its own title bar: it sets the title text and makes the back image close the
 * host activity.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit.mine

import android.os.Bundle
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.base.BaseViewModel
import com.zd.corelibrary.ext.onClick
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_my_submit_lines.*

/**
 * 我的定制
 */
class MySubmitFragment : BaseFragment<BaseViewModel>() {

    override fun getLayoutId() = R.layout.fragment_my_submit_lines

    override fun initView(savedInstanceState: Bundle?) {
        tvTitle.setText(R.string.title_my_submit)
        // activity is null once the fragment is detached, and then the tap does nothing.
        imgBack.onClick { activity?.finish() }
    }
}
