/*
 * Robolectric tests of the home screen's grid menu. Each cell tap must start its own screen, and
 * the station cell must first pass a location permission flow. Before each test the in-process
 * backend is started, server state is reset and shared preferences are cleared, and only then is
 * the main activity launched. After each test the activity is torn down. Helpers read started
 * activities from the application's shadow, find shown dialogs by their text, and answer the
 * system permission request with whatever grant state the test set, so the screen receives the
 * result a real permission dialog would return.
 */
package com.welraria.bjfy.customer.ui.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import backend.Backend
import com.blankj.utilcode.util.SPUtils
import com.welraria.bjfy.customer.MainActivity
import com.welraria.bjfy.customer.launchApp
import com.welraria.bjfy.customer.ui.customtrip.CustomTripActivity
import com.welraria.bjfy.customer.ui.formulatebus.submit.SubmitLineCustomizeActivity
import com.welraria.bjfy.customer.ui.mine.problem.ProBlemActivity
import com.welraria.bjfy.customer.ui.station.NearlyStationActivity
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_home.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class HomeMenuTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These two location permissions are always granted or denied together. The refused test
     * expects the request to list them in exactly this order.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun start() {
        Backend.start()
        Server.reset()
        // Clearing preferences keeps values saved by an earlier test from changing what this
        // launch shows.
        SPUtils.getInstance().clear()
        controller = launchApp()
    }

    @After
    fun end() {
        controller.pause().stop().destroy()
    }

    /** The class of the screen the tap on the grid's cell opened, once it opens. */
    private fun tap(cell: Int): String? {
        activity.recyclerMenu.getChildAt(cell).performClick()
        // The test waits instead of reading at once because the cell may start its screen later,
        // for example after a permission check. Peeking leaves the intent queued, so the next line
        // is the one that consumes it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // This is null when the started intent has no component, as with an action-only intent.
        return shadowOf(app).nextStartedActivity.component?.className
    }

    /** The showing dialog with this text, if any. */
    private fun dialog(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    /**
     * single() fails the test when the text matches no view or several, so the button label must
     * be unique within the dialog.
     */
    private fun Dialog.tap(text: String) =
        ArrayList<View>().also { window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

    /** Answers the screen's permission request, as the system's dialog does, the way the user set the permissions. */
    private fun answerPermissionRequest(): List<String> {
        val request = shadowOf(app).nextStartedActivity
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        // These are the extra keys the platform uses for the permission request names and results.
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", names.map { app.checkSelfPermission(it) }.toIntArray())
        // The result goes through the activity's shadow so it reaches the permission callback.
        // Idling the main looper runs any dialog or toast posted in response before the caller
        // asserts.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer)
        shadowOf(activity.mainLooper).idle()
        return names.toList()
    }

    @Test
    fun gridEntriesOpenTheirScreensAndTheStationMapOnceLocationIsAllowed() {
        shadowOf(app).grantPermissions(*location)
        // Cell 1 is the station map. It opens here only because both location permissions were
        // granted above.
        assertEquals(NearlyStationActivity::class.java.name, tap(1))
        assertEquals(ProBlemActivity::class.java.name, tap(2))
        assertEquals(CustomTripActivity::class.java.name, tap(3))
        assertEquals(SubmitLineCustomizeActivity::class.java.name, tap(4))
    }

    @Test
    fun refusedPermissionsExplainThenPromptForTheAppSettings() {
        shadowOf(app).denyPermissions(*location)
        activity.recyclerMenu.getChildAt(1).performClick()
        // The explanation dialog must already be showing while the permission request is
        // outstanding.
        val explanation = dialog("位置权限使用说明")!!
        assertEquals(location.toList(), answerPermissionRequest())
        // With location refused, no station screen may start.
        assertNull(shadowOf(app).nextStartedActivity)

        // Confirming the missing-permission dialog must open this package's app-details settings
        // page and close both that dialog and the explanation.
        dialog("缺少必要权限")!!.tap("确定")
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.zd.traveller.suqian", settings.dataString)
        assertFalse(explanation.isShowing)
        assertNull(dialog("缺少必要权限"))

        // storage, asked by the update download: refused, it toasts and cancel closes the explanation
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This step relies on the update check offering an update. The wait gives that request
        // time to show the update dialog.
        waitUntil { dialog("立即更新") != null }
        dialog("立即更新")!!.findViewById<View>(R.id.button_updataButton).performClick()
        val storage = dialog("存储权限使用说明")!!
        answerPermissionRequest()
        // A refused storage request toasts the failure. Cancelling the missing-permission dialog
        // that follows must start nothing.
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast())
        dialog("缺少必要权限")!!.tap("取消")
        assertFalse(storage.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
