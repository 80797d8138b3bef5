/*
 * Builds signed request bodies for a custom bus line request, a charter booking and one
 * parameterless lookup, then hands each one to the base class's launchRequest together with the
 * caller's callbacks. Every method fills RequestBaseBean.data under fixed keys and assigns sign
 * only after the data is complete. The charter path numbers its via stations before signing, so
 * the station order travels with the signed data.
 */
package com.welraria.bjfy.customer.ui.formulatebus.submit.submit

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.BusSubmit
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class SubmitViewModel : BaseViewModel() {

  /**
   * Nullable arguments go into data as they are. Only a success callback is passed, so this call
   * uses the launchRequest form without a failure handler.
   */
  fun submitCustomBus(
    startAddress: String?, startLongitude: String?, startLatitude: String?,
    endAddress: String?, endLongitude: String?, endLatitude: String?,
    expectAchieveTime: String?, expectReturnTime: String?,
    goalDesc: String?,
    travelType: String?,
    success: ((Any) -> Unit)
  ) {
    val requestBaseBean = RequestBaseBean()
    requestBaseBean.data.put("startAddress", startAddress)
    requestBaseBean.data.put("startLongitude", startLongitude)
    requestBaseBean.data.put("startLatitude", startLatitude)
    requestBaseBean.data.put("endAddress", endAddress)
    requestBaseBean.data.put("endLongitude", endLongitude)
    requestBaseBean.data.put("endLatitude", endLatitude)
    requestBaseBean.data.put("expectAchieveTime", expectAchieveTime)
    requestBaseBean.data.put("expectReturnTime", expectReturnTime)
    requestBaseBean.data.put("goalDesc", goalDesc)
    requestBaseBean.data.put("travelType", travelType)
    // Signing comes after every put, so the sign is built from the bean as it stands with all ten
    // entries in place.
    requestBaseBean.sign = SignUtil.sign(requestBaseBean)
    launchRequest({ ApiClient.getInstance().submitLineCustomize(requestBaseBean) }, success)
  }

  /**
   * Fetch a String result
   */
  fun fetchStringResult(success: (String) -> Unit, failed: (ApiException) -> Unit) {
    // No data entries are added; the request carries only the sign.
    val requestBaseBean = RequestBaseBean()
    requestBaseBean.sign = SignUtil.sign(requestBaseBean)
    launchRequest({ ApiClient.getInstance().getCharteredVehiclePhone(requestBaseBean) }, success, failed)
  }

  /**
   * 包车提交
   */
  fun submitBusCharter(
    busSubmit: BusSubmit, success: ((Any) -> Unit),
    failed: ((ApiException) -> Unit)
  ) {
    val base = RequestBaseBean()
    base.data.put("useDate", busSubmit.useDate)
    base.data.put("departureTime", busSubmit.departureTime)
    base.data.put("returnTime", busSubmit.returnTime)
    base.data.put("startPoint", busSubmit.startPoint)
    base.data.put("startLatitude", busSubmit.startLatitude)
    base.data.put("startLongitude", busSubmit.startLongitude)
    base.data.put("endPoint", busSubmit.endPoint)
    base.data.put("endLatitude", busSubmit.endLatitude)
    base.data.put("endLongitude", busSubmit.endLongitude)
    base.data.put("passengerCount", busSubmit.passengerCount)
    base.data.put("contactPhone", busSubmit.contactPhone)
    base.data.put("remarks", busSubmit.remarks)
    val charteredViaStations = busSubmit.charteredViaStations
    // When the list is null or empty, the charteredViaStations key is left out of data altogether
    // instead of being sent empty.
    if (!charteredViaStations.isNullOrEmpty()) {
      base.data.put("charteredViaStations", sortViaStations(busSubmit.charteredViaStations))
    }
    // Signing runs after the optional stations entry, so the sign is built from the bean with or
    // without that entry.
    base.sign = SignUtil.sign(base)
    launchRequest({ ApiClient.getInstance().submitCharteredBooking(base) }, success, failed)
  }

  /**
   * 排序
   */
  private fun sortViaStations(
    charteredViaStations: MutableList<BusSubmit.CharteredViaStations>?
  ): MutableList<BusSubmit.CharteredViaStations>? {
    // Sets stationSort in place from list position, starting at 1; for example, three stations get
    // 1, 2 and 3 in their current order.
    charteredViaStations?.forEachIndexed { index, charteredViaStations ->
      charteredViaStations.stationSort = index + 1
    }
    // Returns the same list it was given, now numbered, or null if it was given null.
    return charteredViaStations
  }
}
