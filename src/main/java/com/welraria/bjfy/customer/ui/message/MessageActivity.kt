/*
 * A screen that sets only the message title and leaves the rest to PlainActivity.
 */
package com.welraria.bjfy.customer.ui.message

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class MessageActivity : PlainActivity<BaseViewModel>(R.string.title_message)
