/*
 * Applies a picked date and time to one fragment as either its start time or its return time,
 * depending on the ActionType it was built with. It writes millis into the fragment's fields, a
 * display string into its views and a second formatted string into its trip, then refreshes the
 * Next button.
 */
package com.welraria.bjfy.customer.ui.customtrip.travel

import com.welraria.bjfy.customer.ui.customtrip.CustomTripActivity
import com.welraria.bjfy.customer.util.DateTimeUtils
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.showToast
import kotlinx.android.synthetic.main.fragment_custom_trip_travel.*

class TimePickCallback(
    private val navAction: CustomTripActivity.ActionType,
    private val fragment: CustomTripTravelFragment
) {

  fun onTimePicked(dateTime: String, timeMillis: Long) {
    when (navAction) {
      CustomTripActivity.ActionType.START -> {
        // A start at or after the chosen return clears the return text and the trip's value. For
        // example, with a return of 1000 and a start of 1500, both are cleared.
        fragment.backTimeMillis?.let {
          if (timeMillis >= it) {
            fragment.tvBackTime.text = ""
            fragment.getTrip().backTime = ""
          }
        }
        fragment.startTimeMillis = timeMillis
        fragment.tvStartTime.bindText(DateTimeUtils.formatDate(timeMillis, true))
        fragment.getTrip().startTime = DateTimeUtils.formatDate(timeMillis, false)
      }
      CustomTripActivity.ActionType.BACK -> {
        // Equal times are rejected as well, and the early return skips updateNextButton.
        if (fragment.startTimeMillis >= timeMillis) {
          fragment.activity?.apply {
            showToast("返回时间不可早于出发时间")
          }
          return
        }
        fragment.backTimeMillis = timeMillis
        fragment.tvBackTime.bindText(DateTimeUtils.formatDate(timeMillis, true))
        fragment.getTrip().backTime = DateTimeUtils.formatDate(timeMillis, false)
      }
      else -> {
      }
    }
    fragment.updateNextButton()
  }
}
