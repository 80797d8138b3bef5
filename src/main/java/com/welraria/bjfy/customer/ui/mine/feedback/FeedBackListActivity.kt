/*
 * Lists the user's feedback entries and opens FeedBackDetailActivity for a tapped one, passing its
 * id as the "feedBackId" extra. The list is fetched on every onResume, so coming back from the
 * detail page reloads it. The retry button on the error page runs the same load. MultiStateView
 * switches between content, empty and error depending on the result.
 */
package com.welraria.bjfy.customer.ui.mine.feedback

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.FeedBackInfo
import com.welraria.bjfy.customer.view.MultiStateView
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText

/**
 * 反馈列表.
 */
class FeedBackListActivity : BaseActivity<FeedBackListViewModel>() {
    /**
     * One adapter instance lives as long as the activity; each load replaces its data rather than
     * creating a new adapter.
     */
    private var adapter = InfoRVAdapter(mutableListOf())

    override fun getLayoutId(): Int {
        return com.zd.traveller.suqian.R.layout.activity_feed_back_list
    }


    override fun initView(savedInstanceState: Bundle?) {
        //错误页面
        findViewById<MultiStateView>(R.id.stateView)
            ?.getView(MultiStateView.ViewState.ERROR)
            ?.apply {
                findViewById<Button>(com.zd.traveller.suqian.R.id.retry)
                    ?.setOnClickListener {
                        //网络重试
                        loadFeedBackList()
                    }
            }
        findViewById<TextView>(R.id.tvBackBottom).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // A null item sends a null id, which makes the detail page skip its request.
        adapter.setOnItemClickListener { _, info ->
            startActivity(
                Intent(this, FeedBackDetailActivity::class.java)
                    .putExtra("feedBackId", info?.feedBackId)
            )
        }
    }

    private fun loadFeedBackList() {
        viewModel.loadFeedBackList({
            // On a null or empty result the empty state is shown and the adapter keeps whatever
            // data it held before.
            if (it == null || it.isEmpty()) {
                findViewById<MultiStateView>(R.id.stateView)
                    ?.setViewState(MultiStateView.ViewState.EMPTY)
            } else {
                findViewById<MultiStateView>(R.id.stateView)
                    ?.setViewState(MultiStateView.ViewState.CONTENT)
                adapter.setNewData(it)
            }
        },{
            findViewById<MultiStateView>(R.id.stateView)
                ?.setViewState(MultiStateView.ViewState.ERROR)
        })
    }

    /**
     * Loading here rather than only in initData refreshes the list whenever the screen returns to
     * the foreground, for example after a detail page closes.
     */
    override fun onResume() {
        super.onResume()
        loadFeedBackList()
    }

    class InfoRVAdapter(mData: MutableList<FeedBackInfo>?) :
        SimpleAdapter<FeedBackInfo>(mData, com.zd.traveller.suqian.R.layout.item_feed_back) {
        override fun convert(holder: BaseViewHolder, data: FeedBackInfo, position: Int) {
            holder.containerView?.findViewById<TextView>(R.id.tvTitleName)!!.bindText(data.businessTypeName)
            holder.containerView?.findViewById<TextView>(R.id.tvInfo)!!.bindText(data.content)
            // substring(0..15) keeps the first 16 characters, so a "yyyy-MM-dd HH:mm:ss" value
            // becomes "yyyy-MM-dd HH:mm". A submitTime shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            holder.containerView?.findViewById<TextView>(R.id.tvTime)!!.bindText(data.submitTime.substring(0..15))
            holder.containerView?.findViewById<TextView>(R.id.tvStatus)!!.bindText(
                if (data.processingState == "00") "处理中" else "已处理")
            holder.containerView?.findViewById<TextView>(R.id.tvStatus)!!.setTextColor(
                Color.parseColor(if (data.processingState == "00") "#FF9226" else "#73000000")
            )
        }
    }
}
