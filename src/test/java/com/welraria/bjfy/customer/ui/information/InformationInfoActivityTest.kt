/*
 * Tests the news detail screen for three kinds of news id served by the backend. Each test builds
 * the activity with a newsId extra. loaded() then blocks until the title is filled, which marks
 * that the detail request has returned and been bound. News 2 carries an HTML body shown under its
 * header. News 1 has a page address, which is loaded with the header hidden. An unknown id or an
 * injected server error drives the state view to empty or error.
 */
package com.welraria.bjfy.customer.ui.information

import android.content.Intent
import android.view.View
import android.widget.Button
import backend.Backend
import com.welraria.bjfy.customer.view.MultiStateView.ViewState
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_information_info.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class InformationInfoActivityTest {

    @Before
    fun start() {
        Backend.start()
    }

    private fun open(newsId: String): InformationInfoActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(
            InformationInfoActivity::class.java,
            Intent(app, InformationInfoActivity::class.java).putExtra("newsId", newsId)
        ).setup().get()
    }

    /**
     * The same activity is returned so this call can chain directly after open().
     */
    private fun InformationInfoActivity.loaded(): InformationInfoActivity = apply {
        waitUntil { infomationTitle.text.isNotEmpty() }
    }

    @Test
    fun htmlNewsShowsTitleDateSourceLabelAndBody() {
        val activity = open("2").loaded()

        assertEquals("春运期间公交运营安排", activity.infomationTitle.text.toString())
        // The time field holds only the date followed by a space, with no time part, so the
        // expected text keeps the trailing space.
        assertEquals("2026-02-02 ", activity.infomationTime.text.toString())
        assertEquals("交通运输局", activity.infomationSource.text.toString())
        assertEquals("转载", activity.infomationReprintSign.text.toString())
        assertEquals(View.VISIBLE, activity.infomationRl.visibility)
        assertEquals("<p>春运期间公交运营安排</p>", shadowOf(activity.infomationWebview).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun urlNewsLoadsTheServersPageWithTheHeaderHidden() {
        val activity = open("1").loaded()

        assertEquals(View.GONE, activity.infomationRl.visibility)
        assertEquals("原创", activity.infomationReprintSign.text.toString())
        val url = shadowOf(activity.infomationWebview).lastLoadedUrl
        assertEquals(Backend.start() + "news/page?newsId=1", url)
        // Reading the address directly checks that the backend really serves the page the web view
        // was pointed at, not only that the address was built.
        assertTrue(URL(url).readText().contains("公交线路调整公告"))
    }

    @Test
    fun unknownIdShowsEmptyAndAServerErrorShowsErrorUntilRetryLoads() {
        val unknown = open("999")
        waitUntil { unknown.stateView.viewState == ViewState.EMPTY }

        // The first detail request for news 3 fails. The request made by retry is expected to
        // succeed.
        Backend.breakNext("news-service/news/getNewsDetail")
        val activity = open("3")
        waitUntil { activity.stateView.viewState == ViewState.ERROR }
        activity.stateView.getView(ViewState.ERROR).findViewById<Button>(R.id.retry).performClick()
        activity.loaded()
        // After retry the state view must be back in content, not just have a title filled in.
        assertEquals(ViewState.CONTENT, activity.stateView.viewState)
        assertEquals("新能源公交车投入运营", activity.infomationTitle.text.toString())
    }
}
