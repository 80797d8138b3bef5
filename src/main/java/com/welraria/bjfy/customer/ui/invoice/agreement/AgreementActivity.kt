/*
 * A plain agreement screen. Its launch helper builds the intent with the type and from string
 * extras and starts it from the given context.
 */
package com.welraria.bjfy.customer.ui.invoice.agreement

import android.content.Context
import android.content.Intent
import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.zd.traveller.suqian.R

class AgreementActivity : PlainActivity<BaseViewModel>(R.string.title_agreement) {

    companion object {
        /** type: the agreement's type ("04" online payment); from: the screen that asks. */
        fun launch(context: Context, type: String, from: String) {
            // No new-task flag is added, so the context passed in should be an activity.
            context.startActivity(
                Intent(context, AgreementActivity::class.java).putExtra("type", type).putExtra("from", from)
            )
        }
    }
}
