/*
 * Gives simple screens a shared layout whose title comes from a string resource and whose back
 * button finishes the activity.
 */
package com.welraria.bjfy.customer.base

import android.os.Bundle
import androidx.annotation.StringRes
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.onClick
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_plain.*

/**
 * A screen with its title and a back button (layout activity_plain, or one with the same title
 * bar ids). Subclasses name VM themselves (`PlainActivity<BaseViewModel>`): the base finds the
 * view model only through the direct superclass's type argument.
 */
abstract class PlainActivity<VM : BaseViewModel>(@StringRes private val titleRes: Int = 0) : BaseActivity<VM>() {

    override fun getLayoutId() = R.layout.activity_plain

    // With the default titleRes of 0, getString throws, so a subclass that passes no title must
    // override this.
    open fun screenTitle(): String? = getString(titleRes)

    // A subclass that overrides initView must call super to keep the title and the back button.
    override fun initView(savedInstanceState: Bundle?) {
        tvTitle.bindText(screenTitle())
        imgBack.onClick { finish() }
    }
}
