/*
 * Collects a shuttle-bus custom trip order from a form and submits it. Text watchers and click
 * listeners copy each input into the shared trip object. After each change, updateNextButtonState
 * re-checks the visible fields and enables or disables the Next button. Vehicle choices come back
 * from VehicleChooseActivity through onActivityResult as a JSON list, which fills both
 * trip.useInfo and the grid adapter. Changing the passenger count clears the chosen times and
 * vehicles. The departure time must be set before the return time, and the order is sent through
 * the view model only when Next is pressed.
 */
package com.welraria.bjfy.customer.ui.customtrip.bus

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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.net.bean.CustomTrip
import com.welraria.bjfy.customer.ui.customtrip.CustomCompleteActivity
import com.welraria.bjfy.customer.ui.customtrip.CustomTripActivity.ActionType
import com.welraria.bjfy.customer.ui.customtrip.CustomTripViewModel
import com.welraria.bjfy.customer.ui.customtrip.choose.VehicleChooseActivity
import com.welraria.bjfy.customer.util.DateTimeUtils
import com.welraria.bjfy.customer.util.DialogFactory
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_custom_trip_bus.*
import kotlinx.android.synthetic.main.item_use_time_list.*

class CustomTripShuttleBusFragment : BaseFragment<CustomTripViewModel>() {


    /** 出发时间 */
    private var startTime: Long = 0

    /** 结束时间 */
    private var backTime: Long? = null

    // Created on first access, which is the updateNextButtonState call at the start of initView,
    // before the adapter is attached to recyclerBus.
    val vehicleAdapter by lazy { VehicleListAdapter() }

    // Declared inner so each row can reach the fragment's trip and updateNextButtonState.
    inner class VehicleListAdapter : SimpleAdapter<CustomTrip.Vehicle>(
        arrayListOf(),
        R.layout.item_use_time_list
    ) {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: SimpleAdapter.BaseViewHolder, data: CustomTrip.Vehicle, position: Int) {
            // A vehicle named "A" with vehicleNum 2 shows as "A  2辆", with two spaces between the
            // name and the count.
            holder.tvUserTime.text =
                data.vehicleName.plus("  ").plus(data.vehicleNum).plus("辆")

            // The delete button removes the entry at the row's bound position from trip.useInfo.
            // It then redraws every row and re-checks Next, because an empty vehicle list keeps
            // Next disabled.
            holder.tvUserTimeDelete.setOnClickListener {
                trip.useInfo.removeAt(position)
                notifyDataSetChanged()
                updateNextButtonState()
            }
        }

    }


    // The one trip object that every listener writes into. It is sent whole to
    // VehicleChooseActivity and to submitCustomTrip.
    var trip: CustomTrip = CustomTrip("01")



    override fun getLayoutId(): Int {
        return R.layout.fragment_custom_trip_bus
    }

    override fun initView(savedInstanceState: Bundle?) {

        // All fields start empty, so this first call leaves Next disabled and grey.
        updateNextButtonState()

        etName.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty text is stored as an empty string rather than null, and any other text is
                // stored trimmed. The phone and address watchers follow the same rule.
                if (editable.toString().isNotEmpty()) {
                    trip.contactName = etName.text.toString().trim()
                } else {
                    trip.contactName = ""
                }
                updateNextButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        //编辑手机号
        etPhone.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()) {
                    trip.contactPhone = etPhone.text.toString().trim()
                } else {
                    trip.contactPhone = ""
                }
                updateNextButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        etRidingNum.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()) {
                    // Text such as " 12 " is trimmed and stored as 12. Empty text stores 0.
                    trip.passengerNums = etRidingNum.text.toString().trim().toInt()
                } else {
                    trip.passengerNums = 0
                }
                // Any change to the passenger count clears both times and the vehicle list, so
                // they must be chosen again for the new count.
                resetTimes()
                updateNextButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        linearSelectBus.setOnClickListener {
            val persons = etRidingNum.text.toString()
            // Rejects both an empty field and a count of 0 before opening the vehicle chooser.
            if (persons.isEmpty() || persons.trim().toInt() == 0) {
                activity?.run {
                    // Tries ToastUtils first. If it throws, a plain Toast centred on screen is
                    // shown instead. The same fallback is repeated in the other guards.
                    try {
                        ToastUtils.show("请输入有效的乘车人数")
                    } catch (e: Exception) {
                        Toast.makeText(applicationContext, "请输入有效的乘车人数", Toast.LENGTH_SHORT)
                            .apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                    }
                }
                return@setOnClickListener
            }

            // The trip, the action "vehicle" and the customType go to the chooser. Request code 0
            // is what onActivityResult matches on.
            val chooseBus = Intent(activity, VehicleChooseActivity::class.java)
                .putExtra("custom", trip)
                .putExtra("action", "vehicle")
                .putExtra("customType", trip.customType)
            startActivityForResult(chooseBus, 0)
        }
        // The form starts as one-way, which hides the return-time row and clears backTime.
        setTripType("00")
        tvComeAndGo.setOnClickListener {
            setTripType("01")
        }

        tvOneWay.setOnClickListener {
            setTripType("00")
        }

        // Opening the departure picker needs a passenger count and at least one chosen vehicle.
        layoutStartTime.setOnClickListener {
            val ridingNum = etRidingNum.text
            if (ridingNum.isNullOrEmpty()) {
                activity?.run {
                    try {
                        ToastUtils.show("请填写乘车人数")
                    } catch (e: Exception) {
                        Toast.makeText(applicationContext, "请填写乘车人数", Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        }
                    }
                }
                return@setOnClickListener
            }
            if (vehicleAdapter.data.isNullOrEmpty()) {
                activity?.run {
                    try {
                        ToastUtils.show("请选择车型")
                    } catch (e: Exception) {
                        Toast.makeText(applicationContext, "请选择车型", Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        }
                    }
                }
                return@setOnClickListener
            }
            showDateTimePicker(ActionType.START)
        }

        // The return picker opens only after a departure time is shown. Otherwise a toast asks for
        // the departure time first.
        layoutBackTime.setOnClickListener {

            val startTxt = tvStartTime.text
            if (startTxt.isNullOrEmpty()) {
                activity?.run {
                    try {
                        ToastUtils.show("请先选择出发时间")
                    } catch (e: Exception) {
                        Toast.makeText(applicationContext, "请先选择出发时间", Toast.LENGTH_SHORT)
                            .apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                    }
                }
            } else {
                showDateTimePicker(ActionType.BACK)
            }

            // The picker reports its choice later through its callback, so this check only sees
            // the current fields. The callback runs its own check after a time is picked.
            updateNextButtonState()
        }


        // Copies the start-address text into trip.startPlace whenever it changes, then re-checks
        // Next.
        tvStartAddress.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    trip.startPlace = tvStartAddress.text.toString().trim()
                } else {
                    trip.startPlace = ""
                }
                updateNextButtonState()
            }

        })

        // Mirrors the start-address watcher, writing into trip.finalPlace.
        tvEndAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    trip.finalPlace = tvEndAddress.text.toString().trim()
                } else {
                    trip.finalPlace = ""
                }
                updateNextButtonState()
            }

        })

        btnNext.setOnClickListener {
            submitOrder()
        }

        // Chosen vehicles are laid out in a vertical grid of two columns.
        recyclerBus.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        recyclerBus.adapter = vehicleAdapter

    }

    // Clears the shown and stored departure and return times and empties the vehicle list. The
    // startTime and backTime millisecond fields are left as they are.
    private fun resetTimes() {
        tvStartTime.text = ""
        trip.startTime = ""
        tvBackTime.text = ""
        trip.backTime = ""

        trip.useInfo = arrayListOf<CustomTrip.Vehicle>()
        updateVehicleList(arrayListOf<CustomTrip.Vehicle>())
    }

    /** 下单*/
    private fun submitOrder() {
        // On success the host activity is finished and CustomCompleteActivity is started. On
        // failure the error's message is shown as a toast.
        viewModel.submitCustomTrip(trip, {
            requireActivity().finish()
            startActivity(Intent(requireContext(), CustomCompleteActivity::class.java))
        }, {
            activity?.run {
                showToast("${it.message}")
            }
        })
    }


    // "01" selects tvComeAndGo and shows the return-time row. Any other value is treated as "00":
    // one-way, with trip.backTime set to null and the return row hidden.
    private fun setTripType(type: String) {
        if (type == "01") {
            tvComeAndGo.isSelected = true
            tvOneWay.isSelected = false
            trip.tripType = "01"
            layoutBackTime.visibility = View.VISIBLE
            viewBackTime.visibility = View.VISIBLE
        } else {
            trip.tripType = "00"
            trip.backTime = null
            tvBackTime.text = ""
            layoutBackTime.visibility = View.GONE
            viewBackTime.visibility = View.GONE
            tvComeAndGo.isSelected = false
            tvOneWay.isSelected = true
        }
        updateNextButtonState()
    }

    // Starts from disabled and grey. Each labelled return leaves the whole function at the first
    // empty field, so only a form that passes every check reaches the enabling lines at the end.
    private fun updateNextButtonState() {
        btnNext.isEnabled = false
        btnNext.setBackgroundResource(R.drawable.bg_99_gradient_8)
        etName.text.run {
            if (isNullOrEmpty()) return@updateNextButtonState
        }
        etPhone.text.run {
            if (isNullOrEmpty()) return@updateNextButtonState
        }
        etRidingNum.text.run {
            if (isNullOrEmpty()) return@updateNextButtonState
        }
        // At least one vehicle must be chosen.
        if (vehicleAdapter.data.isNullOrEmpty()) return

        tvStartTime.text.run {
            if (isNullOrEmpty()) return@updateNextButtonState
        }

        tvStartAddress.text.run {
            if (isNullOrEmpty()) return@updateNextButtonState
        }

        tvEndAddress.text.run {
            if (isNullOrEmpty()) return@updateNextButtonState
        }

        // The return time is required only for tripType "01". One-way trips skip this check.
        if (trip.tripType == "01") {

            tvBackTime.text.run {
                if (isNullOrEmpty()) return@updateNextButtonState
            }

        }
        btnNext.setBackgroundResource(R.drawable.bg_gradient_8)
        btnNext.isEnabled = true
    }

    // Shows the vehicle grid when the list has entries, and the tvSelectBus placeholder when it is
    // empty.
    private fun updateVehicleList(data: ArrayList<CustomTrip.Vehicle>) {
        recyclerBus.visibility =
            if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
        tvSelectBus.visibility =
            if (!data.isNullOrEmpty()) View.GONE else View.VISIBLE
        vehicleAdapter.setNewData(data)
    }

    @SuppressLint("NewApi")
    private fun showDateTimePicker(navAction: ActionType) {
        // Keep the toolbar out of accessibility while the picker is open
        applyFlTool.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        // The stored startTime in milliseconds is handed to the dialog with the action. The
        // callback gets the chosen time as text and in milliseconds.
        DialogFactory.createTimePickerDialog(
            startTime,
            0,
            navAction,
            requireActivity()
        ) { time, millisecond ->
            when (navAction) {
                ActionType.START -> {
                    // A new departure at or after the stored return time clears the shown and
                    // stored return. For example, with backTime 1000 and a new start of 1000, the
                    // return is cleared.
                    if ((backTime != null) && (millisecond >= backTime!!)) {
                        tvBackTime.text = ""
                        trip.backTime = ""
                    }
                    startTime = millisecond
                    tvStartTime.bindText(DateTimeUtils.formatDateTimeCn(time))
                    trip.startTime = time
                }
                ActionType.BACK -> {
                    // A return not later than the departure is rejected. For example, start 5000
                    // and return 5000 shows a toast and stores nothing. The early return also
                    // skips the Next check below.
                    if (startTime >= millisecond) {
                        activity?.run {
                            showToast(
                                "返回时间不可早于出发时间"
                            )
                        }
                        return@createTimePickerDialog
                    }
                    backTime = millisecond
                    tvBackTime.bindText(DateTimeUtils.formatDateTimeCn(time))
                    trip.backTime = time
                }
                else -> {
                }
            }

            // Re-checks Next after a departure or an accepted return time.
            updateNextButtonState()

        }.apply {
            // Restores the toolbar's accessibility once the dialog closes, however it was closed.
            setOnDismissListener {
                this@CustomTripShuttleBusFragment.applyFlTool.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            show()

        }
    }

    // Only an OK result for request code 0, the vehicle chooser, is handled.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 0)) {
            // Without a "bus_address" extra the result is ignored entirely, including the Next
            // check.
            val addr = data?.getStringExtra("bus_address") ?: return
            val action = data.getStringExtra("action")
            // Only the "vehicle" action is parsed. The JSON is read as a list of vehicles and
            // stored in both trip.useInfo and the grid.
            if (action == "vehicle") {
                val useTimes: ArrayList<CustomTrip.Vehicle> =
                    GsonUtils.fromJson(addr, VehicleListTypeToken().type)
                trip.useInfo = useTimes
                updateVehicleList(useTimes)
            }
            // Runs for any action once the extra is present.
            updateNextButtonState()
        }
    }

    // Subclassing TypeToken keeps the generic list type at runtime, so Gson builds
    // CustomTrip.Vehicle elements rather than plain maps.
    private class VehicleListTypeToken : TypeToken<ArrayList<CustomTrip.Vehicle>>()
}
