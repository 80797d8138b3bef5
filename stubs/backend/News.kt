// Stand-in server routes: news, their detail, and the pages of URL-type news.
package backend

import com.google.gson.JsonObject

object News {
    const val PAGE = "news/page"

    /** The seeded news; a URL-type item's newsContent is a page of this server, given by its path. */
    private val news
        get() = Backend.data.getAsJsonArray("news").map { item ->
            (item as JsonObject).deepCopy().also {
                if (it["type"].asInt != 0) it.addProperty("newsContent", Backend.address + it["newsContent"].asString)
            }
        }

    fun register() {
        Backend.route("news-service/news/getAppNewsList") { request ->
            val pageNum = request.int("pageNum", 1)
            val pageSize = request.int("pageSize", 10)
            if (pageNum < 1 || pageSize < 1) throw Failure(Backend.BAD_REQUEST, "分页参数错误")
            news.filter { it["newsType"].asString == request.string("newsType") }
                .drop((pageNum - 1) * pageSize).take(pageSize)
        }
        Backend.route("news-service/news/getNewsDetail") { request ->
            news.firstOrNull { it["newsId"].asString == request.string("newsId") }
        }
        Backend.page(PAGE) { fields ->
            val item = news.firstOrNull { it["newsId"].asString == fields["newsId"] }
            "<html><body><h1>${item?.get("newsTitle")?.asString ?: "页面不存在"}</h1></body></html>"
        }
    }
}
