/*
 * Robolectric tests of the charter booking list. Bookings are first submitted through
 * CustomTripViewModel; the list screen is then checked for its first page, row layout, detail
 * dialogs, loading the next page on a pull up, a failed page load and an empty refresh. pull drags
 * a finger across the refresh layout. The tests scroll to the last row before pulling up and to
 * the top before pulling down.
 */
package com.welraria.bjfy.customer.ui.customtrip.list

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.welraria.bjfy.customer.awaitValue
import com.welraria.bjfy.customer.logIn
import com.welraria.bjfy.customer.net.bean.CustomTrip
import com.welraria.bjfy.customer.ui.customtrip.CustomTripViewModel
import com.welraria.bjfy.customer.view.MultiStateView
import com.welraria.bjfy.customer.waitUntil
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.traveller.suqian.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomListActivityTest {

    @Test
    fun listsBothBookingsPagesOnPullUpAndShowsEachTypesDetail() {
        Backend.start()
        logIn("13700000020")
        val cars = arrayListOf(CustomTrip.Vehicle("19座中巴", "1", "m19", 18))
        // Twenty temporary bookings on consecutive days, then one long-term booking, which is the
        // newest.
        val trips = (1..20).map {
            CustomTrip("01", passengerNums = 10, startTime = "2026-05-%02d 08:30".format(it), startPlace = "出发地$it",
                finalPlace = "目的地$it", contactName = "王五", contactPhone = "13712345678", tripType = "00", useInfo = cars)
        } + CustomTrip("02", startTime = "2026-06-01", backTime = "2026-12-31", company = "宿迁运河科技有限公司",
            contactName = "赵六", contactPhone = "13712345679", useInfo = cars, useTimePeriod1 = arrayListOf("08:00-10:00"))
        val model = CustomTripViewModel()
        trips.forEach { trip ->
            val send = if (trip.customType == "01") model::submitCustomTrip else model::bookCustomTrip
            // Temporary and long-term bookings go through different view model calls. awaitValue
            // turns their success and failure callbacks into true or false, so each submission
            // must succeed before the next one starts.
            assertEquals(true, awaitValue<Boolean> { done -> send(trip, { done(true) }, { done(false) }) })
        }

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CustomListActivity::class.java, Intent(app, CustomListActivity::class.java)).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // One page holds 20 of the 21 bookings, newest first, so row 0 is the long-term booking
        // and row 1 the twentieth trip.
        waitUntil { recycler.adapter!!.itemCount == 20 && recycler.childCount > 1 }
        fun row(i: Int) = recycler.findViewHolderForAdapterPosition(i)!!.itemView
        fun texts(i: Int, vararg ids: Int) = ids.map { row(i).findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("长期用车", "开始用车日期 2026-06-01"), texts(0, R.id.tvCustomListStatus, R.id.tvCustomListTime))
        // Long-term rows hide the block that shows the start and end places.
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.llCustomList).visibility)
        assertEquals(listOf("临时用车", "出发日期 2026-05-20", "出发地20", "目的地20"),
            texts(1, R.id.tvCustomListStatus, R.id.tvCustomListTime, R.id.tvCustomListStart, R.id.tvCustomListEnd))

        fun detail(i: Int): List<String> {
            row(i).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            @Suppress("UNCHECKED_CAST")
            val rows = (dialog.findViewById<RecyclerView>(R.id.rv_submit_info).adapter as SimpleAdapter<Pair<String, String>>).data!!
            dialog.findViewById<View>(R.id.img_submit_info_close).performClick()
            return rows.map { "${it.first}:${it.second}" }
        }
        assertEquals(listOf("企业名称:宿迁运河科技有限公司", "联系人姓名:赵六", "联系人电话:13712345679", "车型以及数量:19座中巴 1辆",
            "用车开始日期:2026-06-01", "用车结束日期:2026-12-31", "用车时段:08:00-10:00"), detail(0))
        // The temporary booking lists riders, places, time and the return flag, which reads 否 for
        // tripType 00.
        assertEquals(listOf("联系人姓名:王五", "联系人电话:13712345678", "乘车人数:10", "车型以及数量:19座中巴 1辆",
            "出发地:出发地20", "目的地:目的地20", "出发时间:2026-05-20 08:30", "是否返程:否"), detail(1))

        recycler.scrollToPosition(19)
        // Idling lets the RecyclerView lay out the scrolled rows before the drag.
        shadowOf(Looper.getMainLooper()).idle()
        // Dragging up from 400 to 100 at the end of the list asks for the next page.
        pull(activity, 400f, 100f)
        waitUntil { recycler.adapter!!.itemCount == 21 }
        // The extra row is the oldest booking, the first trip submitted.
        assertEquals("目的地1", (recycler.adapter as CustomListActivity.MySubmitAdapter).data!!.last().destinationPlaceName)
    }

    private fun pull(activity: CustomListActivity, fromY: Float, toY: Float) {
        val refresh = activity.findViewById<View>(R.id.refreshLayout)
        val now = SystemClock.uptimeMillis()
        // All four events share one down time and x = 100, and the middle move sits halfway, so a
        // drag from 400 to 100 passes through 250.
        listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to (fromY + toY) / 2, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)
            .forEach { (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100f, y, 0)) }
    }

    @Test
    fun aFailedLaterPageKeepsTheListAndAnEmptyRefreshClearsIt() {
        Backend.start()
        logIn("13700000021")
        val model = CustomTripViewModel()
        // 21 bookings fill one page of 20 and leave one row for the second page.
        repeat(21) {
            val trip = CustomTrip("01", passengerNums = 5, startTime = "2026-07-01 08:30", startPlace = "出发地", finalPlace = "目的地",
                contactName = "钱七", contactPhone = "13712345670", tripType = "00", useInfo = arrayListOf(CustomTrip.Vehicle("19座中巴", "1", "m19", 18)))
            assertEquals(true, awaitValue<Boolean> { done -> model.submitCustomTrip(trip, { done(true) }, { done(false) }) })
        }
        val activity = Robolectric.buildActivity(CustomListActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        val state = activity.findViewById<MultiStateView>(R.id.stateView)
        waitUntil { recycler.adapter!!.itemCount == 20 && recycler.childCount > 1 }
        recycler.scrollToPosition(19)
        shadowOf(Looper.getMainLooper()).idle()

        // Only the next request to the list path fails, so the second pull succeeds.
        Backend.breakNext("custom-bus-service/customTravel/busBookApplyList")
        pull(activity, 400f, 100f)
        waitUntil { ShadowToast.shownToastCount() > 0 }
        // A failed later page keeps the loaded rows on screen and shows a toast instead of the
        // error state.
        assertEquals(MultiStateView.ViewState.CONTENT, state.viewState)
        pull(activity, 400f, 100f)
        waitUntil { recycler.adapter!!.itemCount == 21 }

        // another user, with no bookings, pulls down to refresh
        logIn("13700000022")
        recycler.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Dragging down from 100 to 400 at the top refreshes from the first page for the user now
        // in the session.
        pull(activity, 100f, 400f)
        waitUntil { state.viewState == MultiStateView.ViewState.EMPTY }
        // An empty first page clears the old rows and switches to the empty state.
        assertEquals(0, recycler.adapter!!.itemCount)
    }
}
