/*
 * A screen that sets only the nearby-station title and leaves the rest to PlainActivity.
 */
package com.welraria.bjfy.customer.ui.station

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class NearlyStationActivity : PlainActivity<BaseViewModel>(R.string.title_nearly_station)
