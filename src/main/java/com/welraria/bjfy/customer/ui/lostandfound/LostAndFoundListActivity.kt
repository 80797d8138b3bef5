/*
 * A screen that sets only the lost-and-found title, leaving everything else to PlainActivity.
 */
package com.welraria.bjfy.customer.ui.lostandfound

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class LostAndFoundListActivity : PlainActivity<BaseViewModel>(R.string.title_lost_and_found)
