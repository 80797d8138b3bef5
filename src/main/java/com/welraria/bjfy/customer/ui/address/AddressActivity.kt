/*
 * The address screen: a plain activity with the base view model and its title.
 */
package com.welraria.bjfy.customer.ui.address

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class AddressActivity : PlainActivity<BaseViewModel>(R.string.title_address)
