/*
 * Shows an explanatory dialog, then asks for storage, location or camera permissions through
 * LocationHelper.requestPermissions and passes the grant or denial to the caller's callbacks.
 * Every request method writes to the one shared currentDialog field, so a newer request replaces
 * the reference to an older dialog. On a grant the dialog is dismissed. On a denial it stays open
 * while an XPopup confirm offers the app settings, and either button of that confirm then
 * dismisses it.
 */
package com.welraria.bjfy.customer.ui.home

import android.Manifest
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.welraria.bjfy.customer.util.DialogFactory
import com.welraria.bjfy.customer.util.LocationHelper
import com.welraria.bjfy.customer.util.PermissionSettingsUtil

object PermissionHelper {
    /**
     * Holds the last explanatory dialog shown. It is assigned only on API N and above, so on older
     * devices it stays null or keeps an earlier dialog, and the dismiss calls act on that.
     */
    private var currentDialog: Dialog? = null

    /**
     * 申请存储权限
     */
    fun requestStoragePermission(
        requireActivity: FragmentActivity,
        ok: () -> Unit,
        no: () -> Unit
    ) {
        // The explanation dialog appears only on Android 7.0 (N) and later. Below that the system
        // request runs without it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            val dialog = DialogFactory
                .createAuthorityPictureDialog(requireActivity)
            dialog.show()
            currentDialog = dialog
        }
        // On a grant, ok runs before the dialog is dismissed. The denial branch leaves the dialog
        // open for showSettingsDialog to close.
        LocationHelper.requestPermissions(
            requireActivity, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            { ok(); currentDialog?.dismiss(); },
            {
                // The caller hears of the denial first, and only then is the settings prompt
                // shown.
                no()
                showSettingsDialog(requireActivity)
            }
        )
    }

    /**
     * 申请定位权限
     */
    fun requestLocationPermission(
        requireActivity: FragmentActivity,
        back: (Boolean) -> Unit
    ) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            val dialog = DialogFactory
                .createLocationAuthorityDialog(requireActivity)
            dialog.show()
            currentDialog = dialog
        }
        // Reports true when the permissions are granted and false when they are denied.
        LocationHelper.requestPermissions(
            requireActivity,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            { back(true); currentDialog?.dismiss() },
            { back(false); showSettingsDialog(requireActivity) }
        )
    }

    /**
     * 关闭dialog，打开系统应用设置界面
     */
    fun dismissAndCloseSettings(activity: FragmentActivity) {
        // Settings are launched before the dialog is dismissed, so the dialog closes as the
        // settings screen opens.
        PermissionSettingsUtil.openPermissionSettings(activity)
        currentDialog?.dismiss()
    }

    /**
     * dismiss dialog
     */
    fun dismissDialog() {
        currentDialog?.dismiss()
    }

    /**
     * 申请相机权限
     */
    fun requestCameraPermission(
        requireActivity: FragmentActivity, ok: () -> Unit, no: () -> Unit
    ) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            val dialog = DialogFactory
                .createCameraAuthorityDialog(requireActivity)
            dialog.show()
            currentDialog = dialog
        }
        // The storage permissions are requested together with CAMERA, so a refusal of any of the
        // three reaches no.
        LocationHelper.requestPermissions(
            requireActivity, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            { ok(); dismissDialog() },
            { no(); showSettingsDialog(requireActivity) }
        )
    }

    /**
     * 提示缺少权限，引导去设置页面打开
     */
    private fun showSettingsDialog(activity: FragmentActivity) {
        // The confirm ignores back presses and outside touches, so the user must pick a button.
        // Both buttons end by dismissing currentDialog.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "缺少必要权限",
                "去设置页面打开权限",
                "取消",
                "确定",
                {
                    // The confirm button ("确定") opens the app settings and closes the explanation
                    // dialog.
                    dismissAndCloseSettings(activity)
                },
                {
                    // The cancel button ("取消") only closes the explanation dialog.
                    dismissDialog()
                },
                false
            )
            .show()
    }
}
