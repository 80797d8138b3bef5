/*
 * Drives the feedback screens end to end in Robolectric against the Backend. The entry screen
 * opens the record list, a list row opens its detail, and a submitted image opens a large preview
 * dialog. Each test logs in through @Before and reaches the list and detail through openList and
 * openDetail. It waits for every asynchronous load before asserting on texts, visibility or
 * pixels. Native graphics mode gives bitmaps real pixels, so an image can be identified by its
 * colour.
 */
package com.welraria.bjfy.customer.ui.mine.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.welraria.bjfy.customer.logIn
import com.welraria.bjfy.customer.view.MultiStateView
import com.welraria.bjfy.customer.view.MultiStateView.ViewState
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedBackTest {

    @Before
    fun start() {
        // Runs before logIn; the tests expect this account's feedback list to hold exactly two
        // records.
        Backend.start()
        logIn("13900000001")
    }

    /**
     * Builds and sets up (create, start, resume) whatever activity the intent names, loading the
     * class from the component's class name. The cast to T is unchecked, so a wrong T fails only
     * where the result is first used as T.
     */
    private fun <T : Activity> open(intent: Intent): T =
        @Suppress("UNCHECKED_CAST")
        (Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get() as T)

    /**
     * A RecyclerView creates no child views until it is measured and laid out. Each call therefore
     * measures it with unspecified sizes and lays it out in a 1080 by 1920 box; calling it again
     * after data arrives shows the new rows.
     */
    private fun Activity.recycler(id: Int) = findViewById<RecyclerView>(id).apply {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * nextStartedActivity removes the intent it returns, so each call opens only the screen this
     * tap started.
     */
    private fun openList(): FeedBackListActivity {
        val app = RuntimeEnvironment.getApplication()
        val entry = open<FeedBackActivity>(Intent(app, FeedBackActivity::class.java))
        entry.findViewById<View>(R.id.layoutMyFeedBack).performClick()
        return open(shadowOf(entry).nextStartedActivity)
    }

    private fun openDetail(list: FeedBackListActivity, position: Int): FeedBackDetailActivity {
        list.recycler(R.id.recycler).getChildAt(position).performClick()
        return open<FeedBackDetailActivity>(shadowOf(list).nextStartedActivity).apply {
            // The type text is filled in only once the detail has loaded, so waiting on it keeps
            // later assertions from reading an empty screen.
            waitUntil { findViewById<TextView>(R.id.tvType).text.isNotEmpty() }
        }
    }

    @Test
    fun theListShowsEachRecordsStatusAndATapOpensItsDetail() {
        val list = openList()
        waitUntil { list.recycler(R.id.recycler).childCount == 2 }
        val rows = list.recycler(R.id.recycler)
        assertEquals("线路建议", rows.getChildAt(0).text(R.id.tvTitleName))
        assertEquals("2026-03-01 08:30", rows.getChildAt(0).text(R.id.tvTime))
        assertEquals("处理中", rows.getChildAt(0).text(R.id.tvStatus))
        assertEquals("已处理", rows.getChildAt(1).text(R.id.tvStatus))

        // Row 1 is the handled record, and the detail it opens carries F2 as its feedBackId extra.
        val detail = openDetail(list, 1)
        assertEquals("F2", detail.intent.getStringExtra("feedBackId"))
        assertEquals("人民广场站站牌损坏。", detail.findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun theDetailShowsTheImagesAndForAHandledRecordTheReply() {
        val list = openList()
        waitUntil { list.recycler(R.id.recycler).childCount == 2 }
        val inProgress = openDetail(list, 0)
        assertEquals("处理中", inProgress.findViewById<TextView>(R.id.tvStatus2).text.toString())
        // The in-progress record has two submitted images and no reply yet, so the reply section
        // stays gone.
        assertEquals(2, inProgress.recycler(R.id.recyclerSubmit).childCount)
        assertEquals(View.GONE, inProgress.findViewById<View>(R.id.layoutFeedBack).visibility)

        val handled = openDetail(list, 1)
        assertEquals("已处理", handled.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals("2026-02-12 10:00:00", handled.findViewById<TextView>(R.id.tvFeedBackTime).text.toString())
        assertEquals("站牌已于2月12日修复，感谢您的反馈。", handled.findViewById<TextView>(R.id.tvFeedBackInfo).text.toString())
        assertEquals(View.VISIBLE, handled.findViewById<View>(R.id.layoutFeedBack).visibility)
        val replies = handled.recycler(R.id.recyclerFeedBack)
        assertEquals(1, replies.childCount)
        waitUntil { (replies.getChildAt(0) as ImageView).drawable is BitmapDrawable }
    }

    @Test
    fun tappingAnImageShowsItLarge() {
        val list = openList()
        waitUntil { list.recycler(R.id.recycler).childCount == 2 }
        val detail = openDetail(list, 0)
        val images = detail.recycler(R.id.recyclerSubmit)
        images.getChildAt(1).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Takes the second image's URL from the adapter and decodes it directly to get its
        // top-left pixel. A matching pixel in the dialog shows that the large view holds the
        // tapped image, not the first one.
        val url = (images.adapter as FeedBackDetailActivity.ImageAdapter).data!![1]
        val colour = BitmapFactory.decodeStream(URL(url).openStream()).getPixel(0, 0)
        val big = dialog.findViewById<ImageView>(R.id.imgBig)
        waitUntil { (big.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == colour }
    }

    @Test
    fun anEmptyListAndAServerErrorShowTheirStatesAndRetryLoadsAgain() {
        // A login with no feedback records puts the list into the EMPTY state.
        logIn("13900000099")
        val empty = openList()
        waitUntil { empty.findViewById<MultiStateView>(R.id.stateView).viewState == ViewState.EMPTY }

        logIn("13900000001")
        // Only this load of the list fails: the first attempt shows ERROR, and the retry's load
        // returns both records.
        Backend.breakNext("user-service/userInfo/getFeedBackInfoList")
        val list = openList()
        val stateView = list.findViewById<MultiStateView>(R.id.stateView)
        waitUntil { stateView.viewState == ViewState.ERROR }
        stateView.getView(ViewState.ERROR).findViewById<Button>(R.id.retry).performClick()
        waitUntil { stateView.viewState == ViewState.CONTENT }
        assertEquals(2, list.recycler(R.id.recycler).childCount)
    }
}
