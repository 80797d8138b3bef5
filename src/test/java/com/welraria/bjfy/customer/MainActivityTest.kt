/*
 * Starts MainActivity against a local backend that is reset before every test, with the saved user
 * and preferences cleared. dialogWith then picks out the update or privacy dialog by a view id it
 * contains. Each test drives the screen through clicks, back presses or new intents. It then
 * checks the preferences, toasts, started activities and views the app leaves behind. Every test
 * calls launch, which sets controller, so end always has a screen to destroy.
 */
package com.welraria.bjfy.customer

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import backend.Backend
import backend.User
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.welraria.bjfy.customer.net.bean.UserBean
import com.welraria.bjfy.customer.ui.lines.LinesActivity
import com.welraria.bjfy.customer.util.FormatUtils
import com.welraria.bjfy.customer.util.UserSession
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.fragment_main.*
import kotlinx.android.synthetic.main.fragment_plain_tab.*
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import backend.App as Server

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Read on each use, so it always refers to the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val sp get() = SPUtils.getInstance()

    @Before
    fun start() {
        // The reset and the cleared preferences make every launch see a fresh server and no
        // remembered versions, so one test's choices cannot hide a dialog another test expects.
        Backend.start()
        Server.reset()
        UserSession.clearUser()
        sp.clear()
    }

    /** Ends the screen, and with it the start checks still on their way. */
    @After
    fun end() {
        // When a test relaunches, controller already holds the second screen, so this destroys the
        // latest one.
        controller.pause().stop().destroy()
    }

    private fun launch(): MainActivity {
        controller = launchApp()
        return controller.get()
    }

    /** The dialog showing the view id, once it shows. */
    private fun dialogWith(id: Int): Dialog {
        // Only a dialog that is still showing counts, because the shown-dialog list keeps dialogs
        // that have since closed.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        // last picks the most recently shown match when several are listed.
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun startShowsTheHomeGridAndRefreshesTheSavedUser() {
        // The user is built from the server's login reply and saved with a zero balance. Waiting
        // for 1250 therefore proves that start fetched the user again and overwrote the saved one.
        val user = Gson().fromJson(User.logIn("13900000001"), UserBean::class.java)
        UserSession.saveUser(user.copy(balance = 0))
        val activity = launch()

        waitUntil { UserSession.getUser()?.balance == 1250 }
        val names = (0 until activity.recyclerMenu.childCount).map {
            activity.recyclerMenu.getChildAt(it).findViewById<TextView>(R.id.tvMenuName).text.toString()
        }
        // The grid's labels in display order. Clicking the first one must start LinesActivity.
        assertEquals(listOf("线路查询", "站点地图", "常见问题", "定制公交", "线路定制", "贴卡充值"), names)
        activity.recyclerMenu.getChildAt(0).performClick()
        assertEquals(LinesActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun laterRemembersTheNewerVersionAndGoesOnToTheAgreement() {
        launch()
        val update = dialogWith(R.id.tv_updataVersion)
        assertEquals("1.1.0", update.text(R.id.tv_updataVersion))
        assertEquals("1. 修复已知问题\n2. 提升稳定性", update.text(R.id.tv_updataMsg))

        // Choosing later must store the offered version, 1.1.0, under isShowUpdate.
        update.findViewById<View>(R.id.iv_updataCanler).performClick()
        assertEquals("1.1.0", sp.getString("isShowUpdate"))
        dialogWith(R.id.tv_privacy).dismiss()

        // A second launch after destroying the first: only the privacy dialog appears, because the
        // stored version suppresses the update offer.
        controller.pause().stop().destroy()
        launch()
        dialogWith(R.id.tv_privacy)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_updataVersion) != null })
    }

    @Test
    fun updateDownloadsTheApkWithProgressAndOpensTheInstaller() {
        // Grants the storage permissions before launch, so the download runs with them already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launch()
        val update = dialogWith(R.id.button_updataButton)
        update.findViewById<View>(R.id.button_updataButton).performClick()

        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.zd.traveller.suqian.fileProvider", install.data?.authority)
        // The bytes read back through the installer's content URI must equal the server's APK,
        // which shows that the full file was written and served through the file provider.
        assertArrayEquals(Server.apkBytes, app.contentResolver.openInputStream(install.data!!)!!.readBytes())
        // After completion the progress bar and label read 100, and the update dialog has closed.
        assertEquals(100, update.findViewById<ProgressBar>(R.id.pb_update).progress)
        assertEquals("100%", update.text(R.id.tv_progress))
        assertFalse(update.isShowing)
    }

    @Test
    fun aNewerAgreementShowsThePrivacyDialogAndAcceptStoresBothVersions() {
        // The release and the saved version are both 1.0.0, and the saved agreement version is
        // 1.0.0. Accepting must raise the stored agreement version to 1.0.1.
        Server.release.addProperty("versionNo", "1.0.0")
        sp.put("version", "1.0.0")
        sp.put("agreement_version", FormatUtils.versionToLong("1.0.0"))
        launch()

        val privacy = dialogWith(R.id.button_privacyButton)
        assertTrue(privacy.text(R.id.tv_title).contains("《用户服务协议》《隐私政策》"))
        assertEquals("更新了个人信息的收集和使用说明。", privacy.text(R.id.tv_privacy))
        privacy.findViewById<View>(R.id.button_privacyButton).performClick()
        assertEquals("1.0.0", sp.getString("version"))
        assertEquals(FormatUtils.versionToLong("1.0.1"), sp.getLong("agreement_version"))
    }

    @Test
    fun anEmptyDownloadUrlToasts() {
        // An empty download address must produce a toast instead of a download.
        Server.release.addProperty("apk", "")
        launch()
        dialogWith(R.id.button_updataButton).findViewById<View>(R.id.button_updataButton).performClick()
        assertEquals("apk下载地址为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backTwiceWithinTwoSecondsFinishes() {
        val activity = launch()
        // The first back press only warns, and the screen keeps running.
        activity.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The second press comes straight after, well within the window, so the screen finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewIntentWithAnIndexSwitchesTheTab() {
        val activity = launch()
        assertTrue(activity.tabHome.isSelected)

        // Index 2 must select the code tab, show its title and hide the home grid.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("index", 2))
        assertTrue(activity.tabCode.isSelected)
        assertEquals("乘车码", activity.tvTabTitle.text.toString())
        assertTrue(activity.tvTabTitle.isShown)
        assertFalse(activity.recyclerMenu.isShown)
    }
}
