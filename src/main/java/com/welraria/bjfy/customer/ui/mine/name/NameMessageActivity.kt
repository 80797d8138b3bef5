/*
 * A screen that sets only its title and leaves the rest to PlainActivity.
 */
package com.welraria.bjfy.customer.ui.mine.name

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class NameMessageActivity : PlainActivity<BaseViewModel>(R.string.title_name_message)
