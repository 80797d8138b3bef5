/*
 * Checks the question screen. The list loads from the Backend, a tap on a row toggles its answer
 * and arrow, and a failed load shows the error state whose retry fetches the list again. The
 * activity is built lazily on first use. That lets @Before start the Backend, and a test arm a
 * failure, before the screen makes its first request.
 */
package com.welraria.bjfy.customer.ui.mine.problem

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.welraria.bjfy.customer.view.MultiStateView
import com.welraria.bjfy.customer.view.MultiStateView.ViewState
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProBlemActivityTest {

    private val activity by lazy {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(ProBlemActivity::class.java, Intent(app, ProBlemActivity::class.java)).setup().get()
    }
    private val recycler by lazy { activity.findViewById<RecyclerView>(R.id.recycler) }

    @Before
    fun start() {
        Backend.start()
    }

    /**
     * Measures and lays out before every read, since a tap changes row heights and the child views
     * must reflect the latest state.
     */
    private fun row(position: Int): View {
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        return recycler.getChildAt(position)
    }

    @Test
    fun tappingAQuestionExpandsItsAnswerAndTappingAgainCollapsesIt() {
        waitUntil { recycler.adapter!!.itemCount == 3 }
        val answer = { row(0).findViewById<TextView>(R.id.tvProblemContent) }
        assertEquals("如何查询公交实时到站？", row(0).findViewById<TextView>(R.id.tvProblemTitle).text.toString())
        assertEquals(View.GONE, answer().visibility)

        row(0).performClick()
        assertEquals(View.VISIBLE, answer().visibility)
        assertEquals("在首页点击线路查询，选择线路和站点即可查看车辆实时到站信息。", answer().text.toString())
        assertEquals(R.drawable.icon_gray_up_arrow, shadowOf(row(0).findViewById<ImageView>(R.id.ivProblem).drawable).createdFromResId)
        // The third and last row keeps its viewProblem invisible rather than gone.
        assertEquals(View.INVISIBLE, row(2).findViewById<View>(R.id.viewProblem).visibility)

        row(0).performClick()
        assertEquals(View.GONE, answer().visibility)
    }

    @Test
    fun aServerErrorShowsTheErrorStateAndRetryLoadsTheList() {
        // Armed before activity is first read, so the screen's very first list load is the one
        // that fails.
        Backend.breakNext("user-service/problem/queryList")
        val stateView = activity.findViewById<MultiStateView>(R.id.stateView)
        waitUntil { stateView.viewState == ViewState.ERROR }

        stateView.getView(ViewState.ERROR).findViewById<Button>(R.id.retry).performClick()
        waitUntil { stateView.viewState == ViewState.CONTENT }
        assertEquals(3, recycler.adapter!!.itemCount)
    }
}
