// Stand-in server routes: news.
package backend

import com.google.gson.JsonObject

object News {
    private val news get() = Backend.data.getAsJsonArray("news").map { it as JsonObject }

    fun register() {
        Backend.route("news-service/news/getAppNewsList") { request ->
            val pageNum = request.int("pageNum", 1)
            val pageSize = request.int("pageSize", 10)
            if (pageNum < 1 || pageSize < 1) throw Failure(Backend.BAD_REQUEST, "分页参数错误")
            news.filter { it["newsType"].asString == request.string("newsType") }
                .drop((pageNum - 1) * pageSize).take(pageSize)
        }
    }
}
