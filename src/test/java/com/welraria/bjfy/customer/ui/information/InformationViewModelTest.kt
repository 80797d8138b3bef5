/*
 * Tests the news list on the home tab and the view model that loads it. The first test launches
 * the app and waits for a first page of ten rows. It checks the titles and times of the first two
 * rows and opens a detail by tapping a row. It then scrolls to the end and fakes an upward drag to
 * load the next page, after which the adapter must hold ids 1 to 20 in order. The second test
 * calls the view model directly and expects an injected server failure to reach its failure
 * callback as an ApiException carrying HTTP 500.
 */
package com.welraria.bjfy.customer.ui.information

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import backend.Backend
import com.welraria.bjfy.customer.launchApp
import com.welraria.bjfy.customer.awaitValue
import com.welraria.bjfy.customer.waitUntil
import com.welraria.bjfy.customer.net.bean.News
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.network.ApiException
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_home.*
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection

@RunWith(RobolectricTestRunner::class)
class InformationViewModelTest {

    /**
     * Only the failure test uses this view model. The list test goes through the screen's own one.
     */
    private val viewModel = InformationViewModel()

    @Before
    fun startBackend() {
        Backend.start()
    }

    @Test
    fun theHomeTabListsNewsTenToAPageATapOpensOneAndAPullUpAddsTheNextPage() {
        val app = RuntimeEnvironment.getApplication()
        val list = launchApp().get().rv_news_list
        // Waiting for the holder at position 1 as well ensures both rows are laid out before they
        // are read.
        waitUntil { list.adapter!!.itemCount == 10 && list.findViewHolderForAdapterPosition(1) != null }
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("公交线路调整公告" to "2026-01-01 09:00:00", "春运期间公交运营安排" to "2026-02-02 09:00:00"),
            rows.map { it.findViewById<TextView>(R.id.tv_news_title).text.toString() to it.findViewById<TextView>(R.id.tv_news_time).text.toString() })

        rows[1].performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(InformationInfoActivity::class.java.name, detail.component?.className)
        assertEquals("2", detail.getStringExtra("newsId"))

        // Idling the main looper lets the scroll lay out the last rows before the drag starts.
        list.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idle()
        val now = SystemClock.uptimeMillis()
        // All four events share one timestamp: down at y 400, moves to 300 and 100, and up at 100.
        // That is a 300-pixel upward drag at x 100. It is dispatched to the list's parent rather
        // than to the list itself.
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEach { (action, y) -> (list.parent as View).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100f, y, 0)) }
        // The next page appends ten rows, so the count goes from 10 to 20.
        waitUntil { list.adapter!!.itemCount == 20 }
        @Suppress("UNCHECKED_CAST")
        val news = (list.adapter as SimpleAdapter<News>).data!!
        assertEquals((1..20).map { it.toString() }, news.map { it.newsId })
    }

    @Test
    fun aServerFailureReachesOnFailed() {
        Backend.breakNext("news-service/news/getAppNewsList")
        val error = awaitValue<ApiException> { done ->
            viewModel.requestNews("1", 1, { fail("no failure") }, done)
        }
        assertEquals(HttpURLConnection.HTTP_INTERNAL_ERROR, error.code)
    }
}
