package com.welraria.bjfy.customer.ui.invoice

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class InvoiceActivity : PlainActivity<BaseViewModel>(R.string.title_invoice)
