package com.welraria.bjfy.customer.ui.nfc.query.business

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class BusinessActivity : PlainActivity<BaseViewModel>(R.string.title_business)
