/*
 * A placeholder screen whose title comes from the launching intent's "title" extra rather than
 * from a fixed string resource.
 */
package com.welraria.bjfy.customer.ui.test

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.corelibrary.ext.stringExtra

/** Titled with the extra "title". */
class ComingSoonActivity : PlainActivity<BaseViewModel>() {

    override fun screenTitle() = intent.stringExtra("title")
}
