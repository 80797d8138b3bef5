package com.welraria.bjfy.customer.ui.test

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity

/** Titled with the extra "title". */
class ComingSoonActivity : PlainActivity<BaseViewModel>() {

    override fun screenTitle(): String? = intent.getStringExtra("title")
}
