package com.welraria.bjfy.customer.ui.customtrip

import android.os.Looper
import android.view.View
import com.bigkoo.pickerview.lib.WheelView
import com.welraria.bjfy.customer.ui.customtrip.travel.CustomTripTravelFragment
import com.zd.traveller.suqian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomTripTravelTest {

    @Test
    fun timePeriodDialogRejectsAnEndNotAfterItsStartAndAPeriodAlreadyChosen() {
        val activity = Robolectric.buildActivity(CustomTripActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ll_travel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val travel = activity.supportFragmentManager.fragments.filterIsInstance<CustomTripTravelFragment>().single()

        fun pick(start: Int, end: Int): Boolean {
            travel.requireView().findViewById<View>(R.id.linearUseTimePeriod).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<WheelView>(R.id.start_date).currentItem = start
            dialog.findViewById<WheelView>(R.id.end_date).currentItem = end
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            return dialog.isShowing.also { dialog.dismiss() }
        }

        assertTrue(pick(8, 8))
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast())
        assertFalse(pick(8, 10))
        assertEquals(listOf("08:00-10:00"), travel.getTrip().useTimePeriod1)
        assertEquals(View.GONE, travel.requireView().findViewById<View>(R.id.tvUseTimePeriod).visibility)
        assertTrue(pick(8, 10))
        assertEquals("不能选择相同的时间段", ShadowToast.getTextOfLatestToast())
        assertFalse(pick(9, 10))
        assertEquals(listOf("08:00-10:00", "09:00-10:00"), travel.getTrip().useTimePeriod1)
    }
}
