/*
 * Shows one feedback entry. The id from the intent is sent to FeedBackDetailViewModel, and the
 * returned detail fills the text views, the strip of submitted images and, once the entry is
 * handled, the reply section. Both horizontal image lists use ImageAdapter, and tapping any image
 * opens it in a dialog through DialogFactory. processingState decides the whole status styling:
 * "00" shows the pending look with the reply hidden, and any other value shows the handled look
 * with the reply time, text and images.
 */
package com.welraria.bjfy.customer.ui.mine.feedback

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.view.CornerImageView
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.showToast

/**
 * 反馈详情.
 */
class FeedBackDetailActivity : BaseActivity<FeedBackDetailViewModel>() {
    /**
     * Read once, on first use. When the extra is absent this is null, initData sends no request
     * and the page stays empty.
     */
    private val feedBackId by lazy { intent.getStringExtra("feedBackId") }
    /**
     * Both adapters start with empty lists and are filled later by setNewData in the load
     * callback, so they can be attached to their lists before any data arrives.
     */
    private val submitImageAdapter = ImageAdapter(mutableListOf())
    private val responseImageAdapter = ImageAdapter(mutableListOf())

    override fun getLayoutId(): Int {
        return com.zd.traveller.suqian.R.layout.activity_feed_back_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        val flToolbar = findViewById<FrameLayout>(R.id.flToolbar)
        initToolbar(flToolbar)
        setStatusBarLightMode(true)
        findViewById<RecyclerView>(R.id.recyclerSubmit).apply {
            adapter = submitImageAdapter
            layoutManager = LinearLayoutManager(this@FeedBackDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        }.also {
            // A null item is passed on as an empty string rather than skipped.
            submitImageAdapter.setOnItemClickListener { _, item ->
                DialogFactory.showImageDialog(this, item ?: "")
            }
        }
        findViewById<RecyclerView>(R.id.recyclerFeedBack).apply {
            adapter = responseImageAdapter
            layoutManager = LinearLayoutManager(this@FeedBackDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        }.also {
            responseImageAdapter.setOnItemClickListener { _, item ->
                DialogFactory.showImageDialog(this, item ?: "")
            }
        }
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        feedBackId?.let {
            // The success callback may receive null; apply is then skipped and no view changes.
            viewModel.loadFeedBackDetail(it, { detail ->
                detail?.apply {
                    findViewById<TextView>(R.id.tvType).bindText(businessTypeName)
                    findViewById<TextView>(R.id.tvContent).bindText(content)
                    findViewById<TextView>(R.id.tvPhone).bindText(phone)
                    findViewById<TextView>(R.id.tvSubmitTime).bindText(submitTime)

                    // The whole submitted-image block is hidden when the list is null or empty,
                    // but the adapter still receives that same list.
                    findViewById<LinearLayout>(R.id.layoutSubmitImage).visibility =
                        if (feedbackImgUrlList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    submitImageAdapter.setNewData(feedbackImgUrlList)

                    // Only the exact string "00" counts as pending; any other value, null
                    // included, falls through to the handled branch.
                    if (processingState == "00") {//处理中
                        findViewById<TextView>(R.id.tvStatus).bindText("处理中")
                        findViewById<TextView>(R.id.tvStatus).setTextColor(
                            Color.parseColor("#FF9226"))

                        findViewById<TextView>(R.id.tvStatus2).bindText("处理中")
                        findViewById<TextView>(R.id.tvStatus2).setTextColor(
                            Color.parseColor("#FF9226"))
                        findViewById<View>(R.id.viewPoint).setBackgroundResource(
                            com.zd.traveller.suqian.R.drawable.point_light_green)
                        findViewById<View>(R.id.viewLine).setBackgroundColor(
                            Color.parseColor("#C4C4C4"))
                        // A pending entry has no reply yet, so the reply time and reply block are
                        // hidden and the reply image adapter is left untouched.
                        findViewById<TextView>(R.id.tvFeedBackTime).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.layoutFeedBack).visibility = View.GONE
                    } else {//已处理
                        findViewById<TextView>(R.id.tvStatus).bindText("已处理")
                        findViewById<TextView>(R.id.tvStatus).setTextColor(
                            Color.parseColor("#D9000000"))

                        findViewById<TextView>(R.id.tvStatus2).bindText("已处理")
                        findViewById<TextView>(R.id.tvStatus2).setTextColor(
                            Color.parseColor("#D9000000"))
                        findViewById<View>(R.id.viewPoint).setBackgroundResource(com.zd.traveller.suqian.R.drawable.point_green)
                        findViewById<View>(R.id.viewLine).setBackgroundColor(
                            Color.parseColor("#13B3B9"))
                        findViewById<TextView>(R.id.tvFeedBackTime).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.layoutFeedBack).visibility = View.VISIBLE

                        // Reply time, suggestion and images are bound only in this branch.
                        findViewById<TextView>(R.id.tvFeedBackTime).bindText(completeTime)
                        findViewById<TextView>(R.id.tvFeedBackInfo).bindText(handlingSuggestion)
                        responseImageAdapter.setNewData(responseImgUrlList)
                    }
                }
            }, {
                showToast(it.message.toString())
            })
        }
    }

    /**
     * Renders each URL into the rounded image of item_feed_back_image. The item layout must
     * contain a view with id img, or the !! calls throw.
     */
    class ImageAdapter(mData: MutableList<String>?) :
        SimpleAdapter<String>(mData, com.zd.traveller.suqian.R.layout.item_feed_back_image) {
        override fun convert(holder: BaseViewHolder, data: String, position: Int) {
            // The corner radius of 15 is set on every bind, before Glide loads, so each reused
            // holder gets the same rounding.
            holder.containerView?.findViewById<CornerImageView>(R.id.img)!!.setRoundCorner(15)
            // Glide is tied to the image view, shows the app_color_f6 colour until the image
            // arrives, and caches both the original and the transformed data on disk.
            Glide.with(holder.containerView?.findViewById<View>(R.id.img)!!).load(data).placeholder(com.zd.traveller.suqian.R.color.app_color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.containerView?.findViewById<ImageView>(R.id.img)!!)
        }
    }
}
