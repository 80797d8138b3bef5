/*
 * Shows a share sheet and hands the chosen platform to the share SDK as a web link.
 * showShareDialog() builds a fresh Dialog on each call, and its buttons close over that call's
 * activity, share info and callback. Each platform button runs shareTo() and then dismisses the
 * dialog. shareTo() checks the link and the target app before it invokes the callback and starts
 * the share, whose errors come back through ShareListener. The only state is the current dialog,
 * which dismissDialog() closes and drops.
 */
package com.welraria.bjfy.customer.util

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.toast.ToastUtils
import com.welraria.bjfy.customer.base.App
import com.welraria.bjfy.customer.net.bean.ShareInfoBean
import com.tencent.tauth.Tencent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zd.traveller.suqian.R

class ShareHelper {
    /**
     * Holds the dialog from the latest showShareDialog() call, and through its click listeners
     * that call's activity; dismissDialog() sets it back to null.
     */
    private var dialog: Dialog? = null

    /**
     * Runs on every construction and sets process-wide share SDK settings: the platform keys, the
     * QQ file-provider authority and the Tencent permission flag, so they are in place before this
     * instance shares.
     */
    init {
        // 初始化配置
        PlatformConfig.setWeixin("", "")
        PlatformConfig.setSinaWeibo("", "", "")
        PlatformConfig.setQQZone("", "")
        PlatformConfig.setQQFileProvider("com.zd.traveller.suqian.fileProvider")
        Tencent.setIsPermissionGranted(true)
    }

    fun showShareDialog(weakActivity: Activity?, info: ShareInfoBean, callback: () -> Unit) {
        // With no activity there is nothing to attach the dialog to, so only a toast is shown and
        // the callback never runs.
        if (weakActivity == null) {
            Toast.makeText(App.appContext, "H5 weakActivity is null!", Toast.LENGTH_SHORT).show()
            return
        }
        // The dialog's buttons hold this call's activity, info and callback, so each call builds it anew.
        dismissDialog()
        if (dialog == null) {
            dialog = Dialog(weakActivity, R.style.dialog_style).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_banner_share, null)
                // Each platform button shares first and then dismisses; the callback runs inside
                // shareTo() only if its checks pass.
                view.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
                    shareTo(weakActivity, SHARE_MEDIA.WEIXIN, info, callback)
                    dismiss()
                }
                view.findViewById<TextView>(R.id.tv_share_wx_friends).setOnClickListener {
                    shareTo(
                        weakActivity,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        info,
                        callback
                    )
                    dismiss()
                }
                view.findViewById<TextView>(R.id.tv_share_weibo).setOnClickListener {
                    shareTo(
                        weakActivity,
                        SHARE_MEDIA.SINA,
                        info,
                        callback
                    )
                    dismiss()
                }
                view.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
                    shareTo(
                        weakActivity,
                        SHARE_MEDIA.QQ,
                        info,
                        callback
                    )
                    dismiss()
                }
                view.findViewById<TextView>(R.id.tv_share_qzone).setOnClickListener {
                    shareTo(weakActivity, SHARE_MEDIA.QZONE, info, callback)
                    dismiss()
                }
                // Cancel only dismisses, so the callback is not invoked.
                view.findViewById<TextView>(R.id.tv_share_cancel).setOnClickListener {
                    dismiss()
                }
                // The content spans the full screen width and wraps its height.
                setContentView(
                    view,
                    ViewGroup.MarginLayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
        dismissIfShowing()
        dialog?.show()
    }

    private fun dismissIfShowing() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
    // 释放分享
    fun dismissDialog() {
        // Dismisses first, then drops the reference, so the next showShareDialog() builds a new
        // dialog.
        dismissIfShowing()
        dialog = null
    }

    private fun shareTo(
        act: Activity,
        shareMedia: SHARE_MEDIA,
        data: ShareInfoBean,
        callback: () -> Unit
    ) {
        // A missing link ends the share before the callback runs. ToastUtils is tried first, and a
        // centered system Toast is used if it throws.
        if (data.actionUrl.isNullOrEmpty()) {
            try {
                ToastUtils.show("没有设置分享URL！")
            } catch (e: Exception) {
                val toast = Toast.makeText(act.applicationContext, "没有设置分享URL！", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            return
        }
        // The same stop-and-toast path applies when the target platform's app is not installed.
        if (!UMShareAPI.get(act).isInstall(act, shareMedia)) {
            try {
                ToastUtils.show("没有安装应用！")
            } catch (e: Exception) {
                val toast = Toast.makeText(act.applicationContext, "没有安装应用！", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            return
        }
        // The callback fires once both checks pass and before the SDK reports any outcome, so it
        // runs even if the share later fails or is cancelled.
        callback.invoke()
        ShareAction(act)
            .withMedia(UMWeb(data.actionUrl).apply {
                // Uses the remote picture when a URL is given and the bundled launcher logo
                // otherwise, so the card always has a thumbnail.
                if (!data.actionPicUrl.isNullOrEmpty()) {
                    setThumb(UMImage(act, data.actionPicUrl))
                } else {
                    setThumb(UMImage(act, R.mipmap.ic_launcher_logo))
                }
                title = data.actionTitle
                description = data.actionDetail
            })
            .setPlatform(shareMedia)
            .setCallback(ShareListener(act))
            .share()
    }


    /* 分享监听器 */
    class ShareListener(private val act: Activity) : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {
        }

        override fun onResult(share_media: SHARE_MEDIA?) {
        }

        /**
         * Of the four callbacks only onError does anything. It shows the error message, or an
         * empty one when there is none, with the same toast fallback as shareTo().
         */
        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
            try {
                ToastUtils.show(throwable?.message ?: "")
            } catch (e: Exception) {
                val toast = Toast.makeText(act.applicationContext, throwable?.message ?: "", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
        }
    }
}
