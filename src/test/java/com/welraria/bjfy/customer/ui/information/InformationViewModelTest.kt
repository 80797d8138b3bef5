package com.welraria.bjfy.customer.ui.information

import backend.Backend
import com.welraria.bjfy.customer.awaitValue
import com.welraria.bjfy.customer.net.bean.News
import com.zd.corelibrary.network.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InformationViewModelTest {

    private val viewModel = InformationViewModel()

    @Before
    fun startBackend() {
        Backend.start()
    }

    private fun page(newsType: String, pageNum: Int): ArrayList<News> = awaitValue { done ->
        viewModel.requestNews(newsType, pageNum, done, { fail(it.message) })
    }

    @Test
    fun newsOfATypeComeTenToAPageAndPageTwoContinuesPageOne() {
        val first = page("1", 1)
        val second = page("1", 2)
        val third = page("1", 3)

        assertEquals(10, first.size)
        assertEquals(10, second.size)
        assertEquals(3, third.size)
        val all = first + second + third
        assertTrue(all.all { it.newsType == "1" })
        assertEquals(23, all.map { it.newsId }.distinct().size)
        assertEquals(6, page("2", 1).size)
    }

    @Test
    fun aServerFailureReachesOnFailed() {
        Backend.breakNext("news-service/news/getAppNewsList")
        val error = awaitValue<ApiException> { done ->
            viewModel.requestNews("1", 1, { fail("no failure") }, done)
        }
        assertEquals(500, error.code)
    }
}
