/*
 * Tests the lines list. Once the backend has served the lines, the second row must show route 2
 * with its two terminus stations. Tapping that row must start the line screen with route number 2
 * and direction 0.
 */
package com.welraria.bjfy.customer.ui.lines

import android.content.Intent
import android.widget.TextView
import backend.Backend
import com.welraria.bjfy.customer.ui.line.LineActivity
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_lines.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinesActivityTest {

    @Test
    fun theListShowsTheLinesAndATapOpensTheLine() {
        Backend.start()
        val activity = Robolectric.buildActivity(
            LinesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LinesActivity::class.java)
        ).setup().get()
        // More than one child means at least two rows are bound, so index 1 exists.
        waitUntil { activity.rv_the_lines.childCount > 1 }

        val second = activity.rv_the_lines.getChildAt(1)
        assertEquals("2路", second.findViewById<TextView>(R.id.tv_line_name).text.toString())
        assertEquals("大学城 → 东站", second.findViewById<TextView>(R.id.tv_line_ends).text.toString())
        second.performClick()
        // nextStartedActivity removes the intent from the queue, so the same start cannot be read
        // twice.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LineActivity::class.java.name, intent.component?.className)
        assertEquals("2", intent.getStringExtra("line_routeNo"))
        assertEquals("0", intent.getStringExtra("line_direction"))
    }
}
