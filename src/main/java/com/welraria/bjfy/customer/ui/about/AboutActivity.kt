/*
 * The about screen: a plain activity with the base view model and the about title.
 */
package com.welraria.bjfy.customer.ui.about

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class AboutActivity : PlainActivity<BaseViewModel>(R.string.title_about)
