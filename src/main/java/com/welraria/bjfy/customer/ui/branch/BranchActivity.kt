/*
 * The branch screen: a plain activity with the base view model and its title.
 */
package com.welraria.bjfy.customer.ui.branch

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class BranchActivity : PlainActivity<BaseViewModel>(R.string.title_branch)
