/*
 * Tests the notice detail screen, opened by messageId against the in-process backend. Notice N1
 * carries HTML, which is rendered into the web view with loadDataWithBaseURL. Notice N2 points at
 * a page address, so the header row is hidden and the web view loads that address. An unknown id
 * ends in the empty state. A failure injected into one request ends in the error state until the
 * retry button reloads the notice.
 */
package com.welraria.bjfy.customer.ui.home.auto

import android.content.Intent
import android.view.View
import android.widget.Button
import backend.Backend
import com.welraria.bjfy.customer.view.MultiStateView.ViewState
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_auto_info.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoInfoActivityTest {

    @Before
    fun start() {
        Backend.start()
    }

    private fun open(messageId: String) = Robolectric.buildActivity(
        AutoInfoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AutoInfoActivity::class.java).putExtra("messageId", messageId)
    ).setup().get()

    @Test
    fun aNoticeShowsItsHtmlOrLoadsItsPage() {
        val html = open("N1")
        waitUntil { html.autoTitle.text.isNotEmpty() }
        assertEquals("1路春节期间运营时间调整", html.autoTitle.text.toString())
        assertEquals("2026-01-20 09:00:00", html.autoTime.text.toString())
        assertTrue(shadowOf(html.autoWebview).lastLoadDataWithBaseURL.data.contains("首班车推迟至07:00"))

        val page = open("N2")
        waitUntil { page.autoTitle.text.isNotEmpty() }
        assertEquals(View.GONE, page.autoLl.visibility)
        // Backend.start() is called again here to get the base address. The assertion relies on it
        // returning the same address as the first call.
        assertEquals(Backend.start() + "notice/N2.html", shadowOf(page.autoWebview).lastLoadedUrl)
    }

    @Test
    fun anUnknownNoticeIsEmptyAndAFailedLoadShowsErrorWithRetry() {
        val empty = open("N9")
        waitUntil { empty.stateView.viewState == ViewState.EMPTY }

        // The test relies on breakNext failing just the next call to this path, so the request
        // made by retry succeeds.
        Backend.breakNext("news-service/clientNotice/getMessageDetail")
        val failed = open("N1")
        waitUntil { failed.stateView.viewState == ViewState.ERROR }
        // The retry button lives inside the error state's own view, not in the activity layout.
        failed.stateView.getView(ViewState.ERROR).findViewById<Button>(R.id.retry).performClick()
        waitUntil { failed.stateView.viewState == ViewState.CONTENT && failed.autoTitle.text.isNotEmpty() }
    }
}
