// Stand-in server routes: each user's account (balance, withdrawal fee, payment password), withdrawals and the payment-password reset.
package backend

import com.google.gson.JsonObject

object Account {
    const val WRONG_PASSWORD = 17

    private class Entry(val phone: String, var accountAmount: Int, val withdrawFee: Int, var passWord: String?)

    /** Accounts by phone, seeded from data.json; any other user's starts empty, with no password. */
    private val accounts: MutableMap<String, Entry> by lazy {
        Backend.data.getAsJsonArray("accounts").map { Backend.gson.fromJson(it, Entry::class.java) }
            .associateByTo(mutableMapOf()) { it.phone }
    }

    /** Phones whose SMS code was checked: each may set a new payment password once. */
    private val checked = mutableSetOf<String>()
    private val withdrawals = mutableListOf<JsonObject>()

    /** The withdrawals made from phone's account, oldest first. */
    fun withdrawals(phone: String): List<JsonObject> = synchronized(Backend) { withdrawals.filter { it["phone"].asString == phone } }

    private fun account(user: JsonObject): Entry =
        user["phone"].asString.let { accounts.getOrPut(it) { Entry(it, 0, 0, null) } }

    fun register() {
        Backend.route("qrcode-pay-service/accountWithDraw/getWithdrawByUser") { request ->
            val account = account(User.of(request))
            mapOf(
                "accountAmount" to account.accountAmount,
                "withdrawFee" to account.withdrawFee,
                "amount" to maxOf(account.accountAmount - account.withdrawFee, 0)
            )
        }
        Backend.route("qrcode-pay-service/accountWithDraw/withdrawForApp") { request ->
            val user = User.of(request)
            val account = account(user)
            if (account.passWord == null || account.passWord != request.string("passWord")) {
                throw Failure(WRONG_PASSWORD, "支付密码错误")
            }
            val amount = request.int("amount", 0)
            if (amount <= 0 || amount > account.accountAmount) throw Failure(Backend.BAD_REQUEST, "账户没有可提现余额")
            account.accountAmount -= amount
            withdrawals += request.data.deepCopy().apply {
                remove("passWord")
                addProperty("phone", account.phone)
                addProperty("withdrawFee", account.withdrawFee)
            }
            // The ride-code service holds a withdrawal for longer.
            mapOf("withdraw" to (user["isOpenQrcode"]?.asInt ?: 0))
        }
        Backend.route("user-service/userInfo/verificationCodeCheck") { request ->
            val phone = request.body.get("phone")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val code = User.code(phone)
            if (code == null || code != request.string("verifyCode")) throw Failure(Backend.BAD_REQUEST, "验证码错误")
            checked += phone
            null
        }
        Backend.route("account-service/accountInfo/forgetPassword") { request ->
            val account = account(User.of(request))
            val password = request.string("passWord").orEmpty()
            if (!password.matches(Regex("\\d{6}"))) throw Failure(Backend.BAD_REQUEST, "支付密码须为6位数字")
            if (!checked.remove(account.phone)) throw Failure(Backend.BAD_REQUEST, "请先验证手机号")
            account.passWord = password
            null
        }
    }
}
