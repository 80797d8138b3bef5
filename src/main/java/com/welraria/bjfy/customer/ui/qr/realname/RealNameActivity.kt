/*
 * A screen that sets only the real-name title and leaves the rest to PlainActivity.
 */
package com.welraria.bjfy.customer.ui.qr.realname

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class RealNameActivity : PlainActivity<BaseViewModel>(R.string.title_real_name)
