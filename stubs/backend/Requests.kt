// Stand-in server routes: custom bus route requests, chartered bus bookings and its contact phone, the user's bought custom bus classes.
package backend

import com.google.gson.JsonObject

object Requests {
    private val requests get() = Backend.data.getAsJsonObject("requests")

    /** The route requests and the chartered bookings each user (by userId) submitted. */
    private val lineCustomizes = mutableMapOf<String, MutableList<JsonObject>>()
    private val charteredBookings = mutableMapOf<String, MutableList<JsonObject>>()

    private val time = Regex("([01]\\d|2[0-3]):[0-5]\\d")

    fun lineCustomizes(userId: String): List<JsonObject> = synchronized(Backend) { lineCustomizes[userId].orEmpty().toList() }

    fun charteredBookings(userId: String): List<JsonObject> = synchronized(Backend) { charteredBookings[userId].orEmpty().toList() }

    private fun Request.required(vararg keys: String) = keys.forEach {
        if (string(it).isNullOrBlank()) throw Failure(Backend.BAD_REQUEST, "缺少参数$it")
    }

    private fun Request.coordinates(vararg keys: String) = keys.forEach {
        if (string(it)?.toDoubleOrNull() == null) throw Failure(Backend.BAD_REQUEST, "坐标有误$it")
    }

    private fun Request.times(vararg keys: String) = keys.forEach {
        val value = string(it)
        if (!value.isNullOrEmpty() && !value.matches(time)) throw Failure(Backend.BAD_REQUEST, "时间有误$it")
    }

    /** Keeps the request's data with a new id for its user; answers the id. */
    private fun store(into: MutableMap<String, MutableList<JsonObject>>, request: Request): String {
        val userId = User.id(request)
        val list = into.getOrPut(userId) { mutableListOf() }
        val id = "${userId}-${list.size + 1}"
        list += request.data.deepCopy().apply { addProperty("id", id) }
        return id
    }

    fun register() {
        Backend.route("custom-bus-service/lineCustom/submitLineCustomize") { request ->
            request.required("startAddress", "endAddress", "expectAchieveTime", "expectReturnTime", "goalDesc", "travelType")
            request.coordinates("startLongitude", "startLatitude", "endLongitude", "endLatitude")
            request.times("expectAchieveTime", "expectReturnTime")
            if (request.string("startAddress") == request.string("endAddress")) throw Failure(Backend.BAD_REQUEST, "出发地和到达地不能为同一位置")
            store(lineCustomizes, request)
        }
        Backend.route("custom-bus-service/charteredVehicle/submitCharteredVehicleBooking") { request ->
            request.required("useDate", "departureTime", "startPoint", "endPoint", "contactPhone")
            request.coordinates("startLatitude", "startLongitude", "endLatitude", "endLongitude")
            request.times("departureTime", "returnTime")
            if (!request.string("useDate")!!.matches(Regex("\\d{4}-\\d{1,2}-\\d{1,2}"))) throw Failure(Backend.BAD_REQUEST, "日期有误")
            val returnTime = request.string("returnTime")
            if (!returnTime.isNullOrEmpty() && returnTime <= request.string("departureTime")!!) throw Failure(Backend.BAD_REQUEST, "返回时间需大于用车时间")
            if (request.int("passengerCount", 0) <= 0) throw Failure(Backend.BAD_REQUEST, "乘车人数不正确")
            if (!request.string("contactPhone")!!.matches(Regex("1\\d{10}"))) throw Failure(Backend.BAD_REQUEST, "手机号格式不正确")
            request.data.getAsJsonArray("charteredViaStations")?.forEachIndexed { index, station ->
                val via = station.asJsonObject
                if (via["stationName"]?.asString.isNullOrBlank() || via["stationSort"]?.asInt != index + 1) {
                    throw Failure(Backend.BAD_REQUEST, "途经站点有误")
                }
            }
            store(charteredBookings, request)
        }
        Backend.route("custom-bus-service/lineCustom/getCharteredVehiclePhone") { requests["charteredVehiclePhone"].asString }
        Backend.route("custom-bus-service/lineCustom/getCustomizeBuyRoute") { request ->
            requests.getAsJsonObject("bought").getAsJsonArray(User.id(request)) ?: emptyList<Any>()
        }
    }
}
