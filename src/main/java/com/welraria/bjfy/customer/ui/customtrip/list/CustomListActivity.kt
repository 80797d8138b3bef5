/*
 * Shows the user's custom-trip bookings as a paged list and opens a detail dialog when a row is
 * tapped. initView wires pull-to-refresh, load-more and the error view's retry button, and each of
 * them ends in loadPage. loadPage asks the view model for one page, and onDataLoaded then decides
 * whether the result replaces or extends customLists and which MultiStateView state to show.
 * customLists is the one list handed to submitAdapter after every change, and currentPage only
 * moves forward when a page comes back with items.
 */
package com.welraria.bjfy.customer.ui.customtrip.list

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.CustomList
import com.welraria.bjfy.customer.ui.customtrip.CustomTripViewModel
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.view.MultiStateView
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.showToast
import kotlinx.android.synthetic.main.activity_custom_list.*
import kotlinx.android.synthetic.main.item_custom_list.*
import kotlinx.android.synthetic.main.item_list_info.*

class CustomListActivity : BaseActivity<CustomTripViewModel>() {

    // Backing list for submitAdapter; replaceList and appendList change it and then pass it back
    // through setNewData.
    var customLists = arrayListOf<CustomList>()

    // Last page that returned items. A failed load-more leaves it unchanged, so the next load-more
    // asks for the same page again.
    var currentPage = 1

    private val submitAdapter by lazy { MySubmitAdapter() }

    // Holds the open detail dialog so that both the close button and the next showInfoDialog call
    // can dismiss it.
    var infoDialog: Dialog? = null

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_list
    }

    override fun initView(savedInstanceState: Bundle?) {

        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = submitAdapter
        // The row position indexes submitAdapter.data in showInfoDialog.
        submitAdapter.setOnItemClickListener { position, _ -> showInfoDialog(position) }

        // The retry button lives inside the error layout of stateView; the safe calls skip wiring
        // it when either view is absent.
        stateView?.getView(MultiStateView.ViewState.ERROR)?.apply {
            findViewById<Button>(R.id.retry)?.setOnClickListener {
                onRetryClick(it)
            }
        }

        refreshLayout.setOnRefreshListener(OnRefreshListener { onRefresh(it) })
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { onLoadMore(it) })

        // The first load runs during view setup and goes through the page-1 path, which sets the
        // CONTENT, EMPTY or ERROR state.
        loadPage(1)
    }

    // Clears before refilling, so a null list leaves the screen with no rows.
    fun replaceList(list: List<CustomList>?) {
        customLists.clear()
        if (list != null) customLists.addAll(list)
        submitAdapter.setNewData(customLists)
    }

    // A null list leaves the items unchanged, but the adapter is still given the list again.
    fun appendList(list: List<CustomList>?) {
        if (list != null) customLists.addAll(list)
        submitAdapter.setNewData(customLists)
    }

    private fun showInfoDialog(position: Int) {
        // Returns without a dialog when the adapter's data list is null.
        val it = submitAdapter.data?.get(position) ?: return

        val dialogView = layoutInflater.inflate(R.layout.dialog_list_info, null, false)
        val iv_close = dialogView.findViewById<ImageView>(R.id.img_submit_info_close)
        val rv_info = dialogView.findViewById<RecyclerView>(R.id.rv_submit_info)

        // "01" is a one-off booking, anything else a long-term one
        val infoAdapter = if (it.bookType == "01") {
            val list = arrayListOf<Pair<String, String>>().apply {
                add(Pair("联系人姓名", it.contactName ?: ""))
                add(Pair("联系人电话", it.contactPhone ?: ""))
                add(Pair("乘车人数", it.passengersNum.toString()))
                add(Pair("车型以及数量", it.bookCarsInfo ?: ""))
                add(Pair("出发地", it.departurePlaceName ?: ""))
                add(Pair("目的地", it.destinationPlaceName ?: ""))
                add(Pair("出发时间", it.departureTime ?: ""))
                // "00" adds one row, and any other value adds a return-time row too, so a one-off
                // booking shows 8 or 9 rows.
                if (it.isReturn == "00") {
                    add(Pair("是否返程", "否"))
                } else {
                    add(Pair("是否返程", "是"))
                    add(Pair("返回时间", it.returnTime ?: ""))
                }
            }
            MyInfoAdapter(list)
        } else {
            val list = arrayListOf<Pair<String, String>>().apply {
                // A long-term booking drops the company row when the name is null or empty and the
                // passenger row when the count is 0 or less. For example, no company and 0
                // passengers leaves 6 rows.
                if (!it.companyName.isNullOrEmpty()) add(Pair("企业名称", it.companyName))
                add(Pair("联系人姓名", it.contactName ?: ""))
                add(Pair("联系人电话", it.contactPhone ?: ""))
                if (it.passengersNum > 0) add(Pair("乘车人数", it.passengersNum.toString()))
                add(Pair("车型以及数量", it.bookCarsInfo ?: ""))
                add(Pair("用车开始日期", it.startUseCarDate ?: ""))
                add(Pair("用车结束日期", it.endUseCarDate ?: ""))
                add(Pair("用车时段", it.useCarPeriod ?: ""))
            }
            MyInfoAdapter(list)
        }
        rv_info.adapter = infoAdapter

        iv_close.setOnClickListener { onDialogCloseClick(it) }

        // The dialog content spans the full screen width, and its height wraps the rows.
        val layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Any dialog still held is dismissed before the reference is replaced, so it is not left
        // showing untracked.
        infoDialog?.dismiss()
        infoDialog = DialogFactory.createDialog(this, true)
        infoDialog!!.setContentView(dialogView, layoutParams)
        infoDialog!!.show()
    }

    private fun onDialogCloseClick(view: View) {
        infoDialog?.dismiss()
    }

    private fun onRetryClick(view: View) {
        loadPage(1)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadPage(1)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadPage(currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // The first lambda handles success and the second handles failure; both capture page so
        // they know which request they answer.
        viewModel.loadCustomList(
            page,
            { onDataLoaded(it, page) },
            {
                this@CustomListActivity.showToast(it.message.toString())
                refreshLayout?.finishRefresh()
                // Both refresh and load-more are ended because the failed request may have come
                // from either one.
                refreshLayout?.finishLoadMore(false)
                // A failed later page keeps the items already shown.
                if (page == 1) stateView?.setViewState(MultiStateView.ViewState.ERROR)
            })
    }

    private fun onDataLoaded(list: List<CustomList>?, page: Int) {
        if (list.isNullOrEmpty()) {
            // An empty later page leaves the items already shown in place; only an empty first
            // page clears them and switches to the empty state.
            if (page == 1) {
                replaceList(list)
                stateView?.setViewState(MultiStateView.ViewState.EMPTY)
            }
            // An empty result of any page marks that there is no more data, which stops further
            // load-more requests.
            refreshLayout?.finishLoadMoreWithNoMoreData()
            refreshLayout?.finishRefresh()
        } else {
            // Example: page 3 returns 20 items, so currentPage becomes 3 and the next load-more
            // asks for page 4; if it returned 12 items, no more data is marked instead.
            currentPage = page
            // a page holds 20 items; a shorter one is the last
            if (list.size < 20) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout?.finishLoadMore(true)
            }
            if (page == 1) {
                replaceList(list)
                // Only the page-1 path ends the refresh; later pages are ended by the
                // finishLoadMore calls above.
                refreshLayout?.finishRefresh()
                stateView?.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                appendList(list)
            }
        }
    }

    // Binds each booking row, with a different label and date field for each booking type.
    inner class MySubmitAdapter : SimpleAdapter<CustomList>(arrayListOf(), R.layout.item_custom_list) {
        override fun convert(holder: SimpleAdapter.BaseViewHolder, data: CustomList, pos: Int) {
            if (data.bookType == "01") {
                holder.tvCustomListStatus.bindText("临时用车")
                // Keeps the first ten characters of departureTime; a null time is printed as
                // "null" by the string template.
                holder.tvCustomListTime.bindText("出发日期 ${data.departureTime?.substring(0, 10)}")
                holder.llCustomList.visibility = View.VISIBLE
                holder.tvCustomListStart.bindText(data.departurePlaceName)
                holder.tvCustomListEnd.bindText(data.destinationPlaceName)
            } else {
                holder.tvCustomListStatus.bindText("长期用车")
                holder.tvCustomListTime.bindText("开始用车日期 ${data.startUseCarDate}")
                // Long-term bookings hide the departure/destination row entirely.
                holder.llCustomList.visibility = View.GONE
            }
        }
    }

    // Each row in the detail dialog shows one label/value pair built in showInfoDialog.
    inner class MyInfoAdapter(data: List<Pair<String, String>>)
        : SimpleAdapter<Pair<String, String>>(data, R.layout.item_list_info) {
        override fun convert(holder: SimpleAdapter.BaseViewHolder, data: Pair<String, String>, pos: Int) {
            holder.tv_submit_info_title.text = data.first
            holder.tv_submit_info_value.text = data.second
        }
    }
}
