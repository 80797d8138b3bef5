/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.welraria.bjfy.customer.ui.plan

import com.welraria.bjfy.customer.base.BaseViewModel

class MapSelectViewModel : BaseViewModel()
