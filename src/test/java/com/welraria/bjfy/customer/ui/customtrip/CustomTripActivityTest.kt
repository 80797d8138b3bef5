/*
 * Robolectric tests of the charter booking screen. A temporary charter on the shuttle-bus tab and
 * a long-term charter on the travel tab are each filled in, vehicles are chosen on the vehicle
 * choice screen, and the application the backend stores is checked. The helpers mirror the user's
 * taps: chooseVehicles hands the choice screen's result back to the booking screen, pickTime
 * drives the time picker dialog, and submitted sends the form, passes the completion screen and
 * reads back the stored application.
 */
package com.welraria.bjfy.customer.ui.customtrip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Charter
import com.bigkoo.pickerview.lib.WheelView
import com.welraria.bjfy.customer.logIn
import com.welraria.bjfy.customer.ui.customtrip.bus.CustomTripShuttleBusFragment
import com.welraria.bjfy.customer.ui.customtrip.choose.VehicleChooseActivity
import com.welraria.bjfy.customer.ui.customtrip.travel.CustomTripTravelFragment
import com.welraria.bjfy.customer.util.CardDatePickerDialog
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Waits until the started VehicleChooseActivity lists its models; the rows on screen, in order. */
fun vehicleRows(choose: VehicleChooseActivity): List<View> {
    val recycler = choose.findViewById<RecyclerView>(R.id.recycler)
    // Both checks are needed: the adapter gets its items from an asynchronous request, and the
    // rows exist only once the RecyclerView has laid them out. Only rows laid out on screen are
    // returned.
    waitUntil { recycler.adapter!!.itemCount > 0 && recycler.childCount > 1 }
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
}

@RunWith(RobolectricTestRunner::class)
class CustomTripActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activity by lazy {
        Robolectric.buildActivity(CustomTripActivity::class.java, Intent(app, CustomTripActivity::class.java)).setup().get()
    }
    private lateinit var userId: String

    @Before
    fun logIn() {
        Backend.start()
        // The backend's user id is the key that submitted uses to read the stored applications
        // back.
        userId = logIn("13700000010")["userId"].asString
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idling after each click runs what the click posted, such as opening a dialog or
        // switching a fragment.
        idle()
    }

    /** This view and every view under it, in layout order. */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** In the open time picker: moves the day one on when later, then confirms. */
    private fun pickTime(later: Boolean = false) {
        val root = (ShadowDialog.getLatestDialog() as CardDatePickerDialog).window!!.decorView
        if (later) {
            // The third NumberPicker in the dialog holds the day; the change is reported through
            // the picker's own listener, as a user's scroll would report it.
            val day = root.all().filterIsInstance<NumberPicker>()[2]
            shadowOf(day).onValueChangeListener.onValueChange(day, day.value, day.value + 1)
        }
        // Without a change, the picker confirms today at 00:00, as the submitted times show; with
        // later it confirms tomorrow at 00:00.
        root.all().filterIsInstance<TextView>().single { it.text == "确认" }.performClick()
        idle()
    }

    /** Opens the vehicle choice from form, adds counts[i] of the i-th model, runs commit and commits. */
    private fun chooseVehicles(form: View, vararg counts: Int, commit: (VehicleChooseActivity) -> Unit = {}) {
        form.click(R.id.linearSelectBus)
        // The booking screen starts the choice screen for a result, and that intent is what the
        // choice screen is built from.
        val request = shadowOf(activity).nextStartedActivityForResult
        val choose = Robolectric.buildActivity(VehicleChooseActivity::class.java, request.intent).setup().get()
        // Rows beyond the given counts get 0; counts of 2 tap the first row's add button twice.
        vehicleRows(choose).forEachIndexed { i, row -> repeat(counts.getOrElse(i) { 0 }) { row.click(R.id.layoutAdd) } }
        commit(choose)
        choose.findViewById<View>(R.id.btnCommit).performClick()
        assertTrue(choose.isFinishing)
        // The chosen vehicles reach the booking screen only through this delivered result, which
        // is why the choice screen's finishing is asserted first.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        idle()
    }

    /**
     * Formatted like the dates the form sends, so offsets 0 and 1 give today and tomorrow.
     */
    private fun day(offset: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    private fun submitted(form: View): Map<String, Any?> {
        assertTrue(form.findViewById<View>(R.id.btnNext).isEnabled)
        form.click(R.id.btnNext)
        // The booking screen finishes once the backend accepts the request, and the completion
        // screen is the activity it started.
        waitUntil { activity.isFinishing }
        val complete = Robolectric.buildActivity(CustomCompleteActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(complete.findViewById<TextView>(R.id.tv_content).text.startsWith("您的包车需求已提交"))
        complete.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(complete.isFinishing)
        // Reads the applications stored for this user; first() is taken as the one just submitted.
        return Charter.applications(userId).first()
    }

    @Test
    fun temporaryCharterChoosesEnoughSeatsATimedReturnTripAndSubmits() {
        val bus = activity.supportFragmentManager.fragments.filterIsInstance<CustomTripShuttleBusFragment>().single().requireView()
        bus.type(R.id.etName, "王五")
        bus.type(R.id.etPhone, "13712345678")
        // Twenty riders is the number the chosen seats are checked against.
        bus.type(R.id.etRidingNum, "20")

        // models of a temporary charter: 6, 18, 32 and 48 seats; two of the first seat 12 of 20
        chooseVehicles(bus, 2) { choose ->
            choose.findViewById<View>(R.id.btnCommit).performClick()
            // Two of the six-seat model give 12 seats for 20 riders, so commit shows the shortage
            // dialog instead of finishing.
            val shortage = ShadowDialog.getLatestDialog()
            assertEquals("乘车人数20人，所选车辆座位数不足，建议更换车型或增加车型数量",
                shortage.findViewById<TextView>(R.id.tvInformation).text.toString())
            shortage.findViewById<View>(R.id.btnKnow).performClick()
            assertFalse(choose.isFinishing)
            // Adding one 18-seat vehicle gives 12 + 18 = 30 seats, enough for 20 riders, with
            // three vehicles in all.
            vehicleRows(choose)[1].click(R.id.layoutAdd)
            assertEquals("已选数量：3", choose.findViewById<TextView>(R.id.tvChooseNum).text.toString())
        }
        // The prompt text hides once vehicles are chosen.
        assertEquals(View.GONE, bus.findViewById<View>(R.id.tvSelectBus).visibility)

        // Switching to a return trip makes the return time selectable.
        bus.click(R.id.tvComeAndGo)
        bus.click(R.id.layoutStartTime)
        pickTime()
        bus.click(R.id.layoutBackTime)
        pickTime()
        // A return time equal to the departure, both today at 00:00, is refused and the field
        // stays empty.
        assertEquals("返回时间不可早于出发时间", ShadowToast.getTextOfLatestToast())
        assertEquals("", bus.findViewById<TextView>(R.id.tvBackTime).text.toString())
        bus.click(R.id.layoutBackTime)
        pickTime(later = true)
        bus.type(R.id.tvStartAddress, "宿迁汽车站")
        // The next button stays disabled while a required field, here the destination, is empty.
        assertFalse(bus.findViewById<View>(R.id.btnNext).isEnabled)
        bus.type(R.id.tvEndAddress, "骆马湖")

        val sent = submitted(bus)
        // 01 marks this temporary charter; the long-term charter in the next test sends 02.
        assertEquals("01", sent["bookType"])
        // Each chosen model appears once with its count, in row order, joined with 、.
        assertEquals("7座商务车 2辆、19座中巴 1辆", sent["bookCarsInfo"])
        assertEquals("${day(0)} 00:00" to "${day(1)} 00:00", sent["departureTime"] to sent["returnTime"])
        assertEquals("宿迁汽车站" to "骆马湖", sent["departurePlaceName"] to sent["destinationPlaceName"])
    }

    @Test
    fun longTermCharterTakesDatesAndDistinctTimePeriodsAndSubmits() {
        // Switches to the long-term tab; its fragment is then found in the fragment manager.
        activity.findViewById<View>(R.id.ll_travel).performClick()
        idle()
        val travel = activity.supportFragmentManager.fragments.filterIsInstance<CustomTripTravelFragment>().single().requireView()
        travel.type(R.id.etCompany, "宿迁运河科技有限公司")
        travel.type(R.id.etName, "赵六")
        travel.type(R.id.etPhone, "13712345679")
        // models of a long-term charter: 6, 18 and 48 seats
        chooseVehicles(travel, 0, 0, 1)
        travel.click(R.id.layoutStartTime)
        pickTime()
        travel.click(R.id.layoutBackTime)
        pickTime(later = true)

        // Returns true when the period was accepted: a valid confirm closes the dialog and a
        // refused one leaves it open. isShowing is read before dismiss, which clears the dialog
        // for the next call.
        fun period(start: Int, end: Int): Boolean {
            travel.click(R.id.linearUseTimePeriod)
            val dialog = ShadowDialog.getLatestDialog()
            // Wheel items match hours, so items 8 and 10 give 08:00-10:00.
            dialog.findViewById<WheelView>(R.id.start_date).currentItem = start
            dialog.findViewById<WheelView>(R.id.end_date).currentItem = end
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            return !dialog.isShowing.also { dialog.dismiss() }
        }
        // Equal start and end hours are refused.
        assertFalse(period(8, 8))
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast())
        assertTrue(period(8, 10))
        // The same period entered a second time is refused as a duplicate.
        assertFalse(period(8, 10))
        assertEquals("不能选择相同的时间段", ShadowToast.getTextOfLatestToast())
        assertTrue(period(13, 15))
        // The prompt text hides once a period is chosen.
        assertEquals(View.GONE, travel.findViewById<View>(R.id.tvUseTimePeriod).visibility)

        val sent = submitted(travel)
        assertEquals("02" to "宿迁运河科技有限公司", sent["bookType"] to sent["companyName"])
        assertEquals("49座大巴 1辆", sent["bookCarsInfo"])
        assertEquals(day(0) to day(1), sent["startUseCarDate"] to sent["endUseCarDate"])
        // Accepted periods are sent in the order they were added, joined with 、.
        assertEquals("08:00-10:00、13:00-15:00", sent["useCarPeriod"])
    }
}
