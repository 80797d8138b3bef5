/*
 * A screen that sets only the agreement title, leaving everything else to PlainActivity.
 */
package com.welraria.bjfy.customer.ui.mine.agreement

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class MineAgreementActivity : PlainActivity<BaseViewModel>(R.string.title_mine_agreement)
