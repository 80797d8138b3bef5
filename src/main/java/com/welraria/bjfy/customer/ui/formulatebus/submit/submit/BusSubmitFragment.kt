/*
 * Drives the charter-bus booking form: each input's listener writes into the shared busSubmit
 * object and then calls updateSubmitState, which enables the submit button only when six displayed
 * fields are non-empty. Start, end and via addresses come back from CustomMapSelectActivity
 * through onActivityResult, all under request code 1001, with the action extra choosing which
 * field to fill. Via stations are shown by AddressAdapter, whose delete buttons edit the same
 * busSubmit list. Submit checks the phone format and passenger count, then passes busSubmit to the
 * view model and, on success, hands over to the completion fragment.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit.submit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.hjq.toast.ToastUtils
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.net.bean.Address
import com.welraria.bjfy.customer.net.bean.BusSubmit
import com.welraria.bjfy.customer.ui.formulatebus.submit.SubmitLineCustomizeActivity
import com.welraria.bjfy.customer.ui.formulatebus.submit.complete.SubmitCompleteFragment
import com.welraria.bjfy.customer.ui.formulatebus.submit.point.CustomMapSelectActivity
import com.welraria.bjfy.customer.util.CoordinateConverter
import com.welraria.bjfy.customer.util.DialogFactory
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.html
import com.zd.corelibrary.ext.showToast

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class BusSubmitFragment : BaseFragment<SubmitViewModel>() {
    /**
     * 小时
     */
    private val hours = (0..23).map {
        // The second argument is zero-padded for single digits, so hour 7 is built with "07" and
        // hour 15 with "15".
        SubmitFragment.Companion.Option(it.toString(), if (it < 10) "0$it" else it.toString())
    }

    /**
     * 分钟
     */
    private val minutes = (0..5).map {
        // Six entries built with "00", "10" … "50", so minutes can only be chosen in ten-minute
        // steps.
        SubmitFragment.Companion.Option(it.toString(), "${it}0")
    }

    private val timeFormat by lazy {
        // Parsing only "HH:mm" yields a Date on the epoch day, so comparing parsed values compares
        // time of day alone.
        SimpleDateFormat("HH:mm")

    }

    private val addressAdapter by lazy {
        AddressAdapter()
    }

    /**
     * Holds 0 until a start time is picked; onBackTimeClick compares return times against it.
     */
    var startTimeMillis = 0L

    /**
     * Single mutable request object filled field by field by the listeners and sent as-is by
     * submitOrder.
     */
    var busSubmit = BusSubmit()

    /**
     * 用于设置日期选择器
     */
    val calendar = Calendar.getInstance()

    /**
     * Hides the add-stop button once the list holds more than 9 stations, so 10 is the most the
     * user can add; a null or empty list keeps it visible.
     */
    private fun updateAddAddressVisibility() {
        val addresses = busSubmit.charteredViaStations
        requireView().findViewById<View>(R.id.tv_add_address).apply {
            if (addresses.isNullOrEmpty()) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = if (addresses.size > 9) View.GONE else View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Runs first so the button state matches whatever text the views start with, before any
        // listener fires.
        updateSubmitState()
        bindContactPhone()
        // Moves the calendar one day ahead; its time is what onDateClick hands to the date picker.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        requireView().findViewById<TextView>(R.id.tv_date).setOnClickListener(this::onDateClick)
        requireView().findViewById<TextView>(R.id.tv_start_time)
            .setOnClickListener(this::onStartTimeClick)
        requireView().findViewById<TextView>(R.id.tv_back_time)
            .setOnClickListener(this::onBackTimeClick)
        requireView().findViewById<EditText>(R.id.tv_number)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text maps to 0, which onSubmitClick rejects; otherwise the trimmed
                    // field text is parsed with toInt.
                    if (s.toString().isNotEmpty()) {
                        busSubmit.passengerCount = requireView().findViewById<EditText>(R.id.tv_number).text.toString().trim().toInt()
                    } else {
                        busSubmit.passengerCount = 0
                    }
                    updateSubmitState()
                }
            })
        requireView().findViewById<EditText>(R.id.tv_phone)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Stored trimmed, while onSubmitClick validates the untrimmed field text.
                    busSubmit.contactPhone = s.toString().trim()
                    updateSubmitState()
                }
            })
        requireView().findViewById<LinearLayout>(R.id.ll_start_address)
            .setOnClickListener(this::onStartAddressClick)
        requireView().findViewById<TextView>(R.id.tv_add_address).setOnClickListener(this::onAddAddressClick)
        requireView().findViewById<LinearLayout>(R.id.ll_end_address)
            .setOnClickListener(this::onEndAddressClick)
        requireView().findViewById<TextView>(R.id.et_content)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Remarks are optional: this watcher updates the counter but never calls
                    // updateSubmitState, and the count uses the untrimmed length.
                    busSubmit.remarks = s.toString().trim()
                    requireView().findViewById<TextView>(R.id.tv_count)
                        .text = "已输入${s?.length ?: 0}/200"
                }
            })
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener(this::onSubmitClick)
        requireView().findViewById<RecyclerView>(R.id.recycler_address).adapter = addressAdapter
    }

    override fun getLayoutId(): Int = com.zd.traveller.suqian.R.layout.fragment_bus_submit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three address pickers share code 1001, so the action extra, not the request code,
        // decides which part of busSubmit changes.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // A missing extra or an unparsable address returns from the whole method, so
                // updateSubmitState is skipped in that case.
                val addressJson = data.getStringExtra("plan_address") ?: return
                val address = GsonUtils.fromJson(addressJson, Address::class.java) ?: return

                val action = data.getStringExtra("action")
                when (action) {
                    "origin" -> {
                        // Non-numeric coordinates make convertCoordinate throw, which lands in the
                        // catch below and shows the failure toast.
                        val latLon = address.addressLatitude.convertCoordinate(address.addressLongitude)
                        busSubmit.startPoint = address.addressName
                        busSubmit.startLatitude = latLon.first
                        busSubmit.startLongitude = latLon.second
                        requireView().findViewById<TextView>(R.id.tv_start_address).text = address.addressName
                    }
                    "arrive" -> {
                        val latLon = address.addressLatitude.convertCoordinate(address.addressLongitude)
                        busSubmit.endPoint = address.addressName
                        busSubmit.endLatitude = latLon.first
                        busSubmit.endLongitude = latLon.second
                        requireView().findViewById<TextView>(R.id.tv_end_address).text = address.addressName
                    }
                    "middle" -> {
                        val latLon = address.addressLatitude.convertCoordinate(address.addressLongitude)
                        // If charteredViaStations is null the safe call adds nothing, and the
                        // adapter and button are refreshed from that null list.
                        busSubmit.charteredViaStations?.add(BusSubmit.CharteredViaStations(address.addressName, latLon.first, latLon.second))
                        addressAdapter.setNewData(busSubmit.charteredViaStations)
                        updateAddAddressVisibility()
                    }
                }
            } catch (e: Exception) {
                activity?.let {
                    try {
                        // Falls back to a centred system Toast if ToastUtils throws.
                        ToastUtils.show("位置信息设置失败！")
                    } catch (ex: Exception) {
                        Toast.makeText(it.applicationContext, "位置信息设置失败！", Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        }
                    }
                }
            }
            // Runs after a successful update and after a caught failure alike.
            updateSubmitState()
        }
    }

    private fun updateSubmitState() {
      // Reads the displayed text, not busSubmit, so return time and remarks never affect whether
      // submit is enabled.
      if(
          !requireView().findViewById<TextView>(R.id.tv_date).text.isNullOrEmpty() &&
          !requireView().findViewById<TextView>(R.id.tv_start_time).text.isNullOrEmpty() &&
          !requireView().findViewById<EditText>(R.id.tv_number).text.isNullOrEmpty() &&
          !requireView().findViewById<EditText>(R.id.tv_phone).text.isNullOrEmpty() &&
          !requireView().findViewById<TextView>(R.id.tv_start_address).text.isNullOrEmpty() &&
          !requireView().findViewById<TextView>(R.id.tv_end_address).text.isNullOrEmpty()){
          requireView().findViewById<TextView>(R.id.tv_submit).isEnabled = true
          // The background view is dimmed to half opacity while disabled, giving the visual cue
          // alongside isEnabled.
          requireView().findViewById<TextView>(R.id.tv_submit_bg).alpha = 1f
      } else {
          requireView().findViewById<TextView>(R.id.tv_submit).isEnabled = false
          requireView().findViewById<TextView>(R.id.tv_submit_bg).alpha = 0.5f
      }
    }

    private fun bindContactPhone() {
        // A non-empty result shows the line as HTML; an empty result or an error hides it with
        // INVISIBLE, which keeps its layout space.
        viewModel.fetchStringResult({
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_phone2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_phone2).html("包车联系电话：$it")
            } else {
                requireView().findViewById<TextView>(R.id.tv_phone2).visibility = View.INVISIBLE
            }
        }, {
            requireView().findViewById<TextView>(R.id.tv_phone2).visibility = View.INVISIBLE
        })
    }

    private fun submitOrder() {
        viewModel.submitBusCharter(busSubmit, {
            (activity as SubmitLineCustomizeActivity).showFragment(SubmitCompleteFragment("bus"))
        }, {
            // Failures surface only as a toast of the error message; the form stays filled so the
            // user can retry.
            requireActivity().showToast(it.message.toString())
        })
    }

    /**
     * 弹出带有时分的时间选择器
     * @param hours 小时
     * @param minutes 分钟
     * @param callback 回调
     */
    private fun showTimePicker(hours: List<SubmitFragment.Companion.Option>, minutes: List<SubmitFragment.Companion.Option>,
                               checkedHour: Int = 0, checkedMinute: Int = 0,
                               callback: (Int, Int) -> Unit) {
        // hour indexes hours and minute indexes minutes. With the defaults the wheels open
        // at 00:00 and wrap around at both ends.
        DialogFactory
            .createPickerBuilder(requireContext()) { hour: Int, minute: Int, _: Int, _: View? ->
                callback(hour, minute)
            }.apply {
                setCyclic(true, true, true)
                setSelectOptions(checkedHour, checkedMinute)
                setLabels("时\t\t\t\t\t\t", "分\t\t\t\t\t\t", "")
            }.build().apply {
                setNPicker(hours, minutes, null)
                show()
            }
    }

    /**
     * 转换坐标
     * @receiver String
     * @param longitude String
     * @return Pair<String, String>
     */
    private fun String?.convertCoordinate(longitude: String?): Pair<String, String> {
        // The receiver is the latitude; a null value becomes 0.0 before conversion.
        val coordinate = CoordinateConverter.convert(this?.toDouble() ?: 0.0, longitude?.toDouble() ?: 0.0)
        // Result index 1 is returned first and stored as latitude by onActivityResult, index 0
        // second as longitude.
        return coordinate[1].toString() to coordinate[0].toString()
    }

    private fun onDateClick(v: View) {
        DialogFactory.showSingleDatePicker(requireContext(), calendar.time) {
            if (it != null) {
                // Values go through %s without padding, so month 3 and day 7 give "3月7日" on screen
                // and "-3-7" in useDate.
                requireView().findViewById<TextView>(R.id.tv_date).text = String.format(
                    "%s年%s月%s日",
                    it.year,
                    it.month,
                    it.day
                )
                busSubmit.useDate = String.format("%s-%s-%s",
                    it.year,
                    it.month,
                    it.day)
            }
            // Runs even when the picker returns null, so the button state is always recomputed
            // after the dialog.
            updateSubmitState()
        }
    }

    private fun onStartTimeClick(v: View) {
        showTimePicker(hours, minutes) { hour: Int, minute: Int ->
            val time = "${hours[hour]}:${minutes[minute]}"
            requireView().findViewById<TextView>(R.id.tv_start_time).text = time
            busSubmit.departureTime = time
            // Clearing the return time forces the user to pick it again, so a return time chosen
            // against an earlier start can't remain.
            requireView().findViewById<TextView>(R.id.tv_back_time).text = ""
            busSubmit.returnTime = ""

            val t = timeFormat.parse(time)
            // Cached as time-of-day millis for the return-time comparison.
            startTimeMillis = t.time
            updateSubmitState()
        }
    }

    private fun onBackTimeClick(v: View) {
        showTimePicker(hours, minutes) { hour: Int, minute: Int ->
            val time = "${hours[hour]}:${minutes[minute]}"

            // 判断返回时间应比用车时间大
            if (startTimeMillis < timeFormat.parse(time).time) {
                requireView().findViewById<TextView>(R.id.tv_back_time).text = time
                busSubmit.returnTime = time
            } else {
                val context = requireActivity()
                try {
                    ToastUtils.show("返回时间需大于用车时间")
                } catch (e: Exception) {
                    Toast.makeText(context.applicationContext, "返回时间需大于用车时间", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
            updateSubmitState()
        }
    }

    private fun onStartAddressClick(v: View) {
        // Tags the request as "origin" so onActivityResult fills the start fields.
        startActivityForResult(Intent(requireContext(), CustomMapSelectActivity::class.java).putExtra("action", "origin"), 1001)
    }

    private fun onAddAddressClick(v: View) {
        // Tags the request as "middle" so onActivityResult appends a via station.
        startActivityForResult(Intent(requireContext(), CustomMapSelectActivity::class.java).putExtra("action", "middle"), 1001)
    }

    private fun onEndAddressClick(v: View) {
        // Tags the request as "arrive" so onActivityResult fills the end fields.
        startActivityForResult(Intent(requireContext(), CustomMapSelectActivity::class.java).putExtra("action", "arrive"), 1001)
    }

    private fun onSubmitClick(view: View) {
        // Reads the raw field text, so leading or trailing spaces fail this check even though
        // busSubmit holds the trimmed value.
        if (!RegexUtils.isMobileExact(requireView().findViewById<EditText>(R.id.tv_phone).text.toString())) {
            requireActivity().showToast("手机号格式不正确")
            return
        }
        // Submission needs at least one passenger; a phone the RegexUtils.isMobileExact check rejects is stopped first.
        if (busSubmit.passengerCount <= 0) {
            requireActivity().showToast("乘车人数不正确")
            return
        }
        submitOrder()
    }

    /**
     * Starts with an empty list; onActivityResult replaces its data with
     * busSubmit.charteredViaStations through setNewData.
     */
    inner class AddressAdapter : SimpleAdapter<BusSubmit.CharteredViaStations>(ArrayList(), com.zd.traveller.suqian.R.layout.item_select_address) {
        override fun convert(holder: SimpleAdapter.BaseViewHolder, item: BusSubmit.CharteredViaStations, position: Int) {
            holder.containerView.findViewById<TextView>(R.id.tvAddressName).text = item.stationName
            holder.containerView.findViewById<TextView>(R.id.tvAddressDelete)
                .setOnClickListener { v ->
                    this@BusSubmitFragment.apply {
                        // The position captured at bind time stays valid because every delete
                        // triggers notifyDataSetChanged, which rebinds all rows with fresh
                        // positions.
                        onDeleteAddressClick(position, this@AddressAdapter, v)
                    }
                }
        }

        /**
         * Declared as a BusSubmitFragment extension, so busSubmit and updateAddAddressVisibility
         * resolve on the fragment; it removes the station at position, redraws the list and may
         * show the add button again after dropping below 10.
         */
        private fun BusSubmitFragment.onDeleteAddressClick(position: Int, addressAdapter: AddressAdapter, view: View) {
            busSubmit.charteredViaStations?.removeAt(position)
            addressAdapter.notifyDataSetChanged()
            updateAddAddressVisibility()
        }
    }
}
