// Stand-in server routes: users, the SMS codes sent to phones, login and the logged-in user.
package backend

import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

object User {
    const val NOT_LOGGED_IN = 4

    /** The last SMS code sent to each phone. */
    private val codes = mutableMapOf<String, String>()

    /** Users by phone: the seeded ones, then those who register by logging in. */
    private val users: MutableMap<String, JsonObject> by lazy {
        Backend.data.getAsJsonArray("users").associateTo(mutableMapOf()) {
            it.asJsonObject.let { user -> user["phone"].asString to user.deepCopy() }
        }
    }

    /** The code the stand-in last sent to phone (what the user reads in the SMS). */
    fun code(phone: String): String? = synchronized(Backend) { codes[phone] }

    private fun phone(request: Request): String {
        val phone = request.body.get("phone")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (!phone.matches(Regex("1\\d{10}"))) throw Failure(Backend.BAD_REQUEST, "请输入正确的手机号")
        return phone
    }

    private fun newUser(phone: String) = JsonObject().apply {
        addProperty("userId", UUID.randomUUID().toString())
        addProperty("nickName", phone)
        addProperty("phone", phone)
        addProperty("realNameStatus", 0)
        addProperty("isOPenAccount", 0)
        addProperty("isOpenQrcode", 0)
        addProperty("isAgreeHealth", 0)
        addProperty("firstLogin", 1)
    }

    fun register() {
        Backend.route("user-service/userInfo/getVerificationCode") { request ->
            codes[phone(request)] = "%06d".format(Random.nextInt(1_000_000))
            null
        }
        Backend.route("user-service/userInfo/loginRegister") { request ->
            val phone = phone(request)
            val code = codes[phone]
            if (code == null || code != request.string("verifyCode")) throw Failure(Backend.BAD_REQUEST, "验证码错误")
            codes.remove(phone)
            logIn(phone)
        }
        Backend.route("user-service/userInfo/getUserInfo") { request -> of(request) }
    }

    /** Logs the user of phone in (registering a new one): the user with a new token. */
    fun logIn(phone: String): JsonObject = synchronized(Backend) {
        users.getOrPut(phone) { newUser(phone) }.apply { addProperty("token", UUID.randomUUID().toString()) }
    }

    /** The user whose token the request carries. */
    fun of(request: Request): JsonObject =
        users.values.firstOrNull { request.token.isNotEmpty() && it["token"]?.asString == request.token }
            ?: throw Failure(NOT_LOGGED_IN, "登录已失效，请重新登录")

    /** The userId of the user whose token the request carries. */
    fun id(request: Request): String = of(request)["userId"].asString
}
