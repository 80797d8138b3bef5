/*
 * Tests the bus line screen: its route header, station list, bus markers on the map and bottom
 * actions. Before each test, RxJava's computation scheduler is swapped for a TestScheduler, so the
 * periodic bus poll fires only when a test advances the clock. The hook is reset after each test.
 * open() builds the activity with route, direction and station extras. It then blocks until the
 * line name and, unless told otherwise, at least one bus marker appear. Login state comes from the
 * shared logIn helper and UserSession. Failures injected into single backend paths steer which
 * requests succeed.
 */
package com.welraria.bjfy.customer.ui.line

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import backend.Backend
import com.amap.api.maps.MapView
import com.welraria.bjfy.customer.MainActivity
import com.welraria.bjfy.customer.logIn
import com.welraria.bjfy.customer.ui.home.auto.AutoInfoActivity
import com.welraria.bjfy.customer.ui.login.LoginActivity
import com.welraria.bjfy.customer.util.UserSession
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import kotlinx.android.synthetic.main.activity_line.*
import kotlinx.android.synthetic.main.line_bottom_view.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LineActivityTest {

    /** Drives the 15 s poll countdown. */
    private val clock = TestScheduler()

    @Before
    fun start() {
        Backend.start()
        UserSession.clearUser()
        // The handler must be installed before open(), so that the countdown the activity
        // subscribes to runs on this clock. Every request for a computation scheduler gets the
        // same instance.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun stop() = RxJavaPlugins.reset()

    /**
     * An empty stationNo means no station is preselected. withBuses must be false whenever the bus
     * query is made to fail, or the wait would never end.
     */
    private fun open(stationNo: String = "", withBuses: Boolean = true, routeNo: String = "1") = Robolectric.buildActivity(
        LineActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LineActivity::class.java)
            .putExtra("line_routeNo", routeNo).putExtra("line_direction", "0").putExtra("line_stationNo", stationNo)
    ).setup().get().also { activity -> waitUntil { activity.tv_line.text.isNotEmpty() && (!withBuses || buses(activity).isNotEmpty()) } }

    /** Where the map shows each bus. */
    private fun buses(activity: LineActivity) = activity.findViewById<MapView>(R.id.mMapView).map.getMapScreenMarkers()
        .filter { it.icon?.resId == R.drawable.icon_line_bus }.associate { it.title to it.position }

    /**
     * Toasts follow asynchronous requests, so the test waits for the text instead of asserting at
     * once.
     */
    private fun toast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun aLineShowsItsRouteStationsAndNextBusesAndEachPollMovesTheBuses() {
        val activity = open("1004")
        assertEquals("1路", activity.tv_line.text.toString())
        assertEquals("火车站", activity.tv_station_start.text.toString())
        assertEquals("汽车客运站", activity.tv_station_end.text.toString())
        assertEquals("票价1元", activity.tv_money.text.toString())
        assertEquals("首班 06:00  末班 21:00", activity.tv_time.text.toString())
        assertEquals(7, activity.rv_station.adapter!!.itemCount)
        waitUntil { activity.rl_one.visibility == View.VISIBLE }
        assertEquals("中心医院", activity.tv_station.text.toString())
        // Only the suffix is checked, so the number in front may vary with the backend's bus data.
        assertTrue(activity.tv_station_num.text.endsWith("辆车在途"))

        val before = buses(activity)
        // Advancing 15 seconds of virtual time fires one poll. The wait then needs the map to show
        // buses at positions different from before.
        clock.advanceTimeBy(15, TimeUnit.SECONDS)
        waitUntil { buses(activity).let { it.isNotEmpty() && it != before } }
    }

    @Test
    fun twoBusesAtOneStationShowTheirCountArrivingAndLeaving() {
        val activity = open(routeNo = "10")
        // Only rows currently attached to the list are read, and only count views that are visible
        // are kept.
        fun counts(id: Int) = (0 until activity.rv_station.childCount).map { activity.rv_station.getChildAt(it).findViewById<TextView>(id) }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        // Exactly one row may show a count, which is the two-bus count. The second count view on
        // that row must show the same.
        waitUntil { counts(R.id.item_bottom_bus_tv) == listOf("2辆") }
        assertEquals(listOf("2辆"), counts(R.id.item_bottom_bus_two_tv))
    }

    @Test
    fun aTappedStationBecomesCurrentChangeLineTurnsRoundAndRefreshToasts() {
        val activity = open()
        // With no station extra, the first station is current. The holder at position 2 must be
        // laid out before it can be tapped.
        waitUntil { activity.tv_station.text.toString() == "火车站" && activity.rv_station.findViewHolderForAdapterPosition(2) != null }
        activity.rv_station.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil { activity.tv_station.text.toString() == "市政府" }

        // Changing line reverses the direction, so the start and end stations swap.
        activity.ll_change_line.performClick()
        waitUntil { activity.tv_station_start.text.toString() == "汽车客运站" }
        assertEquals("火车站", activity.tv_station_end.text.toString())

        activity.tv_bottom_refresh.performClick()
        toast("实时公交数据刷新成功")
    }

    @Test
    fun loggedInCollectAndReminderToggleAndStayTheUsersAfterTheyLogInAgain() {
        logIn("13900000071")
        val activity = open("1004")

        activity.ll_bottom_collect.performClick()
        toast("收藏成功")
        assertEquals("取消收藏", activity.tv_bottom_collect.text.toString())
        activity.tv_bottom_remind.performClick()
        toast("操作成功")
        // The reminder label sits in the refresh-label view, which now reads as cancelling the
        // reminder.
        assertEquals("取消提醒", activity.tv_bottom_refresh_tv.text.toString())

        // A new login has a new token. The reopened line's first bus query fails, so no bus moves
        // onto the reminded station and ends the reminder.
        logIn("13900000071")
        Backend.breakNext("public-bus-service/busLine/queryBusLocationEta")
        // withBuses is false because the broken bus query leaves no markers to wait for.
        val again = open("1004", withBuses = false)
        waitUntil { again.rv_station.findViewHolderForAdapterPosition(3) != null }
        // After the new login, both labels must still show the active state, so collect and
        // reminder were kept for this user.
        again.rv_station.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("取消收藏", again.tv_bottom_collect.text.toString())
        assertEquals("取消提醒", again.tv_bottom_refresh_tv.text.toString())
        again.ll_bottom_collect.performClick()
        toast("取消收藏成功")
        assertEquals("收藏线路", again.tv_bottom_collect.text.toString())
    }

    @Test
    fun loggedOutTheyOpenLoginAndWithNotificationsOffTheReminderAsksForSettings() {
        val activity = open()
        activity.ll_bottom_collect.performClick()
        // While logged out, both collect and remind open login instead of acting.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.tv_bottom_remind.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        logIn("13900000072")
        // Notifications are turned off through the notification manager's shadow. The reminder
        // must then show a dialog instead of setting one.
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        activity.tv_bottom_remind.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("开启App通知权限", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming that dialog opens the app notification settings page.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theMessageBarOpensTheNoticeAndTheRideCodeBarTheRideCodeTab() {
        val activity = open()
        activity.ll_msg.performClick()
        val notice = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AutoInfoActivity::class.java.name, notice.component?.className)
        // The message bar opens notice N1, the same notice that AutoInfoActivityTest renders.
        assertEquals("N1", notice.getStringExtra("messageId"))

        activity.ll_qr.performClick()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The ride-code bar starts MainActivity at tab index 2 and finishes this screen.
        assertEquals(2, main.getIntExtra("index", 0))
        assertTrue(activity.isFinishing)
    }
}
