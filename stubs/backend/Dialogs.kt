// Stand-in server routes: the agreements the privacy dialog links to.
package backend

import com.google.gson.JsonObject

object Dialogs {
    private val agreements get() = Backend.data.getAsJsonArray("agreements").map { it as JsonObject }

    fun register() {
        Backend.route("user-service/agreement/getAgreement") { request ->
            agreements.find { it["agreementType"].asString == request.string("agreementType") }
                ?: throw Failure(Backend.BAD_REQUEST, "协议不存在")
        }
    }
}
