// Stand-in server routes for the start: the app's latest release and its APK file, and the latest agreement.
package backend

import com.google.gson.JsonObject

object App {
    /** The latest release: versionNo, vermsg, forceUpdate and apk (the file's name; "" gives no download URL). */
    lateinit var release: JsonObject

    /** The latest agreement: version and changeContent; its agreements are the seeded ones. */
    lateinit var agreement: JsonObject

    init {
        reset()
    }

    /** Back to the seeded release and agreement. */
    fun reset() {
        val seed = Backend.data.getAsJsonObject("start").deepCopy()
        release = seed.getAsJsonObject("release")
        agreement = seed.getAsJsonObject("agreement")
    }

    /** The bytes the stand-in serves as the APK of a release: a fixed pattern of 64 KiB. */
    val apkBytes = ByteArray(64 * 1024) { (it * 31 + 7).toByte() }

    private fun parts(version: String) = version.split(".").map { it.toIntOrNull() ?: 0 }

    /** Positive when version a is newer than b. */
    private fun compare(a: String, b: String): Int {
        val x = parts(a)
        val y = parts(b)
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }

    fun register() {
        Backend.route("user-service/userInfo/updateAppVersion") { request ->
            val current = request.string("versionNo")
            if (current.isNullOrEmpty()) throw Failure(Backend.BAD_REQUEST, "版本号不能为空")
            val latest = release["versionNo"].asString
            if (compare(latest, current) <= 0) return@route null
            val apk = release["apk"].asString
            Backend.file("apk/$apk", "application/vnd.android.package-archive") { apkBytes }
            mapOf(
                "versionNo" to latest,
                "vermsg" to release["vermsg"].asString,
                "forceUpdate" to release["forceUpdate"].asInt,
                "downUrl" to if (apk.isEmpty()) "" else Backend.address + "apk/$apk"
            )
        }
        Backend.route("user-service/agreement/getLatestAgreement") {
            mapOf(
                "version" to agreement["version"].asString,
                "changeContent" to agreement["changeContent"].asString,
                "agreementTypes" to Backend.data.getAsJsonArray("agreements").map {
                    val seeded = it.asJsonObject
                    mapOf("type" to seeded["agreementType"].asString, "name" to "《${seeded["title"].asString}》")
                }
            )
        }
    }
}
