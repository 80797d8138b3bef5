/*
 * Tests the share screen reached from the Mine tab. It shows a QR code for the user's invite link
 * with a logo in its centre, copies the link to the clipboard, and shares the QR image as a JPEG
 * through a FileProvider and the system chooser. Each test starts logged out; openLoggedIn logs in
 * first and waits for the QR drawable. decode reads a bitmap back to text with ZXing, so the
 * code's content is compared rather than its pixels. Without a login no link arrives, and copy and
 * share must fail with toasts.
 */
package com.welraria.bjfy.customer.ui.shareApp

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import backend.Backend
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.welraria.bjfy.customer.launchApp
import com.welraria.bjfy.customer.logIn
import com.welraria.bjfy.customer.util.UserSession
import com.welraria.bjfy.customer.waitUntil
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.activity_share_app.*
import kotlinx.android.synthetic.main.fragment_main.*
import kotlinx.android.synthetic.main.fragment_mine.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareAppActivityTest {

    private val link = "https://127.0.0.1/popularize/01?inviter=u1"

    private lateinit var activity: ShareAppActivity

    /**
     * Lazy because activity is set only by open; reading it earlier would throw.
     */
    private val clipboard by lazy { activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    @Before
    fun start() {
        Backend.start()
        // Clears any login left over from an earlier test.
        UserSession.clearUser()
    }

    /** Opens the screen from the Mine tab's 分享App row. */
    private fun open() {
        val app = RuntimeEnvironment.getApplication()
        val main = launchApp().get()
        main.tabMine.performClick()
        main.layoutShare.performClick()
        activity = Robolectric.buildActivity(ShareAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun openLoggedIn() {
        logIn("13900000001")
        open()
        waitUntil { activity.img_share_qr.drawable != null }
    }

    /**
     * Copies the ARGB pixels row by row (stride equal to width) into a luminance source and
     * binarises them for the QR reader. ZXing throws NotFoundException when it finds no code,
     * which fails the test.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun theQrCodeHoldsTheUsersLinkAndCopyPutsItOnTheClipboard() {
        openLoggedIn()
        val qr = (activity.img_share_qr.drawable as BitmapDrawable).bitmap
        assertEquals(link, decode(qr))
        val logo = BitmapFactory.decodeResource(activity.resources, R.drawable.icon_share_app_logo)
        // The QR's centre pixel equals the logo's centre pixel, so the logo is drawn over the
        // middle of the code.
        assertEquals(logo.getPixel(logo.width / 2, logo.height / 2), qr.getPixel(qr.width / 2, qr.height / 2))

        activity.tv_copy_url.performClick()
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheQrImageFromTheFileProviderThroughTheChooser() {
        openLoggedIn()
        activity.tv_share_qr.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.zd.traveller.suqian.fileProvider/gjzd/shareQRImg.jpg", uri.toString())
        // Reading the shared URI back through the content resolver yields an image that decodes to
        // the same link.
        assertEquals(link, decode(BitmapFactory.decodeStream(activity.contentResolver.openInputStream(uri))))
    }

    @Test
    fun withNoLinkFromTheServerCopyAndShareToastTheirFailure() {
        open()
        // With no user, the link request ends in this toast and the screen is left without a link.
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }

        activity.tv_copy_url.performClick()
        assertEquals("获取分享链接失败，请退出本页重试", ShadowToast.getTextOfLatestToast())
        assertFalse(clipboard.hasPrimaryClip())
        activity.tv_share_qr.performClick()
        assertEquals("获取二维码图片失败，请退出本页重试", ShadowToast.getTextOfLatestToast())
        // Null: the failed share started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
