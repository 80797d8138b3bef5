/*
 * The bus_class_no string extra is the screen title, so no title resource goes to the base class.
 */
package com.welraria.bjfy.customer.ui.formulatebus.classes

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.corelibrary.ext.stringExtra

/**
 * 班次详情：标题是班次编号（extra bus_class_no）
 */
class ClassesDetailsActivity : PlainActivity<BaseViewModel>() {

    override fun screenTitle() = intent.stringExtra("bus_class_no")
}
