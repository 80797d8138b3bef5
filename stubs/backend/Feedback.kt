// Stand-in server routes: the FAQ, each user's feedback records (list and detail) and the records' images.
package backend

import com.google.gson.JsonObject
import java.awt.Color

object Feedback {
    private val feedback get() = Backend.data.getAsJsonObject("feedback")

    /** The user's records, newest first, with their image paths made addresses of this server. */
    private fun records(request: Request): List<JsonObject> {
        val userId = User.id(request)
        return feedback.getAsJsonArray("records").map { (it as JsonObject).deepCopy() }
            .filter { it["userId"].asString == userId }
            .sortedByDescending { it["submitTime"].asString }
            .onEach { record ->
                for (key in listOf("feedbackImgUrlList", "responseImgUrlList")) {
                    val urls = record.getAsJsonArray(key).map { Backend.address + it.asString }
                    record.add(key, Backend.gson.toJsonTree(urls))
                }
            }
    }

    fun register() {
        // Each record's images: a small PNG of one colour, which the image's path picks.
        feedback.getAsJsonArray("records").flatMap { (it as JsonObject).getAsJsonArray("feedbackImgUrlList") + it.getAsJsonArray("responseImgUrlList") }
            .forEach { path -> Backend.png(path.asString, 64, 64, Color(path.asString.hashCode() and 0xFFFFFF)) }
        Backend.route("user-service/problem/queryList") { feedback.getAsJsonArray("problems") }
        Backend.route("user-service/userInfo/getFeedBackInfoList") { request -> records(request) }
        Backend.route("user-service/userInfo/getFeedBackInfoById") { request ->
            records(request).find { it["feedBackId"].asString == request.string("feedBackId") }
                ?: throw Failure(Backend.BAD_REQUEST, "反馈不存在")
        }
    }
}
