/*
 * A fragment that shows only the title passed in its arguments; newInstance is the way to build it
 * so that the "title" key is set.
 */
package com.welraria.bjfy.customer.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zd.corelibrary.ext.bindText
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_plain_tab.*

/** A tab with its title and nothing more. */
class PlainTabFragment : Fragment(R.layout.fragment_plain_tab) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the "title" key newInstance stored; arguments survive recreation, so the title
        // comes back after a configuration change.
        tvTabTitle.bindText(arguments?.getString("title"))
    }

    companion object {
        fun newInstance(title: String) = PlainTabFragment().apply { arguments = Bundle().apply { putString("title", title) } }
    }
}
