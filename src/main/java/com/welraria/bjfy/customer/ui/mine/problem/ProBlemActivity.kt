/*
 * Shows a list of titled entries whose body text expands and collapses on tap, loaded through
 * MineAgreementViewModel. initData wires the back button, the error view's retry button and the
 * list adapter, then starts the first load with loadAgreements. A successful fetch replaces
 * agreements, and updateContent switches the MultiStateView to CONTENT or EMPTY; a failure
 * switches it to ERROR, whose retry button runs the same fetch again. Each item's isShow flag is
 * shared state: the click listener flips it and convert reads it to draw the body and the arrow.
 */
package com.welraria.bjfy.customer.ui.mine.problem

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.MineAgreement
import com.welraria.bjfy.customer.ui.mine.agreement.MineAgreementViewModel
import com.welraria.bjfy.customer.view.MultiStateView
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.TextViewExt

class ProBlemActivity :
    BaseActivity<MineAgreementViewModel>() {

    /**
     * Replaced as a whole by each successful fetch; a null or empty result leads updateContent to
     * the EMPTY state instead of the list.
     */
    private var agreements: ArrayList<MineAgreement>? = ArrayList()
    private var adapter: InfoRVAdapter? = null

    override fun getLayoutId(): Int {
        return com.zd.traveller.suqian.R.layout.activity_problem
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layToolBar = findViewById<FrameLayout>(R.id.flToolbar)
        initToolbar(layToolBar)
        setSlideable(true)
    }

    override fun initData() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        // The retry listener is attached once, here; the safe calls mean nothing is attached if
        // the state view, its ERROR view or the retry button is missing.
        findViewById<MultiStateView>(R.id.stateView)?.apply {
            getView(MultiStateView.ViewState.ERROR)?.findViewById<Button>(
                com.zd.traveller.suqian.R.id.retry
            )?.setOnClickListener {
                loadAgreements()
            }
        }
        // The adapter starts on the initial empty list; loaded data reaches it only through
        // setNewData in updateContent.
        adapter = InfoRVAdapter(agreements)

        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@ProBlemActivity)
            adapter = this@ProBlemActivity.adapter?.apply {
                // Tapping an item toggles the visibility of its content
                setOnItemClickListener { _, item ->
                    item?.apply {
                        this.isShow = !this.isShow
                        // Every row is rebound, not only the tapped one, so convert recomputes the
                        // body visibility and arrow from the flipped flag.
                        notifyDataSetChanged()
                    }
                }
            }
        }

        loadAgreements()
    }

    private fun updateContent() {
        if (!agreements.isNullOrEmpty()) {
            showState(MultiStateView.ViewState.CONTENT)
            // The adapter only receives fetched data here, after the state view has already been
            // switched to CONTENT.
            adapter?.setNewData(agreements)
        } else {
            showState(MultiStateView.ViewState.EMPTY)
        }
    }

    private fun loadAgreements() {
        // Both the first load and the retry button come through here, and each call starts a new
        // request.
        viewModel.fetchAgreements(onSuccess = {
            agreements = it
            updateContent()
        }, onFailed = {
            showState(MultiStateView.ViewState.ERROR)
        })
    }

    private fun showState(state: MultiStateView.ViewState) {
        findViewById<MultiStateView>(R.id.stateView)?.apply {
            viewState = state
        }
    }

    inner class InfoRVAdapter(itemDatas: MutableList<MineAgreement>?) :
        SimpleAdapter<MineAgreement>(itemDatas, com.zd.traveller.suqian.R.layout.item_problem) {
        override fun convert(
            holder: BaseViewHolder,
            data: MineAgreement,
            position: Int
        ) {
            // The non-null assertions throw if the item layout lacks any of these views.
            TextViewExt.bindText(holder.containerView?.findViewById<TextView>(R.id.tvProblemTitle)!!, data.title)
            TextViewExt.bindText(holder.containerView?.findViewById<TextView>(R.id.tvProblemContent)!!, data.content)
            holder.containerView?.findViewById<View>(R.id.tvProblemContent)!!.visibility =
                if (data.isShow) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The divider shows under every row but the last: with 3 items, positions 0 and 1 show
            // it and position 2 hides it; INVISIBLE keeps its space, so row height stays the same.
            if (position != itemCount - 1) {
                holder.containerView?.findViewById<View>(R.id.viewProblem)!!.visibility =
                    View.VISIBLE
            } else {
                holder.containerView?.findViewById<View>(R.id.viewProblem)!!.visibility =
                    View.INVISIBLE
            }
            // The arrow follows the same isShow flag as the body: up while expanded, down while
            // collapsed.
            holder.containerView?.findViewById<ImageView>(R.id.ivProblem)!!
                .setImageResource(
                    if (data.isShow) {
                        com.zd.traveller.suqian.R.drawable.icon_gray_up_arrow
                    } else {
                        com.zd.traveller.suqian.R.drawable.icon_gray_down_arrow
                    }
                )
        }
    }
}
