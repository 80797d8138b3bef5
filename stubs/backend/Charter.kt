// Stand-in server routes: charter vehicle models (with the photos and detail pages it serves) and each user's charter applications.
package backend

import com.google.gson.JsonObject
import java.awt.Color

object Charter {
    private const val TEMPORARY = "01"
    private const val LONG_TERM = "02"

    private val models get() = Backend.data.getAsJsonObject("charter").getAsJsonArray("models").map { it as JsonObject }

    /** Each user's applications by userId, newest first. */
    private val applications = mutableMapOf<String, MutableList<Map<String, Any?>>>()

    /** The applications the user of userId has sent, newest first. */
    fun applications(userId: String): List<Map<String, Any?>> = synchronized(Backend) { applications[userId].orEmpty().toList() }

    private fun JsonObject.text(key: String) = get(key).asString

    private fun photoPath(model: JsonObject) = "charter/photo/${model.text("modelId")}.png"

    private fun photoUrl(model: JsonObject) = Backend.address + photoPath(model)

    private fun model(id: String?) = models.firstOrNull { it.text("modelId") == id }
        ?: throw Failure(Backend.BAD_REQUEST, "车型不存在")

    private fun bookType(request: Request) = request.string("bookType")?.takeIf { it == TEMPORARY || it == LONG_TERM }
        ?: throw Failure(Backend.BAD_REQUEST, "用车类型错误")

    private fun Request.required(key: String, message: String) =
        string(key)?.takeIf { it.isNotBlank() } ?: throw Failure(Backend.BAD_REQUEST, message)

    /** The models and counts of carModels as "name n辆", each model offered for type. */
    private fun cars(request: Request, type: String): List<Pair<JsonObject, Int>> {
        val cars = request.data.get("carModels")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it as JsonObject }.orEmpty().map {
            val model = model(it.get("modelId")?.takeIf { id -> !id.isJsonNull }?.asString)
            if (model.getAsJsonArray("bookTypes").none { t -> t.asString == type }) throw Failure(Backend.BAD_REQUEST, "该车型不提供此类用车")
            model to (it.get("vehicleNum")?.asString?.toIntOrNull() ?: 0)
        }
        if (cars.isEmpty() || cars.any { it.second < 1 }) throw Failure(Backend.BAD_REQUEST, "请选择车型")
        return cars
    }

    fun register() {
        // Each model's photo: a picture of one solid colour.
        models.forEach { model -> Backend.png(photoPath(model), 160, 90, Color.decode(model.text("colour"))) }

        Backend.route("custom-bus-service/customTravel/modelList") { request ->
            val type = bookType(request)
            models.filter { model -> model.getAsJsonArray("bookTypes").any { it.asString == type } }.map {
                mapOf(
                    "modelId" to it.text("modelId"), "modelName" to it.text("modelName"), "allSeats" to it["allSeats"].asInt,
                    "enduranceMileage" to it["enduranceMileage"].asInt, "referencePrice" to it["referencePrice"].asInt,
                    "carPhotoUrl" to photoUrl(it)
                )
            }
        }

        Backend.route("custom-bus-service/customTravel/modelDetail") { request ->
            val model = model(request.string("modelId"))
            val range = model["enduranceMileage"].asInt.takeIf { it > 0 }?.let { "<p>续航里程：${it}公里</p>" }.orEmpty()
            mapOf(
                "carInfo" to "<h3>${model.text("modelName")}</h3><img src=\"${photoUrl(model)}\" width=\"100%\"/>" +
                    "<p>${model.text("intro")}</p><p>乘客座位数：${model["allSeats"].asInt}</p>$range" +
                    "<p>参考价格：${model["referencePrice"].asInt}元/天起</p>"
            )
        }

        Backend.route("custom-bus-service/customTravel/bookBusApply") { request ->
            val userId = User.id(request)
            val type = bookType(request)
            val application = mutableMapOf<String, Any?>(
                "bookType" to type,
                "contactName" to request.required("contactName", "请填写联系人姓名"),
                "contactPhone" to request.required("contactPhone", "请填写联系人电话").also {
                    if (!it.matches(Regex("1\\d{10}"))) throw Failure(Backend.BAD_REQUEST, "联系人电话格式不正确")
                },
                "passengersNum" to request.int("passengersNum", 0)
            )
            val cars = cars(request, type)
            application["carModelsId"] = cars.joinToString(",") { it.first.text("modelId") }
            application["bookCarsInfo"] = cars.joinToString("、") { "${it.first.text("modelName")} ${it.second}辆" }
            if (type == TEMPORARY) {
                if (request.int("passengersNum", 0) < 1) throw Failure(Backend.BAD_REQUEST, "请填写乘车人数")
                application["departurePlaceName"] = request.required("departurePlaceName", "请填写出发地")
                application["destinationPlaceName"] = request.required("destinationPlaceName", "请填写目的地")
                val departure = request.required("departureTime", "请选择出发时间")
                application["departureTime"] = departure
                val isReturn = request.string("isReturn")
                if (isReturn != "00" && isReturn != "01") throw Failure(Backend.BAD_REQUEST, "请选择单程或往返")
                application["isReturn"] = isReturn
                if (isReturn == "01") {
                    val back = request.required("returnTime", "请选择返回时间")
                    if (back <= departure) throw Failure(Backend.BAD_REQUEST, "返回时间不可早于出发时间")
                    application["returnTime"] = back
                }
            } else {
                val start = request.required("startUseCarDate", "请选择开始日期")
                val end = request.required("endUseCarDate", "请选择结束日期")
                if (end < start) throw Failure(Backend.BAD_REQUEST, "结束日期不可早于开始日期")
                application["startUseCarDate"] = start
                application["endUseCarDate"] = end
                application["companyName"] = request.string("companyName")
                application["useCarPeriod"] = request.string("useCarPeriod")
            }
            applications.getOrPut(userId) { mutableListOf() }.add(0, application)
            application
        }

        Backend.route("custom-bus-service/customTravel/busBookApplyList") { request ->
            val userId = User.id(request)
            val pageNum = request.int("pageNum", 1)
            val pageSize = request.int("pageSize", 20)
            if (pageNum < 1 || pageSize < 1) throw Failure(Backend.BAD_REQUEST, "分页参数错误")
            applications[userId].orEmpty().drop((pageNum - 1) * pageSize).take(pageSize)
        }
    }
}
