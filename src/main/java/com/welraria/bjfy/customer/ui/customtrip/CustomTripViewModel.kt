/*
 * Builds signed requests for vehicle lookups, custom trip bookings and booking lists, and passes
 * each to launchRequest from BaseViewModel, which receives the caller's onSuccess and onFailed
 * callbacks. Each method fills a RequestBaseBean's data map from its arguments and then sets sign
 * through SignUtil. Only after that does it hand over a block that calls ApiClient. Two methods
 * post to the same bookBusApply call, each with its own set of keys. The class declares no fields.
 */
package com.welraria.bjfy.customer.ui.customtrip

import com.welraria.bjfy.customer.base.BaseViewModel
import com.welraria.bjfy.customer.net.ApiClient
import com.welraria.bjfy.customer.net.bean.CustomList
import com.welraria.bjfy.customer.net.bean.CustomTrip
import com.welraria.bjfy.customer.net.bean.VehicleBean
import com.welraria.bjfy.customer.net.bean.VehicleDetail
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean
import com.welraria.bjfy.customer.util.SignUtil
import com.zd.corelibrary.network.ApiException

class CustomTripViewModel : BaseViewModel() {

    fun loadVehicleDetail(
        modelId: String,
        onSuccess: (VehicleDetail) -> Unit,
        onFailed: (ApiException) -> Unit
    ) {
        run {
            val request = RequestBaseBean()
            request.data["modelId"] = modelId
            // The sign is computed from the request only after modelId is in data, so any key
            // added after this line is not covered by it.
            request.sign = SignUtil.sign(request)
            launchRequest({
                ApiClient.getInstance().getVehicleDetail(request)
            }, onSuccess, onFailed, {
            }, false)
        }
    }

    fun loadVehiclesByType(
        customType: String,
        onSuccess: (ArrayList<VehicleBean>) -> Unit,
        onFailed: (ApiException) -> Unit
    ) {
        run {
            launchRequest({
                // A sorted map replaces the default data map here, so the keys are held in sorted
                // order when SignUtil reads them.
                val useInfoMap = sortedMapOf<String, Any?>()
                useInfoMap["bookType"] = customType
                // Building and signing happen inside the block passed to launchRequest, not before
                // the call as in the other methods.
                val request = RequestBaseBean().apply {
                    data = useInfoMap
                    sign = SignUtil.sign(this)
                }
                ApiClient.getInstance().getVehicleList(request)
            }, onSuccess, onFailed)
        }
    }

    fun bookCustomTrip(
        custom: CustomTrip,
        onSuccess: (Any) -> Unit,
        onFailed: (ApiException) -> Unit
    ) {
        run {
            val request = RequestBaseBean()
            // Start and end dates are both sent, and useCarPeriod takes its text from the
            // CustomTrip helper.
            request.data.apply {
                put("bookType", custom.customType)
                put("passengersNum", custom.passengerNums)
                put("contactName", custom.contactName)
                put("contactPhone", custom.contactPhone)
                put("carModels", custom.useInfo)
                put("companyName", custom.company)
                put("endUseCarDate", custom.backTime)
                put("startUseCarDate", custom.startTime)
                put("useCarPeriod", custom.getUseTimePeriod1Text())
            }

            // Signing comes after every put, so a field added to the map must be put before this
            // line.
            request.sign = SignUtil.sign(request)
            launchRequest({
                ApiClient.getInstance().bookBusApply(request)
            }, onSuccess, onFailed, {
            })
        }
    }

    fun submitCustomTrip(
        custom: CustomTrip,
        onSuccess: (Any) -> Unit,
        onFailed: (ApiException) -> Unit
    ) {
        run {
            val request = RequestBaseBean()
            request.data.apply {
                put("contactName", custom.contactName)
                put("contactPhone", custom.contactPhone)
                put("bookType", custom.customType)
                put("passengersNum", custom.passengerNums)
                put("carModels", custom.useInfo)
                put("destinationPlaceName", custom.finalPlace)
                put("departurePlaceName", custom.startPlace)
                put("departureTime", custom.startTime)
                // isReturn carries tripType unchanged.
                put("isReturn", custom.tripType)

                // The return time is only sent when the trip type is "01"
                if ("01" == custom.tripType) {
                    put("returnTime", custom.backTime)
                }
            }
            // Signing comes after the optional returnTime, so the sign reflects whichever key set
            // was sent.
            request.sign = SignUtil.sign(request)
            launchRequest({
                ApiClient.getInstance().bookBusApply(request)
            }, onSuccess, onFailed, {
            })
        }
    }

    fun loadCustomList(
        pageNum: Int?,
        onSuccess: (ArrayList<CustomList>) -> Unit,
        onFailed: (ApiException) -> Unit
    ) {
        run {
            val request = RequestBaseBean()
            // pageNum may be null and is stored as given, while pageSize is fixed at 20 for every
            // call.
            request.data.put("pageNum", pageNum)
            request.data.put("pageSize", 20)
            request.sign = SignUtil.sign(request)
            launchRequest({
                ApiClient.getInstance().getBusBookApplyList(request)
            }, onSuccess, onFailed, {
            }, false)
        }
    }
}
