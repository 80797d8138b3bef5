/*
 * Shows the confirmation after a customization request is submitted, with text and buttons chosen
 * by the type passed to the constructor. A type of "bus" hides the my-submissions button and asks
 * the user to answer calls. Any other value, including the default, shows that button, which swaps
 * the host activity to MySubmitFragment. Go home finishes the host activity.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit.complete

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.ui.formulatebus.submit.SubmitLineCustomizeActivity
import com.welraria.bjfy.customer.ui.formulatebus.submit.mine.MySubmitFragment

class SubmitCompleteFragment(var type: String = "default") : BaseFragment<BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btn_go_home).setOnClickListener {
            activity?.finish()
        }

        if (type == "bus") {
            requireView().findViewById<View>(R.id.btn_go_my_submit).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_content).text =
                "我们会有运营人员评估您的需求\n请注意接听电话"
        } else {
            requireView().findViewById<View>(R.id.btn_go_my_submit).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_content).text =
                "我们会有运营人员评估您的需求\n您可以前往我的定制查看已发起的定制"
        }
        // The cast requires the host to be SubmitLineCustomizeActivity. Any other host throws
        // ClassCastException on click.
        requireView().findViewById<Button>(R.id.btn_go_my_submit).setOnClickListener {
            (requireActivity() as SubmitLineCustomizeActivity).showFragment(MySubmitFragment())
        }
    }

    override fun getLayoutId(): Int {
        return com.zd.traveller.suqian.R.layout.fragment_submit_complete
    }
}
