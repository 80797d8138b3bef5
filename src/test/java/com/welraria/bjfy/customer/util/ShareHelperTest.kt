/*
 * Robolectric tests that run ShareHelper's share dialog inside a real Activity and check what it
 * does when a platform is tapped: it either starts an ACTION_SEND Intent aimed at the platform's
 * app, or only shows a toast. Each test builds its state through install() and then calls
 * shareTo(), which opens the dialog, clicks one platform view and returns whether the helper's
 * callback ran. The last test checks the toast that WeChatAuthHelper shows.
 */
package com.welraria.bjfy.customer.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import com.welraria.bjfy.customer.net.bean.ShareInfoBean
import com.zd.traveller.suqian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, taken through
     * create, start and resume by setup().
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val page = ShareInfoBean("https://127.0.0.1/news/1.html", null, "公交线路调整公告", "市公交集团")

    /**
     * Registers a PackageInfo that has only its package name set with the shadow package manager,
     * so the helper finds that app installed.
     */
    private fun install(packageName: String) =
        shadowOf(activity.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    /** Opens the share dialog for info and taps the platform; true if the helper's callback ran. */
    private fun shareTo(platform: Int, info: ShareInfoBean, helper: ShareHelper = ShareHelper()): Boolean {
        var called = false
        helper.showShareDialog(activity, info) { called = true }
        // The latest dialog is the one showShareDialog just opened, and the platform argument is
        // the id of a view inside it.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(platform).performClick()
        // Every tap closes the dialog, whether it shares or only shows a toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        return called
    }

    @Test
    fun theDialogHandsThePageToThePlatformsApp() {
        install("com.tencent.mm")
        val helper = ShareHelper()
        assertTrue(shareTo(R.id.tv_share_wx_friends, page, helper))

        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.tencent.mm", sent.`package`)
        assertEquals("公交线路调整公告\n市公交集团\nhttps://127.0.0.1/news/1.html", sent.getStringExtra(Intent.EXTRA_TEXT))

        // the same helper shares the next page it is given
        assertTrue(shareTo(R.id.tv_share_wx_friends, page.copy(actionUrl = "https://127.0.0.1/news/2.html"), helper))
        assertEquals("公交线路调整公告\n市公交集团\nhttps://127.0.0.1/news/2.html", shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPlatformWithoutItsAppOrAPageWithoutAUrlOnlyToasts() {
        // No package is installed yet in this test, so the callback does not run.
        assertFalse(shareTo(R.id.tv_share_qq, page))
        assertEquals("没有安装应用！", ShadowToast.getTextOfLatestToast())

        install("com.tencent.mm")
        assertFalse(shareTo(R.id.tv_share_wechat, page.copy(actionUrl = null)))
        assertEquals("没有设置分享URL！", ShadowToast.getTextOfLatestToast())
        // Neither tap started an activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun weChatLoginWithoutWeChatToasts() {
        WeChatAuthHelper().sendLoginRequest(activity)
        assertEquals("您尚未安装微信！", ShadowToast.getTextOfLatestToast())
    }
}
