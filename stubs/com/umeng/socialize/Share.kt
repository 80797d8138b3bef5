// Stand-in for U-Share (PlatformConfig, UMShareAPI, ShareAction, UMShareListener): shares a web page by handing it to the platform's app.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

/** The platforms' app keys. The stand-in shares through the platforms' own apps, so it needs none and keeps none. */
object PlatformConfig {
    @JvmStatic
    fun setWeixin(appId: String, secret: String) {}

    @JvmStatic
    fun setSinaWeibo(appKey: String, secret: String, redirectUrl: String) {}

    @JvmStatic
    fun setQQZone(appId: String, appKey: String) {}

    @JvmStatic
    fun setQQFileProvider(authority: String) {}
}

class UMShareAPI private constructor() {
    /** Whether the platform's app is installed. */
    fun isInstall(activity: Activity, platform: SHARE_MEDIA): Boolean = try {
        activity.packageManager.getPackageInfo(platform.packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        private val instance = UMShareAPI()

        @JvmStatic
        fun get(context: Context): UMShareAPI = instance
    }
}

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA?)
    fun onResult(platform: SHARE_MEDIA?)
    fun onError(platform: SHARE_MEDIA?, throwable: Throwable?)
    fun onCancel(platform: SHARE_MEDIA?)
}

class ShareAction(private val activity: Activity) {
    private var web: UMWeb? = null
    private var platform: SHARE_MEDIA? = null
    private var listener: UMShareListener? = null

    fun withMedia(web: UMWeb) = apply { this.web = web }

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    fun setCallback(listener: UMShareListener) = apply { this.listener = listener }

    /** Sends the page's title, text and link to the platform's app; the listener hears the start, then the result or the error. */
    fun share() {
        listener?.onStart(platform)
        try {
            val platform = checkNotNull(platform) { "no platform to share to" }
            val web = checkNotNull(web) { "nothing to share" }
            // The thumbnail is not sent in this stub; U-Share shows it in the shared card.
            val text = listOf(web.title, web.description, web.url).filter { !it.isNullOrEmpty() }.joinToString("\n")
            activity.startActivity(
                Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.packageName)
                    .putExtra(Intent.EXTRA_SUBJECT, web.title)
                    .putExtra(Intent.EXTRA_TEXT, text)
            )
            // Reported as soon as the app opens, before the user has shared anything; U-Share
            // calls onResult when the platform reports the share done.
            listener?.onResult(platform)
        } catch (e: Exception) {
            listener?.onError(platform, e)
        }
    }
}
