/*
 * Collects a custom trip request on one screen and submits it through the shared view model. Text
 * fields write straight into the CustomTrip held by the fragment. Vehicles come back as JSON from
 * VehicleChooseActivity, and time periods are added from a dialog. Start and return times are set
 * by TimePickCallback, which writes into this fragment's fields and views. Every change path ends
 * in updateNextButton, which works out the Next button state again from the on-screen values. Both
 * lists use two-column grids, and each row's delete button removes its entry from the trip and
 * refreshes.
 */
package com.welraria.bjfy.customer.ui.customtrip.travel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.net.bean.CustomTrip
import com.welraria.bjfy.customer.ui.customtrip.CustomCompleteActivity
import com.welraria.bjfy.customer.ui.customtrip.CustomTripActivity
import com.welraria.bjfy.customer.ui.customtrip.CustomTripViewModel
import com.welraria.bjfy.customer.ui.customtrip.choose.VehicleChooseActivity
import com.welraria.bjfy.customer.util.DialogFactory
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_custom_trip_travel.*
import kotlinx.android.synthetic.main.item_use_time_list.*

class CustomTripTravelFragment : BaseFragment<CustomTripViewModel>() {
  // 车型
  private val vehicleAdapter = VehicleListAdapter()

  // 使用时段
  private val useTimePeriodAdapter = UseTimePeriodAdapter()
  
  // The single request object that every input writes into and that submit sends. getTrip returns
  // this same instance, so TimePickCallback and both adapters edit it directly.
  private var trip = CustomTrip("02")
  
  // Millis of the chosen start time, 0 until one is picked. TimePickCallback compares return picks
  // against it, and showTimePicker hands it to the picker.
  var startTimeMillis: Long = 0L
  // Millis of the chosen return time, null until one is picked. A later start pick at or after it
  // clears the shown return time.
  var backTimeMillis: Long? = null

  override fun getLayoutId(): Int {
    return R.layout.fragment_custom_trip_travel
  }

  override fun initView(savedInstanceState: Bundle?) {
    // Runs before any input, so the button starts disabled and the period hint is set from the
    // still-empty adapters.
    updateNextButton()

    etCompany.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Stores the trimmed text, or an empty string once the field is cleared. The name and
        // phone watchers follow the same pattern.
        if (s.toString().isNotEmpty()) {
          getTrip().company = etCompany.text.toString().trim()
        } else {
          getTrip().company = ""
        }
        updateNextButton()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    etName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
          getTrip().contactName = etName.text.toString().trim()
        } else {
          getTrip().contactName = ""
        }
        updateNextButton()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    etPhone.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
          getTrip().contactPhone = etPhone.text.toString().trim()
        } else {
          getTrip().contactPhone = ""
        }
        updateNextButton()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

    linearSelectBus.setOnClickListener {
      onSelectBusClick(it)
    }

    layoutStartTime.setOnClickListener {
      onStartTimeClick(it)
    }

    layoutBackTime.setOnClickListener {
      onBackTimeClick(it)
    }

    linearUseTimePeriod.setOnClickListener {
      onUseTimePeriodClick(it)
    }

    etRidingNum.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Empty input maps to 0 passengers. Non-empty text is trimmed and parsed as an Int.
        if (s.toString().isNotEmpty()) {
          getTrip().passengerNums = etRidingNum.text.toString().trim().toInt()
        } else {
          getTrip().passengerNums = 0
        }
        updateNextButton()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    btnNext.setOnClickListener {
      onNextClick(it)
    }
    // Two columns with vertical scrolling, for both the vehicle list and the time period list.
    recyclerBus.layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
    recyclerBus.adapter = vehicleAdapter

    recyclerUseTimePeriod.layoutManager =
        GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
    recyclerUseTimePeriod.adapter = useTimePeriodAdapter
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Request code 1 is the one sent by onSelectBusClick. Canceled results and other codes are
    // ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == 1) {
      val result = data?.getStringExtra("bus_address")
      if (result == null) {
        return
      }
      // The returned extra holds a JSON array of vehicles, parsed with VehicleListTypeToken and
      // stored as the trip's useInfo before the grid is refreshed.
      if (data?.getStringExtra("action") == "vehicle") {
        // 选择车辆
        val list: ArrayList<CustomTrip.Vehicle> = GsonUtils.fromJson(
          result, VehicleListTypeToken().type
        )

        getTrip().useInfo = list
        showVehicles(list)
      }

      updateNextButton()
    }

  }

  // Resets the button to disabled with the grey background first. It is enabled again only when
  // name, phone, vehicles, start time and return time are all non-empty, and any early return
  // leaves it disabled. Company, passenger count and time periods do not affect it.
  fun updateNextButton() {
    // The period hint shows only while no period is listed. It is set before the checks, so early
    // returns still update it.
    tvUseTimePeriod.visibility =
        if (getUseTimePeriodAdapter().data.isNullOrEmpty()) View.VISIBLE else View.GONE

    btnNext.isEnabled = false
    btnNext.setBackgroundResource(R.drawable.bg_99_gradient_8)

    if (etName.text.isNullOrEmpty()) {
      return
    }
    if (etPhone.text.isNullOrEmpty()) {
      return
    }
    if (getVehicleAdapter().data.isNullOrEmpty()) {
      return
    }
    if (tvStartTime.text.isNullOrEmpty()) {
      return
    }
    if (tvBackTime.text.isNullOrEmpty()) {
      return
    }
    btnNext.setBackgroundResource(R.drawable.bg_gradient_8)
    btnNext.isEnabled = true
  }

  private fun onNextClick(view: View) {
    submit()
  }

  fun submit() {
    // On success the host activity is finished and the completion screen is started. On failure
    // the error message is toasted if an activity is still attached.
    viewModel.bookCustomTrip(getTrip(), {
      requireActivity().finish()
      startActivity(Intent(requireContext(), CustomCompleteActivity::class.java))
    }, {
      activity?.apply {
        showToast(it.message.toString())
      }
    })
  }

  private fun onUseTimePeriodClick(view: View) {
    // The dialog receives the current period list. Each picked value is appended, with a new list
    // created when the old one is null or empty, and the adapter is then given the trip's list
    // again.
    DialogFactory.createTimePeriodDialog(requireActivity(), getTrip().useTimePeriod1) {
      if (getTrip().useTimePeriod1.isNullOrEmpty()) {
        getTrip().useTimePeriod1 = arrayListOf()
      }
      getTrip().useTimePeriod1?.add(it)
      getUseTimePeriodAdapter().setNewData(getTrip().useTimePeriod1)
      updateNextButton()
    }.show()
  }

  private fun onBackTimeClick(view: View) {
    // A return time requires a start time first. The check reads the displayed text, which
    // TimePickCallback fills in.
    if (tvStartTime.text.isNullOrEmpty()) {
      activity?.apply {
        // Falls back to a centered system Toast if ToastUtils throws. onStartTimeClick uses the
        // same fallback.
        try {
          ToastUtils.show("请先选择开始时间")
        } catch (ex: Exception) {
          val toast = Toast.makeText(applicationContext, "请先选择开始时间", Toast.LENGTH_SHORT)
          toast.setGravity(Gravity.CENTER, 0, 0)
          toast.show()
        }
      }
    } else {
      showTimePicker(CustomTripActivity.ActionType.BACK)
    }
    updateNextButton()
  }

  private fun onStartTimeClick(view: View) {
    // A start time can only be picked once at least one vehicle is listed.
    if (getVehicleAdapter().data.isNullOrEmpty()) {
      activity?.apply {
        try {
          ToastUtils.show("请选择车型")
        } catch (ex: Exception) {
          val toast = Toast.makeText(applicationContext, "请选择车型", Toast.LENGTH_SHORT)
          toast.setGravity(Gravity.CENTER, 0, 0)
          toast.show()
        }
      }
      return
    }
    showTimePicker(CustomTripActivity.ActionType.START)
  }

  private fun onSelectBusClick(view: View) {
    // Sends the current trip and its customType to the chooser. Request code 1 and the action
    // extra route the result through onActivityResult.
    startActivityForResult(
      Intent(
        activity,
        VehicleChooseActivity::class.java
      ).putExtra("custom", getTrip()).putExtra("action", "vehicle")
        .putExtra("customType", getTrip().customType), 1

    )
  }

  @SuppressLint("NewApi")
  fun showTimePicker(navAction: CustomTripActivity.ActionType) {
    // Hides applyFlTool and its children from accessibility while the picker is open. The dismiss
    // listener restores automatic handling.
    applyFlTool.importantForAccessibility =
        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    // The current start millis is handed to the picker. The callback bound to navAction decides
    // whether the pick sets the start time or the return time.
    DialogFactory.createTimePickerDialog(
      startTimeMillis, 0, navAction, requireActivity(), false, TimePickCallback(
        navAction, this
      )::onTimePicked
    ).apply {
      setOnDismissListener {
        this@CustomTripTravelFragment.applyFlTool.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
      }
      show()
    }
  }

  // Shows the trip's vehicles one row each, as name and count, using the same row layout as the
  // time periods.
  inner class VehicleListAdapter :
      SimpleAdapter<CustomTrip.Vehicle>(ArrayList(), R.layout.item_use_time_list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: SimpleAdapter.BaseViewHolder, data: CustomTrip.Vehicle, position: Int) {
      holder.tvUserTime.text = data.vehicleName + "  " + data.vehicleNum + "辆"

      holder.tvUserTimeDelete.setOnClickListener {
        onDeleteVehicleClick(position, it)
      }
    }

    /**
     * Removes the entry at the position captured at bind time from the trip's useInfo. It then
     * redraws all rows so later positions are bound again.
     */
    private fun onDeleteVehicleClick(position: Int, view: View) {
      getTrip().useInfo.removeAt(position)
      notifyDataSetChanged()
      updateNextButton()
    }
  }

  inner class UseTimePeriodAdapter :
      SimpleAdapter<String>(ArrayList(), R.layout.item_use_time_list) {
    override fun convert(holder: SimpleAdapter.BaseViewHolder, data: String, position: Int) {
      holder.tvUserTime.text = data

      holder.tvUserTimeDelete.setOnClickListener {
        onDeleteTimePeriodClick(position, it)
      }
    }

    /**
     * Works like vehicle deletion but on the trip's period list. The removal is skipped when that
     * list is null, but the refresh still runs.
     */
    private fun onDeleteTimePeriodClick(position: Int, view: View) {
      getTrip().useTimePeriod1?.removeAt(position)
      notifyDataSetChanged()
      updateNextButton()
    }
  }

  fun getTrip(): CustomTrip {
    return trip
  }

  fun getUseTimePeriodAdapter(): UseTimePeriodAdapter {
    return useTimePeriodAdapter
  }

  fun getVehicleAdapter(): VehicleListAdapter {
    return vehicleAdapter
  }

  // An empty or null list hides the grid and shows the tvSelectBus prompt. Otherwise the grid is
  // shown and the prompt is hidden.
  fun showVehicles(list: ArrayList<CustomTrip.Vehicle>?) {
    val empty = list.isNullOrEmpty()
    recyclerBus.visibility = if (empty) View.GONE else View.VISIBLE
    tvSelectBus.visibility = if (empty) View.VISIBLE else View.GONE

    getVehicleAdapter().setNewData(list)
  }
}
