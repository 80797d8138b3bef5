/*
 * Robolectric tests of the line customization screen, opened from the home grid: a route request
 * on the first tab, a chartered bus booking on the second, and the bought-lines page. Each test
 * checks the screen and also the requests the backend stored. Pickers and dialogs are driven
 * through helpers: pickWheels turns wheel dialogs, pickPlace runs the map selection screen and
 * hands its result back, and idle advances the main looper so that posted and delayed work runs
 * between steps.
 */
package com.welraria.bjfy.customer.ui.formulatebus

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Requests
import com.bigkoo.pickerview.lib.WheelView
import com.welraria.bjfy.customer.launchApp
import com.welraria.bjfy.customer.logIn
import com.welraria.bjfy.customer.ui.formulatebus.classes.ClassesDetailsActivity
import com.welraria.bjfy.customer.ui.formulatebus.submit.SubmitLineCustomizeActivity
import com.welraria.bjfy.customer.ui.formulatebus.submit.bought.BoughtLinesFragment
import com.welraria.bjfy.customer.ui.formulatebus.submit.complete.SubmitCompleteFragment
import com.welraria.bjfy.customer.ui.formulatebus.submit.mine.MySubmitFragment
import com.welraria.bjfy.customer.ui.formulatebus.submit.point.CustomMapSelectActivity
import com.welraria.bjfy.customer.ui.formulatebus.submit.submit.BusSubmitFragment
import com.welraria.bjfy.customer.ui.formulatebus.submit.submit.SubmitFragment
import com.welraria.bjfy.customer.ui.formulatebus.submit.submit.TabSubmitFragment
import com.welraria.bjfy.customer.view.MultiStateView
import com.welraria.bjfy.customer.waitUntil
import com.zd.calendarlibrary.calendarview.CalendarDate
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_home.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SubmitLineCustomizeActivityTest {

    private lateinit var activity: SubmitLineCustomizeActivity

    @Before
    fun start() {
        Backend.start()
        logIn("13900000001")
        // opened from the home grid's 线路定制 cell
        val app = RuntimeEnvironment.getApplication()
        val main = launchApp().get()
        // The fifth cell of the home grid opens this screen; the started intent is read from the
        // application's shadow.
        main.recyclerMenu.getChildAt(4).performClick()
        activity = Robolectric.buildActivity(SubmitLineCustomizeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
    }

    /**
     * idleFor also moves the looper's clock forward by ms, so tasks posted with a delay up to that
     * long run; 0 runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.frameContent)

    /**
     * The tab fragment hosts its pages as child fragments, and single() requires exactly one page
     * of type F.
     */
    private inline fun <reified F : Fragment> page() =
        (shown() as TabSubmitFragment).childFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    /**
     * Idling after the click runs what it posted, such as a picker dialog or a fragment switch.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Every view under view, each parent before its children, children in index order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Turns the wheels of the picker that is showing to the given items and confirms. */
    private fun pickWheels(vararg items: Int) {
        val all = views(ShadowDialog.getLatestDialog().window!!.decorView)
        // Wheels are matched to items in layout order, and wheels beyond the items keep their
        // position. In the route form, 8 and 30 give 08:30; in the chartered form, minute item 3
        // gives 30, so 9 and 3 give 09:30.
        all.filterIsInstance<WheelView>().zip(items.toList()).forEach { (wheel, item) -> wheel.currentItem = item }
        all.filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
        idle()
    }

    private fun RecyclerView.row(index: Int) = findViewHolderForAdapterPosition(index)!!.itemView

    /** Taps field, searches keyword on the map screen it opens, picks result row and confirms. */
    private fun pickPlace(form: View, field: Int, keyword: String, row: Int) {
        form.click(field)
        // The field starts the map screen for a result.
        val request = shadowOf(activity).nextStartedActivityForResult
        val map = Robolectric.buildActivity(CustomMapSelectActivity::class.java, request.intent).setup().get()
        map.findViewById<EditText>(R.id.edtSearch).setText(keyword)
        // The search started by the typed keyword gets 400 ms of looper time before its result
        // rows are read.
        idle(400)
        map.findViewById<RecyclerView>(R.id.rv_map_select_info).row(row).performClick()
        idle()
        map.findViewById<View>(R.id.tv_sure).performClick()
        // The map screen's result code and intent are delivered back to the screen that asked for
        // them.
        shadowOf(activity).receiveResult(request.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        idle()
    }

    @Test
    fun aRouteRequestWithPlacesPickedOnTheMapIsStoredAndLeadsToMySubmissions() {
        val form = page<SubmitFragment>()
        // Both fields get the same result row, so submitting is refused with the same-location
        // toast.
        pickPlace(form, R.id.tv_origin, "广场", 1)
        pickPlace(form, R.id.tv_arrive, "广场", 1)
        assertEquals("万达广场", form.text(R.id.tv_origin))
        form.click(R.id.btn_submit)
        assertEquals("出发地和到达地不能为同一位置", ShadowToast.getTextOfLatestToast())

        pickPlace(form, R.id.tv_arrive, "图书馆", 0)
        form.click(R.id.tv_arrive_time)
        // Hour 8 and minute 30 set the expected arrival to 08:30.
        pickWheels(8, 30)
        form.click(R.id.tv_back_time)
        pickWheels(17, 45)
        form.click(R.id.tv_goal)
        // Goal item 2 is stored as 02 and travel item 1 as 01, as the stored record below shows.
        pickWheels(2)
        form.click(R.id.tv_travel)
        pickWheels(1)
        assertEquals("周末固定出行", form.text(R.id.tv_goal))
        form.click(R.id.btn_submit)
        // Once the backend answers, submitting replaces the tab with the completion fragment.
        waitUntil { shown() is SubmitCompleteFragment }

        val stored = Requests.lineCustomizes("u1").last()
        // startAddress is the first place picked, and endAddress is the place picked after the
        // refusal.
        assertEquals(listOf("万达广场", "118.2906", "33.9551", "市图书馆", "08:30", "17:45", "02", "01"),
            listOf("startAddress", "startLongitude", "startLatitude", "endAddress", "expectAchieveTime", "expectReturnTime", "goalDesc", "travelType")
                .map { stored[it].asString })
        val done = shown()!!.requireView()
        assertEquals("我们会有运营人员评估您的需求\n您可以前往我的定制查看已发起的定制", done.text(R.id.tv_content))
        // From the completion page, this button switches to the user's submissions list.
        done.click(R.id.btn_go_my_submit)
        assertTrue(shown() is MySubmitFragment)
        assertEquals("我的定制", shown()!!.requireView().text(R.id.tvTitle))
    }

    @Test
    fun aCharteredBusBookingChecksTimesAndPhoneAndKeepsTheViaStationsInOrder() {
        (shown() as TabSubmitFragment).requireView().findViewById<ViewGroup>(R.id.tl).getChildAt(1).performClick()
        idle()
        val form = page<BusSubmitFragment>()
        // The booking phone line appears only after it is fetched, so its visibility marks the
        // page as loaded.
        waitUntil { form.findViewById<View>(R.id.tv_phone2).visibility == View.VISIBLE }
        assertEquals("包车联系电话：0527-84362100", form.text(R.id.tv_phone2))

        form.click(R.id.tv_date)
        // Tomorrow as a CalendarDate; Calendar.MONTH counts from 0, hence the + 1.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            .let { CalendarDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
        val calendar: Dialog = ShadowDialog.getLatestDialog()
        // The calendar tags each day's view with its CalendarDate, so tomorrow's view is found by
        // tag.
        calendar.window!!.decorView.findViewWithTag<View>(day).performClick()
        calendar.findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        // Month and day are shown without zero padding.
        assertEquals("${day.year}年${day.month}月${day.day}日", form.text(R.id.tv_date))
        form.click(R.id.tv_start_time)
        pickWheels(9, 3)
        form.click(R.id.tv_back_time)
        pickWheels(9, 3)
        // A return time equal to the start time is refused, and the field is cleared.
        assertEquals("返回时间需大于用车时间", ShadowToast.getTextOfLatestToast())
        assertEquals("", form.text(R.id.tv_back_time))
        form.click(R.id.tv_back_time)
        pickWheels(17, 0)
        form.findViewById<EditText>(R.id.tv_number).setText("12")
        // The seven-digit phone stays in the field until submit, where it is refused.
        form.findViewById<EditText>(R.id.tv_phone).setText("1390000")
        pickPlace(form, R.id.ll_start_address, "客运站", 0)
        pickPlace(form, R.id.tv_add_address, "公交总站", 0)
        pickPlace(form, R.id.tv_add_address, "市民广场", 0)
        pickPlace(form, R.id.ll_end_address, "宿迁学院", 0)
        // Only the two via stations go into this list; start and end fill their own fields.
        assertEquals(2, form.findViewById<RecyclerView>(R.id.recycler_address).adapter!!.itemCount)
        form.click(R.id.tv_submit)
        // The phone is checked on submit, after all the fields are filled.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())

        form.findViewById<EditText>(R.id.tv_phone).setText("13900000001")
        form.click(R.id.tv_submit)
        waitUntil { shown() is SubmitCompleteFragment }
        val done = shown()!!.requireView()
        assertEquals("我们会有运营人员评估您的需求\n请注意接听电话", done.text(R.id.tv_content))
        // Unlike the completion page for route requests, this one hides the link to the
        // submissions list.
        assertEquals(View.GONE, done.findViewById<View>(R.id.btn_go_my_submit).visibility)

        val stored = Requests.charteredBookings("u1").last()
        assertEquals(listOf("09:30", "17:00", "12", "宿迁汽车客运站", "宿迁学院"),
            listOf("departureTime", "returnTime", "passengerCount", "startPoint", "endPoint").map { stored[it].asString })
        // Coordinates are compared within 0.01.
        assertEquals(33.953, stored["startLatitude"].asDouble, 0.01)
        assertEquals(118.266, stored["startLongitude"].asDouble, 0.01)
        // Via stations keep the order in which they were added, numbered from 1 in stationSort.
        assertEquals(listOf("公交总站" to 1, "市民广场" to 2), stored["charteredViaStations"].asJsonArray
            .map { it.asJsonObject.let { via -> via["stationName"].asString to via["stationSort"].asInt } })
    }

    @Test
    fun boughtLinesRetryAfterAFailureThenShowRowsAndOpenOnlyARunningClass() {
        // Set before the page opens, so the page's first load fails.
        Backend.breakNext("custom-bus-service/lineCustom/getCustomizeBuyRoute")
        activity.findViewById<View>(R.id.tvRight).performClick()
        idle()
        assertTrue(shown() is BoughtLinesFragment)
        val states = shown()!!.requireView() as MultiStateView
        waitUntil { states.viewState == MultiStateView.ViewState.ERROR }
        // Retry reloads the page and shows the rows.
        states.getView(MultiStateView.ViewState.ERROR).findViewById<View>(R.id.retry).performClick()
        waitUntil { states.viewState == MultiStateView.ViewState.CONTENT }
        // A further 100 ms lets the rows be laid out, so findViewHolderForAdapterPosition finds
        // them.
        idle(100)

        val list = states.findViewById<RecyclerView>(R.id.rv_bought_lines)
        val running = list.row(0)
        val stopped = list.row(1)
        assertEquals(listOf("湖滨新城", "宿迁经济开发区", "6.00", "07:10", "07:50", "C101", "早鸟价", "普通班次"),
            listOf(R.id.itemBusStart, R.id.itemBusEnd, R.id.itemBusMoney, R.id.itemBusStartTime, R.id.itemBusEndTime,
                R.id.itemBusNumber, R.id.itemBusMessage, R.id.itemBusLineType).map { running.text(it) })
        assertEquals(View.GONE, running.findViewById<View>(R.id.tv_shut_down).visibility)
        assertEquals("临时线路", stopped.text(R.id.itemBusLineType))
        // A stopped class shows the stopped mark and hides the message text that the running class
        // shows.
        assertEquals(View.VISIBLE, stopped.findViewById<View>(R.id.tv_shut_down).visibility)
        assertEquals(View.GONE, stopped.findViewById<View>(R.id.itemBusMessage).visibility)

        stopped.performClick()
        assertEquals("该班次已停运", ShadowToast.getTextOfLatestToast())
        // Tapping a stopped class only shows a toast; no activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
        running.performClick()
        val details = Robolectric.buildActivity(ClassesDetailsActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        // The details screen is titled with the tapped row's class number.
        assertEquals("C101", details.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
