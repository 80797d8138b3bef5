/*
 * A feedback screen whose only wired action opens FeedBackListActivity; the title and everything
 * else come from PlainActivity.
 */
package com.welraria.bjfy.customer.ui.mine.feedback

import android.os.Bundle
import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.base.PlainActivity
import com.welraria.bjfy.customer.util.ActivityLauncher
import com.zd.corelibrary.ext.onClick
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_feed_back.*

/**
 * 意见反馈: its entry 我的反馈 opens the user's feedback list.
 */
class FeedBackActivity : PlainActivity<BaseViewModel>(R.string.title_feed_back) {

    override fun getLayoutId() = R.layout.activity_feed_back

    override fun initView(savedInstanceState: Bundle?) {
        // super runs first so PlainActivity's own view setup still happens.
        super.initView(savedInstanceState)
        layoutMyFeedBack.onClick { ActivityLauncher.start(this, FeedBackListActivity::class.java) }
    }
}
