// Stand-in server routes: bus lines, real-time buses, line collects and arrival reminders, line notices.
package backend

import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object Lines {
    private class Station(val stationNo: String, val stationName: String, val latitude: Double, val longitude: Double)
    private class Direction(val direction: String, val firstTime: String, val lastTime: String, val stations: List<Station>)
    private class Bus(val busNo: String, val plateNumber: String, val direction: String, var position: Double)
    private class Route(
        val routeNo: String, val routeName: String, val minPrice: String, val maxPrice: String,
        val messageId: String?, val messageTitle: String?, val directions: List<Direction>, val buses: List<Bus>
    )

    /** Stations a bus moves on each location query, and its speed in metres a minute. */
    private const val STEP = 0.35
    private const val SPEED = 350.0
    /** A bus this close past a station (in stations) is still at it. */
    private const val AT_STATION = 0.15

    private val lines get() = Backend.data.getAsJsonObject("lines")
    private val routes: List<Route> by lazy {
        lines.getAsJsonArray("routes").map { Backend.gson.fromJson(it, Route::class.java) }
    }
    private val notices get() = lines.getAsJsonArray("notices").map { it as JsonObject }

    /** "userId|routeNo|direction|stationNo" of each collected station. */
    private val collects = mutableSetOf<String>()
    /** "userId|routeNo|direction" to the station the user wants to be reminded at. */
    private val reminders = mutableMapOf<String, String>()

    private fun route(request: Request) = routes.firstOrNull { it.routeNo == request.string("routeNo") }
        ?: throw Failure(Backend.BAD_REQUEST, "线路不存在")

    private fun Route.direction(direction: String?) = directions.firstOrNull { it.direction == direction }
        ?: throw Failure(Backend.BAD_REQUEST, "线路方向不存在")

    /** The station the request names: by number, else by its sort (1 for the first). */
    private fun Direction.stationIndex(request: Request): Int {
        val byNo = stations.indexOfFirst { it.stationNo == request.string("stationNo") }
        val index = if (byNo >= 0) byNo else request.int("stationSort", 0) - 1
        if (index !in stations.indices) throw Failure(Backend.BAD_REQUEST, "站点不存在")
        return index
    }

    /** The userId of the request's token, "" if none is sent: users key their collects and reminders. */
    private fun user(request: Request) = if (request.token.isEmpty()) "" else User.id(request)

    private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lon2 - lon1) * rad / 2).pow(2)
        return 2 * 6371000 * asin(sqrt(a))
    }

    private fun Direction.segment(index: Int) = stations[index].let { from ->
        stations[index + 1].let { metres(from.latitude, from.longitude, it.latitude, it.longitude) }
    }

    /** Metres along the route from position to the station at index (position <= index). */
    private fun Direction.distance(position: Double, index: Int): Double {
        var metres = 0.0
        var at = position
        while (at < index) {
            val i = floor(at).toInt()
            metres += (i + 1 - at) * segment(i)
            at = i + 1.0
        }
        return metres
    }

    private fun Direction.busInfo(bus: Bus): Map<String, Any?> {
        val i = floor(bus.position).toInt().coerceAtMost(stations.lastIndex)
        val next = stations[(i + 1).coerceAtMost(stations.lastIndex)]
        val part = bus.position - i
        return mapOf(
            "latitude" to stations[i].latitude + part * (next.latitude - stations[i].latitude),
            "longitude" to stations[i].longitude + part * (next.longitude - stations[i].longitude),
            "stationNo" to stations[i].stationNo,
            "stationSort" to i + 1,
            "arriveStatus" to if (part < AT_STATION) 1 else 0,
            "busNo" to bus.busNo,
            "plateNumber" to bus.plateNumber
        )
    }

    fun register() {
        Backend.route("public-bus-service/busLine/getLineList") {
            routes.map {
                val stations = it.direction("0").stations
                mapOf(
                    "routeNo" to it.routeNo, "routeName" to it.routeName,
                    "startRouteName" to stations.first().stationName, "endRouteName" to stations.last().stationName
                )
            }
        }

        Backend.route("public-bus-service/busLine/queryRouteStation") { request ->
            val route = route(request)
            val asked = request.string("direction") ?: "0"
            val direction = route.direction(if (request.string("lineCode") == "1") route.directions.first { it.direction != asked }.direction else asked)
            val stations = direction.stations
            val lat = request.string("latitude")?.toDoubleOrNull()
            val lon = request.string("longitude")?.toDoubleOrNull()
            val near = if (lat == null || lon == null || lat == 0.0 || lon == 0.0) null
            else stations.minByOrNull { metres(lat, lon, it.latitude, it.longitude) }
            val current = stations.firstOrNull { it.stationNo == request.string("stationNo") }
                ?: stations.firstOrNull { it.stationName == request.string("stationName") }
                ?: near ?: stations.first()
            val user = user(request)
            val key = "$user|${route.routeNo}|${direction.direction}"
            mapOf(
                "routeNo" to route.routeNo, "direction" to direction.direction, "routeName" to route.routeName,
                "startRouteName" to stations.first().stationName, "endRouteName" to stations.last().stationName,
                "minPrice" to route.minPrice, "maxPrice" to route.maxPrice,
                "firstTime" to direction.firstTime, "lastTime" to direction.lastTime,
                "messageId" to route.messageId, "messageTitle" to route.messageTitle,
                "currentStationNo" to current.stationNo, "currentStation" to current.stationName,
                "currentStationSort" to stations.indexOf(current) + 1,
                "nearStationNo" to near?.stationNo, "nearStationName" to near?.stationName,
                "nearStationSort" to near?.let { stations.indexOf(it) + 1 },
                "pointPosition" to if (near == null) null else mapOf("latitude" to lat, "longitude" to lon),
                "stationInfo" to stations.mapIndexed { index, station ->
                    mapOf(
                        "stationNo" to station.stationNo, "stationName" to station.stationName, "stationSort" to index + 1,
                        "stationlatitude" to station.latitude, "stationlongitude" to station.longitude,
                        "isCollect" to if (user.isNotEmpty() && "$key|${station.stationNo}" in collects) "1" else "0",
                        "noticeStatus" to if (user.isNotEmpty() && reminders[key] == station.stationNo) 1 else 0
                    )
                }
            )
        }

        Backend.route("public-bus-service/realTimeBus/queryBusArriveInfoFromETA") { request ->
            val route = route(request)
            val direction = route.direction(request.string("direction"))
            val index = direction.stationIndex(request)
            val coming = route.buses.filter { it.direction == direction.direction && it.position <= index }
                .sortedByDescending { it.position }
            mapOf(
                "stationNo" to direction.stations[index].stationNo, "stationSort" to index + 1,
                "scheduleInfo" to coming.map {
                    val metres = direction.distance(it.position, index)
                    mapOf(
                        "busNo" to it.busNo, "plateNumber" to it.plateNumber,
                        "stationNum" to ceil(index - it.position).toInt(), "distance" to metres.toInt(),
                        "arriveTime" to ceil(metres / SPEED).toInt()
                    )
                }
            )
        }

        // Each query moves the direction's buses on; a bus past the terminal starts again at the
        // first station. A reminder ends when a bus reaches its station.
        Backend.route("public-bus-service/busLine/queryBusLocationEta") { request ->
            val route = route(request)
            val direction = route.direction(request.string("direction"))
            val last = direction.stations.lastIndex.toDouble()
            val user = user(request)
            val key = "$user|${route.routeNo}|${direction.direction}"
            val remindAt = direction.stations.indexOfFirst { it.stationNo == reminders[key] }
            var reached = false
            val buses = route.buses.filter { it.direction == direction.direction }
            buses.forEach {
                val moved = it.position + STEP
                if (remindAt >= 0 && it.position < remindAt && moved >= remindAt || remindAt == 0 && moved > last) reached = true
                it.position = if (moved > last) moved - last else moved
            }
            if (reached && user.isNotEmpty()) reminders.remove(key)
            mapOf(
                "routeNo" to route.routeNo, "direction" to direction.direction, "routeName" to route.routeName,
                "remindBusStatus" to if (reached && user.isNotEmpty()) "1" else "0",
                "busGpsArriveInfo" to buses.map { direction.busInfo(it) }
            )
        }

        Backend.route("public-bus-service/busLine/routeCollect") { request ->
            val user = User.id(request)
            val route = route(request)
            val direction = route.direction(request.string("direction"))
            val key = "$user|${route.routeNo}|${direction.direction}|${direction.stations[direction.stationIndex(request)].stationNo}"
            when (request.string("collectFlag")) {
                "1" -> collects += key
                "0" -> collects -= key
                else -> throw Failure(Backend.BAD_REQUEST, "收藏标记错误")
            }
            null
        }

        Backend.route("public-bus-service/busLine/arriveNoticeSwitch") { request ->
            val user = User.id(request)
            val route = route(request)
            val direction = route.direction(request.string("direction"))
            val stationNo = direction.stations[direction.stationIndex(request)].stationNo
            val key = "$user|${route.routeNo}|${direction.direction}"
            when (request.int("noticeStatus", -1)) {
                1 -> reminders[key] = stationNo
                0 -> if (reminders[key] == stationNo) reminders.remove(key)
                else -> throw Failure(Backend.BAD_REQUEST, "提醒状态错误")
            }
            null
        }

        // A notice shown as a page is served here; its messageUrl is the page's path on this server.
        Backend.route("news-service/clientNotice/getMessageDetail") { request ->
            notices.filter { it["messageId"].asString == request.string("messageId") }.map { notice ->
                notice.deepCopy().apply {
                    if (get("showType").asString == "1") addProperty("messageUrl", Backend.address + get("messageUrl").asString)
                }
            }
        }
        notices.filter { it["showType"].asString == "1" }.forEach { notice ->
            Backend.page(notice["messageUrl"].asString) {
                "<html><body><h3>${notice["messageTitle"].asString}</h3>${notice["messageContent"].asString}</body></html>"
            }
        }
    }
}
