/*
 * A screen that sets only the settings title and leaves the rest to PlainActivity.
 */
package com.welraria.bjfy.customer.ui.setting

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class SettingActivity : PlainActivity<BaseViewModel>(R.string.title_setting)
