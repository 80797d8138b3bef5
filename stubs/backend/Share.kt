// Stand-in server route for sharing the app: the logged-in user's promotion link.
package backend

object Share {
    fun register() {
        Backend.route("user-service/userInfo/getPopularizeUrl") { request ->
            val type = request.string("type")
            if (type.isNullOrEmpty()) throw Failure(Backend.BAD_REQUEST, "推广类型不能为空")
            mapOf("url" to "https://127.0.0.1/popularize/$type?inviter=${User.id(request)}")
        }
    }
}
