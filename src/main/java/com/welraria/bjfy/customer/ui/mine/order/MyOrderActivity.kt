/*
 * A screen that sets only the order title and leaves the rest to PlainActivity.
 */
package com.welraria.bjfy.customer.ui.mine.order

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class MyOrderActivity : PlainActivity<BaseViewModel>(R.string.title_my_order)
