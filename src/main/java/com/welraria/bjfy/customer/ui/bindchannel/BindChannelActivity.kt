/*
 * The channel-binding screen: a plain activity with the base view model and its title.
 */
package com.welraria.bjfy.customer.ui.bindchannel

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class BindChannelActivity : PlainActivity<BaseViewModel>(R.string.title_bind_channel)
