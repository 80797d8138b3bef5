/*
 * Shows a two-column grid of vehicle models for a custom trip, lets the user set a count for each
 * model, and hands the chosen models back to the calling screen. Fetched vehicles go into
 * vehicleBeans, the same list the adapter holds, and get any earlier picks copied over from the
 * trip's useInfo. Each plus or minus tap changes the count on that VehicleBean and refreshes the
 * summary. On commit, every model with a positive count becomes the trip's useInfo and is returned
 * as JSON, with a seat check first when customType is "01".
 */
package com.welraria.bjfy.customer.ui.customtrip.choose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.toast.ToastUtils
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.CustomTrip
import com.welraria.bjfy.customer.net.bean.VehicleBean
import com.welraria.bjfy.customer.ui.customtrip.CustomTripViewModel
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.view.VehicleDetailDialogs
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.stringExtra
import com.zd.corelibrary.ext.showToast

/**
 * 车辆列表
 */
class VehicleChooseActivity : BaseActivity<CustomTripViewModel>() {

  /**
   * Lazy so the intent is read only on first use, after the activity exists; a missing "custom"
   * extra comes back null and the cast throws.
   */
  private val customTripLazy = lazy {
    intent.getSerializableExtra("custom") as CustomTrip
  }

  val customTrip: CustomTrip
    get() = customTripLazy.value

  /**
   * Passed to the adapter as its itemDatas, so it is cleared and refilled in place and never
   * reassigned.
   */
  var vehicleBeans = arrayListOf<VehicleBean>()

  //已选车辆
  var selectedVehicles = arrayListOf<CustomTrip.Vehicle>()

  /**
   * Built during construction from vehicleBeans, so it must stay declared after that list.
   */
  private var adapter = VehicleAdapter(vehicleBeans)

  inner class VehicleAdapter(val itemDatas: ArrayList<VehicleBean>) : SimpleAdapter<VehicleBean>(itemDatas,
      com.zd.traveller.suqian.R.layout.item_vehicle){
    // Counts live on the VehicleBean rather than the view, so a recycled view shows the right
    // number when it is bound again.
    override fun convert(holder: BaseViewHolder, data: VehicleBean, position: Int) {
      holder.itemView.apply {
        // Memory and disk caching are both off, so the photo is fetched again on every bind.
        Glide.with(findViewById<ImageView>(R.id.imageVehicle)).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            .load(Uri.parse(data.carPhotoUrl))
            .placeholder(com.zd.traveller.suqian.R.drawable.icon_placeholder).error(com.zd.traveller.suqian.R.drawable.icon_placeholder)
            .into(findViewById<ImageView>(R.id.imageVehicle))
        findViewById<TextView>(R.id.tvVehicle).text = data.modelName.toString()
        findViewById<TextView>(R.id.tvSeating).text = "乘客座位数:"+"${data.allSeats}"
        // A mileage or price of zero or below hides its row.
        findViewById<TextView>(R.id.tvEnduranceMileage).visibility = if (data.enduranceMileage > 0) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.llReferencePrice).visibility = if (data.referencePrice > 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvEnduranceMileage).text = "续航里程:${data.enduranceMileage}公里"
        findViewById<TextView>(R.id.tvReferencePrice).text = "${data.referencePrice}元/天起"
        findViewById<TextView>(R.id.tvVehicleNum).bindText(data.count.toString())

        findViewById<LinearLayout>(R.id.layoutAdd).setOnClickListener {
          // Stops at Int.MAX_VALUE so the increment cannot wrap to a negative count.
          if (data.count < Int.MAX_VALUE) {
            data.count++
            findViewById<TextView>(R.id.tvVehicleNum).text = data.count.toString()
          }
          // The summary is refreshed even when the count did not change.
          updateSummary()
        }
        findViewById<LinearLayout>(R.id.layoutSubtract).setOnClickListener {
          // Keeps the count from going below zero.
          if (data.count > 0) {
            data.count--
            findViewById<TextView>(R.id.tvVehicleNum).text = data.count.toString()
          }
          updateSummary()
        }
        findViewById<LinearLayout>(R.id.layoutToVehicle).setOnClickListener {
          VehicleDetailDialogs.showVehicleDetail(this@VehicleChooseActivity, data)
        }
        // A recycled item view keeps the watcher it got on its first bind.
        findViewById<TextView>(R.id.tvVehicleNum).let { num ->
          if (num.tag == null) num.tag = VehicleNumWatcher(this).also { num.addTextChangedListener(it) }
        }

        // The count text was set above before this item view had a watcher, so the background is
        // chosen here directly to cover the first bind.
        if(findViewById<TextView>(R.id.tvVehicleNum).text.toString()!="0"){
          findViewById<LinearLayout>(R.id.itemLayout).setBackgroundResource(com.zd.traveller.suqian.R.drawable.bg_3eb134_s_4)
        }else{
          findViewById<LinearLayout>(R.id.itemLayout).setBackgroundResource(com.zd.traveller.suqian.R.color.white)
        }

      }

    }

    // Bound to an item view, not a data item, so it always reflects the count text of whichever
    // vehicle that view currently shows.
    private inner class VehicleNumWatcher(private val itemView: View) : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        if (s.toString()!="0"){
          itemView.findViewById<LinearLayout>(R.id.itemLayout).setBackgroundResource(com.zd.traveller.suqian.R.drawable.bg_3eb134_s_4)
          itemView.findViewById<ImageView>(R.id.imgSubtract).setImageResource(com.zd.traveller.suqian.R.drawable.icon_subtract)
        }else{
          itemView.findViewById<LinearLayout>(R.id.itemLayout).setBackgroundResource(com.zd.traveller.suqian.R.color.white)
          itemView.findViewById<ImageView>(R.id.imgSubtract).setImageResource(com.zd.traveller.suqian.R.drawable.icon_brunet_subtract)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

    }

    /**
     * 已选车辆座位总数
     */
    fun getTotalSeats():Int{
      // Sums seats times count over all models, for example two 7-seat cars and one 4-seat car
      // give 18; models with a count of zero add nothing.
      var num = 0;
      itemDatas.forEach {
        num += it.allSeats*it.count
      }
      return num
    }

    // Counts distinct models with a nonzero count, not vehicles.
    fun getSelectedModelCount(): Int {
      var num = 0
      itemDatas.forEach {
        if (it.count != 0) {
          num++
        }
      }
      return num
    }

    // Total number of vehicles across all models, for example 2 plus 1 gives 3.
    fun getTotalCount(): Int {
      var num = 0
      itemDatas.forEach {
        num += it.count
      }
      return num
    }

    // Uses the activity's views, since this adapter is an inner class.
    fun updateSummary() {
      findViewById<TextView>(R.id.tvChooseVehicle).text = "已选车型：${getSelectedModelCount()}"
      findViewById<TextView>(R.id.tvChooseNum).text = "已选数量：${getTotalCount()}"
    }

  }

  override fun getLayoutId(): Int {
    return com.zd.traveller.suqian.R.layout.activity_vehicle_perview
  }

  override fun initView(bundle: Bundle?) {
    val flToolbar = findViewById<FrameLayout>(R.id.flToolbar)
    initToolbar(flToolbar)
    setSlideable(true)
    // Type "01" carries a passenger count, and the same type turns on the seat check in
    // onCommitClick.
    if (customTrip.customType == "01") {
      findViewById<TextView>(R.id.tvRidingNum).text = "预计乘车人数" + customTrip.passengerNums + "人，请选择车辆"
      findViewById<TextView>(R.id.tvRidingNum).visibility = View.VISIBLE
    }

  }

  override fun initListener() {
    findViewById<ImageView>(R.id.imgBack).setOnClickListener {
      onBackClick()
    }
    findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(this, 2)
    // Attached before loadVehicles runs, so the notifyDataSetChanged in its callback reaches this
    // adapter.
    findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    findViewById<Button>(R.id.btnCommit).setOnClickListener {
      onCommitClick()
    }
    loadVehicles()
  }

  //加载并展示车辆信息
  fun loadVehicles() {
    // Takes a success callback with the list and a failure callback with the error.
    viewModel.loadVehiclesByType(
        intent.stringExtra("customType"), {
      // A null result leaves the current list as it was.
      it?.let { list ->
        vehicleBeans.clear()
        vehicleBeans.addAll(list)
      }
      // Copies earlier picks onto the fetched models by modelId; models not in useInfo keep the
      // count they came with, and a null vehicleNum becomes 0.
      customTrip.useInfo.forEach { vehicle ->
        for (vehicleBean in vehicleBeans) {
          if(vehicle.modelId == vehicleBean.modelId){
            vehicleBean.count = vehicle.vehicleNum?.toInt() ?: 0
          }
        }
      }
      // The whole grid is redrawn because both list contents and counts may have changed.
      adapter.notifyDataSetChanged()
      adapter.updateSummary()
    }, {
      showToast(it.message.toString())
    })
  }

  //点击提交
  private fun onCommitClick() {
    // Summed from all beans; models with a count of zero add nothing, so this equals the seats of
    // the selected models.
    val totalSeats = adapter.getTotalSeats()
    selectedVehicles.clear()
    vehicleBeans.forEach {
      if (it.count > 0) {
        selectedVehicles.add(
            CustomTrip.Vehicle(
                it.modelName,
                it.count.toString(),
                it.modelId,
                it.allSeats
            )
        )
      }
    }
    // Written even when nothing is selected, so the trip then holds an empty list.
    customTrip.useInfo = selectedVehicles
    if (selectedVehicles.size == 0) {
      // If ToastUtils throws, a centered system toast shows the same message instead.
      try {
        ToastUtils.show("请选择车型")
      } catch (e: Exception) {
        val toast = Toast.makeText(applicationContext, "请选择车型", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
      }
    } else if(customTrip.customType == "01"){
      // For example 20 passengers and 18 seats open the dialog and keep this screen open; 18 seats
      // for 18 passengers finish.
      if(totalSeats < customTrip.passengerNums){
        DialogFactory.createRiderBeyondDialog(this, customTrip.passengerNums)
      } else {
        finishWithResult()
      }
    } else {
      finishWithResult()
    }
  }

  fun finishWithResult() {
    val result = Intent()
    // Sends the selected list as JSON and returns the caller's "action" unchanged.
    result.putExtra("bus_address", GsonUtils.toJson(selectedVehicles))
    result.putExtra("action", intent.getStringExtra("action"))
    setResult(Activity.RESULT_OK, result)
    finish()
  }

  private fun onBackClick() {
    // Finishes without setResult, so the caller receives RESULT_CANCELED.
    finish()
  }
}
