/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.welraria.bjfy.customer.ui.account.withdrawal

import com.welraria.bjfy.customer.base.BaseViewModel

class WithdrawalResultViewModel : BaseViewModel()
