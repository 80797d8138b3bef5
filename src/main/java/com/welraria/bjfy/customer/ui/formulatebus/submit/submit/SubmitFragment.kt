/*
 * Collects a custom bus route request through a form fragment. Origin and destination come back
 * from a map screen, arrival and return times come from hour and minute pickers, and a purpose and
 * a travel mode come from single-column pickers. Click handlers registered in initView open the
 * map activity or a picker, and each result is written both to a private field and to the matching
 * text view. submit checks the fields in a fixed order and shows a toast for the first one that is
 * missing. Once every check passes, it hands all ten values to the view model, and its callback
 * swaps the hosting activity to SubmitCompleteFragment.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit.submit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.net.bean.Address
import com.welraria.bjfy.customer.ui.formulatebus.submit.SubmitLineCustomizeActivity
import com.welraria.bjfy.customer.ui.formulatebus.submit.complete.SubmitCompleteFragment
import com.welraria.bjfy.customer.ui.formulatebus.submit.point.CustomMapSelectActivity
import com.welraria.bjfy.customer.util.DialogFactory
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_submit.*

class SubmitFragment : BaseFragment<SubmitViewModel>() {

    // purpose holds the value code of the chosen goals option, and goalIndex holds its position so
    // the picker reopens on the last choice.
    private var purpose: String? = null
    private var goalIndex = 0
    private var travelMode: String? = null
    private var travelIndex = 0
    private var arriveTime: String? = null // e.g. "08:00"
    // Holds the hour index and the minute index, both starting at 0, so the first opening shows
    // 00:00.
    private var arriveTimeIndex = IntArray(2)
    private var backTime: String? = null // e.g. "18:00"
    private var backTimeIndex = IntArray(2)

    // Path params
    private var originName: String? = null
    // Coordinates are kept as the strings copied from the Address returned by the map screen and
    // are forwarded unchanged to submitCustomBus.
    private var originLongitude: String? = null
    private var originLatitude: String? = null
    private var arriveName: String? = null
    private var arriveLongitude: String? = null
    private var arriveLatitude: String? = null

    // Picker options for hours (00-23) and minutes (00-59)
    private val hours = mutableListOf<Option>().apply {
        // Each Option's value is the unpadded number and its display is zero-padded; for example,
        // i = 7 gives value "7" and display "07". Because toString returns display, string
        // templates render the padded form.
        for (i in 0..23) {
            add(Option("$i", if (i < 10) "0$i" else i.toString()))
        }
    }
    private val minutes = mutableListOf<Option>().apply {
        for (i in 0..59) {
            add(Option("$i", if (i < 10) "0$i" else i.toString()))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_submit
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_origin.setOnClickListener(this::onOriginClick)
        tv_arrive.setOnClickListener(this::onArriveClick)
        tv_arrive_time.setOnClickListener(this::onArriveTimeClick)
        tv_back_time.setOnClickListener(this::onBackTimeClick)
        tv_goal.setOnClickListener(this::onGoalClick)
        tv_travel.setOnClickListener(this::onTravelClick)
        btn_submit.setOnClickListener(this::onSubmitClick)
    }


    // Origin and arrival both use request code 1001 and are told apart only by the "action" extra,
    // which onActivityResult reads back from the result Intent, so the map screen has to return
    // it.
    private fun onOriginClick(view: View) {
        startActivityForResult(
            Intent(requireContext(), CustomMapSelectActivity::class.java)
                .putExtra("action", "origin"),
            1001
        )
    }

    private fun onArriveClick(view: View) {
        startActivityForResult(
            Intent(requireContext(), CustomMapSelectActivity::class.java)
                .putExtra("action", "arrive"),
            1001
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, non-OK results and null data.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // If the "plan_address" extra is missing or the JSON parses to null, the method
                // returns without changing any field. An action other than origin or arrive is
                // also ignored.
                val addressJson = data.getStringExtra("plan_address") ?: return
                val address: Address = GsonUtils.fromJson(addressJson, Address::class.java) ?: return
                when (data.getStringExtra("action")) {
                    "origin" -> {
                        originName = address.addressName
                        originLongitude = address.addressLongitude
                        originLatitude = address.addressLatitude
                        tv_origin.text = address.addressName
                    }
                    "arrive" -> {
                        arriveName = address.addressName
                        arriveLongitude = address.addressLongitude
                        arriveLatitude = address.addressLatitude
                        tv_arrive.text = address.addressName
                    }
                }
            } catch (e: Exception) {
                // Parsing failures are caught here; a toast is first tried through ToastUtils,
                // with a fallback to a centered platform Toast on the application context if that
                // call throws.
                activity?.let {
                    try {
                        ToastUtils.show("")
                    } catch (e1: Exception) {
                        Toast.makeText(it.applicationContext, "", Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
                    }
                }
            }
        }
    }

    // Opens a two-column picker seeded with the last chosen indexes. The text is built through
    // Option.toString, so hour 8 and minute 5 yield "08:05", and the indexes are saved for the
    // next opening.
    private fun onArriveTimeClick(view: View) {
        // 到达时间
        showPicker(hours, minutes, arriveTimeIndex[0], arriveTimeIndex[1]) { hour: Int, minute: Int ->
            arriveTime = "${hours[hour]}:${minutes[minute]}"
            tv_arrive_time.text = arriveTime
            arriveTimeIndex[0] = hour
            arriveTimeIndex[1] = minute
        }
    }

    // Works the same way as the arrival time, but writes backTime and backTimeIndex.
    private fun onBackTimeClick(view: View) {
        // 返回时间
        showPicker(hours, minutes, backTimeIndex[0], backTimeIndex[1]) { hour: Int, minute: Int ->
            backTime = "${hours[hour]}:${minutes[minute]}"
            tv_back_time.text = backTime
            backTimeIndex[0] = hour
            backTimeIndex[1] = minute
        }
    }

    // Writes the display text to the view, the value code to purpose and the position to
    // goalIndex.
    private fun onGoalClick(view: View) {
        showPicker(goals, initIndex1 = goalIndex) { index: Int, _: Int ->
            tv_goal.text = goals[index].display
            purpose = goals[index].value
            goalIndex = index
        }
    }

    // Works like onGoalClick but over travels, filling travelMode and travelIndex.
    private fun onTravelClick(view: View) {
        showPicker(travels, initIndex1 = travelIndex) { index: Int, _: Int ->
            tv_travel.text = travels[index].display
            travelMode = travels[index].value
            travelIndex = index
        }
    }

    private fun onSubmitClick(view: View) {
        submit()
    }


    // Stops at the first failing check and shows a single toast. Origin and arrival are compared
    // by name only, so two points sharing a name count as the same place. The success callback
    // casts activity, so this fragment must be hosted by SubmitLineCustomizeActivity.
    fun submit() {
        if (originName.isNullOrEmpty()) {
            context?.let { it.showToast("请选择出发地点") }
        } else if (arriveName.isNullOrEmpty()) {
            context?.let { it.showToast("请选择到达地点") }
        } else if (originName == arriveName) {
            context?.let { it.showToast("出发地和到达地不能为同一位置") }
        } else if (arriveTime.isNullOrEmpty()) {
            context?.let { it.showToast("") }
        } else if (backTime.isNullOrEmpty()) {
            context?.let { it.showToast("") }
        } else if (purpose.isNullOrEmpty()) {
            context?.let { it.showToast("请选择乘车目的") }
        } else if (travelMode.isNullOrEmpty()) {
            context?.let { it.showToast("请选择当前出行方式") }
        } else {
            viewModel.submitCustomBus(
                originName, originLongitude, originLatitude,
                arriveName, arriveLongitude, arriveLatitude,
                arriveTime, backTime, purpose, travelMode
            ) {
                (activity as SubmitLineCustomizeActivity).showFragment(SubmitCompleteFragment())
            }
        }
    }

    // The callback receives only the first two selected indexes; the third index and the view are
    // dropped.
    fun showPicker(
        option1: List<Option>,
        option2: List<Option>? = null,
        initIndex1: Int = 0,
        initIndex2: Int = 0,
        callback: (index1: Int, index2: Int) -> Unit
    ) {
        val builder = DialogFactory.createPickerBuilder(requireContext(),
            { options1, options2, options3, v ->
                callback(options1, options2)
            }
        )
        // With no second list, the single wheel is non-cyclic and starts at initIndex1. Otherwise
        // cyclic flags and both starting indexes are set.
        if (option2 == null) {
            builder.setCyclic(false, false, false)
            builder.setSelectOptions(initIndex1)
        } else {
            builder.setCyclic(true, true, true)
            builder.setSelectOptions(initIndex1, initIndex2)
            builder.setLabels("", "", "")
        }
        val pickerView = builder.build()
        if (option2 == null) {
            pickerView.setPicker(option1)
        } else {
            pickerView.setNPicker(option1, option2, null)
        }
        pickerView.show()
    }

    companion object {
        /**
         * Pairs a value code, which is what gets stored in purpose or travelMode, with display
         * text; toString returns the display text.
         */
        class Option(val value: String, val display: String) {
            override fun toString(): String {
                return display
            }
        }
        /**
         * The stored picker index, not the code, restores the selection, because codes need not
         * match positions: in travels, index 4 holds code "02".
         */
        val goals = mutableListOf(
            Option("00", ""),
            Option("01", ""),
            Option("02", "周末固定出行"),
            Option("99", "")
        )

        val travels = mutableListOf(
            Option("00", ""),
            Option("01", ""),
            Option("04", ""),
            Option("06", ""),
            Option("02", ""),
            Option("03", ""),
            Option("99", "")
        )
    }
}
