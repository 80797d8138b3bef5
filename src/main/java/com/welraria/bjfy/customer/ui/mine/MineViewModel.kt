/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.welraria.bjfy.customer.ui.mine

import com.welraria.bjfy.customer.base.BaseViewModel

class MineViewModel : BaseViewModel()
