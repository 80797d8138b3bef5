// Stand-in server routes: the senior card annual check (owner, insurance page and state, face-recognition times, the card's write task) and card top-up orders.
package backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object Nfc {
    private const val PATH = "topup-service/cardTopup/"
    private const val INSURANCE_PAGE = "insurance/index.html"
    private const val LOADED = 1
    private const val FAILED = 3
    private val nfc get() = Backend.data.getAsJsonObject("nfc")
    private val seniors get() = nfc.getAsJsonArray("seniors").map { it as JsonObject }
    private val orders get() = nfc.getAsJsonArray("orders").map { it as JsonObject }

    /** identifyId -> name of each person whose insurance is paid. */
    private val paid = mutableMapOf<String, String>()

    /** cardNo -> the validity its write task is writing. */
    private val writing = mutableMapOf<String, String>()

    /** Marks identifyId's insurance paid under name: only a test's own call does, as no payment is taken here. */
    fun markPaid(identifyId: String, name: String) = synchronized(Backend) { paid[identifyId] = name }

    private fun senior(key: String, value: String?) =
        seniors.find { it[key].asString == value } ?: throw Failure(Backend.BAD_REQUEST, "未查询到持卡人信息")

    private fun order(orderId: String?) =
        orders.find { it["orderId"].asString == orderId } ?: throw Failure(Backend.BAD_REQUEST, "订单不存在")

    fun register() {
        Backend.route(PATH + "getSeniorInformation") { request ->
            val senior = senior("subCardType", request.string("subCardType"))
            listOf("userName", "identifyId", "cardType", "cardName").associateWith { senior[it].asString }
        }
        Backend.route(PATH + "getInsuranceH5") {
            mapOf("getInsuranceH5" to Backend.address + INSURANCE_PAGE)
        }
        // Stands in for the insurer's payment page: it takes no payment and marks nobody paid.
        Backend.page(INSURANCE_PAGE) { "<html><body><h3>缴纳保险</h3><p>支付服务的替身：不收款</p></body></html>" }
        Backend.route(PATH + "hasPaidInsurance") { request ->
            val id = request.string("identifyId")
            mapOf("code" to if (id != null && paid[id] == request.string("userName")) "0" else "1")
        }
        Backend.route(PATH + "getcardFaceRecognitionTimes") { request ->
            val times = senior("cardNo", request.string("cardNo"))["faceTimes"].asInt
            if (times > 0) mapOf("resCode" to "0", "resDesc" to "剩余人脸识别次数${times}次")
            else mapOf("resCode" to "1", "resDesc" to "人脸识别次数已用完")
        }
        Backend.route(PATH + "mifareApply") { request -> mifareTask(request) }
        Backend.route(PATH + "queryExceptionOrder") { request ->
            orders.filter {
                it["cardNo"].asString == request.string("cardNo") && it["orderType"].asString == request.string("orderType") &&
                    it["orderStatus"].asInt != LOADED
            }
        }
        Backend.route(PATH + "queryOrderStatus") { request ->
            val order = order(request.string("orderId"))
            mapOf("orderId" to order["orderId"].asString, "orderStatus" to order["orderStatus"].asInt)
        }
        Backend.route(PATH + "topupApply") { request -> topUp(request) }
    }

    /**
     * Renews a paid-up owner's card a year: task 1 asks for a read of the validity block (sector 1,
     * block 1, bytes 4-7 the date), task 2 for a write of that block with the date a year on, task 3
     * ends with the new validity. The key is sector 1's key A: the UID and its first two bytes.
     */
    private fun mifareTask(request: Request): Any {
        val cardNo = request.string("cardNo").orEmpty()
        val senior = senior("cardNo", cardNo)
        if (paid[senior["identifyId"].asString] != senior["userName"].asString) throw Failure(Backend.BAD_REQUEST, "未查询到保险缴纳记录")
        val value = request.data.getAsJsonArray("cmdResultList")?.firstOrNull()?.asJsonObject?.get("value")?.takeIf { !it.isJsonNull }?.asString
        val key = cardNo + cardNo.take(4)
        fun task(index: Int, read: Boolean, data: String) = mapOf(
            "taskIndex" to index, "finishFlag" to 0, "cardValidity" to "", "cmdList" to listOf(
                mapOf("index" to 1, "readFlag" to read, "sector" to 1, "block" to 1, "data" to data, "key" to key, "keyAFlag" to true)
            )
        )
        return when (request.int("taskIndex", 0)) {
            1 -> task(2, true, "")
            2 -> {
                val validity = runCatching {
                    LocalDate.parse(value!!.substring(8, 16), DateTimeFormatter.BASIC_ISO_DATE).plusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE)
                }.getOrElse { throw Failure(Backend.BAD_REQUEST, "读卡数据错误") }
                writing[cardNo] = validity
                task(3, false, value!!.substring(0, 8) + validity + value.substring(16))
            }
            3 -> {
                val validity = writing.remove(cardNo)
                if (validity == null || value != "0") throw Failure(Backend.BAD_REQUEST, "写卡失败")
                mapOf("taskIndex" to 3, "finishFlag" to 1, "cardValidity" to validity, "cmdList" to emptyList<Any>())
            }
            else -> throw Failure(Backend.BAD_REQUEST, "任务序号错误")
        }
    }

    /**
     * Loads a paid order onto its card: task 1 selects the purse and initialises the load of the
     * amount, task 2 credits it; any answer but 9000 marks the order failed.
     */
    private fun topUp(request: Request): Any {
        val order = order(request.string("orderId"))
        if (order["cardNo"].asString != request.string("cardNo")) throw Failure(Backend.BAD_REQUEST, "卡号与订单不符")
        if (order["orderStatus"].asInt == LOADED) throw Failure(Backend.BAD_REQUEST, "订单已圈存")
        val taskIndex = request.int("taskIndex", 1)
        val answers = request.data.getAsJsonArray("rapduList")?.map { it.asJsonObject["apdu"]?.asString.orEmpty() }.orEmpty()
        val commands = when {
            taskIndex > 1 && (answers.isEmpty() || answers.any { !it.endsWith("9000") }) -> null
            taskIndex == 1 -> listOf("00A40000021001", "805000020B01" + "%08X".format(order["amount"].asInt) + "000000000001")
            taskIndex == 2 -> listOf("805200000B" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "00000000")
            else -> emptyList()
        }
        if (commands.isNullOrEmpty()) order.addProperty("orderStatus", if (commands == null) FAILED else LOADED)
        return mapOf(
            "cardNo" to order["cardNo"].asString, "cardType" to request.int("cardType", 0), "orderId" to order["orderId"].asString,
            "amount" to order["amount"].asString, "capduList" to commands.orEmpty().mapIndexed { i, apdu -> mapOf("index" to i + 1, "apdu" to apdu) },
            "taskIndex" to taskIndex + 1, "handleFlag" to request.int("handleFlag", 0),
            "finishFlag" to if (commands.isNullOrEmpty()) 1 else 0, "result" to if (commands == null) 1 else 0
        )
    }
}
