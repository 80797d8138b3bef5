/*
 * Shows a QR code for a share link fetched from the server, and lets the user copy the link or
 * share the code as an image. initData starts the request, and the success handler fills shareUrl
 * and qrBitmap, which start empty. Both buttons check these before acting, so an early tap gives a
 * toast instead. Sharing writes the bitmap as a JPEG in the app's external files folder and hands
 * it out through a FileProvider content URI. Every message tries ToastUtils first and falls back
 * to a centered system Toast if that throws.
 */
package com.welraria.bjfy.customer.ui.shareApp

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.hjq.toast.ToastUtils
import com.zd.traveller.suqian.R
import com.welraria.bjfy.customer.base.App
import com.welraria.bjfy.customer.base.BaseActivity
import com.welraria.bjfy.customer.net.bean.PopularizeUrlBean
import com.welraria.bjfy.customer.util.QrCodeUtil
import com.zd.corelibrary.ext.showToast
import com.zd.corelibrary.network.ApiException

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ShareAppActivity : BaseActivity<ShareAppViewModel>() {

    /**
     * Empty until the success handler runs, and stays empty when the response or its url is null,
     * which the copy button treats as failure.
     */
    private var shareUrl = ""
    /**
     * Null until a QR bitmap is built; the share button reads it.
     */
    private var qrBitmap: Bitmap? = null

    override fun initData() {
        // The handlers are inner classes, so their callbacks write this activity's fields.
        viewModel.requestShareUrl(ShareUrlSuccessHandler(), ShareUrlFailureHandler())
    }

    @SuppressLint("ServiceCast")
    override fun initView(savedInstanceState: Bundle?) {

        initToolbar(findViewById<View>(R.id.status))

        setStatusBarLightMode(true)

        bindClickListener()

    }


    override fun getLayoutId(): Int =
        com.zd.traveller.suqian.R.layout.activity_share_app

    /**
     * 点击事件监听
     */
    private fun bindClickListener() {
        // The listeners are wired in initView, before the request returns, which is why each click
        // handler guards on empty state.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { onBackClick(it) }
        findViewById<TextView>(R.id.tv_copy_url).setOnClickListener { onCopyUrlClick(it) }
        findViewById<TextView>(R.id.tv_share_qr).setOnClickListener { onShareQrClick(it) }

    }


    /**
     * 返回上页
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 复制分享链接
     */
    private fun onCopyUrlClick(view: View) {
        // An empty link means the request failed or has not returned yet.
        if (shareUrl.isEmpty()) {
            try {
                ToastUtils.show("获取分享链接失败，请退出本页重试");
            } catch (e: Exception) {
                val toast = Toast.makeText(applicationContext, "获取分享链接失败，请退出本页重试", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

            return
        }

        // 将文本内容放到系统剪贴板里。
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This replaces whatever the clipboard held; the label is not the link text.
        clipboard.setPrimaryClip(ClipData.newPlainText("shareUrl", shareUrl));
        try {
            ToastUtils.show("链接复制成功");
        } catch (e: Exception) {
            val toast = Toast.makeText(applicationContext, "链接复制成功", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * 分享二维码
     */
    private fun onShareQrClick(view: View) {
        if (qrBitmap == null) {
            try {
                ToastUtils.show("获取二维码图片失败，请退出本页重试");
            } catch (e: Exception) {
                val toast = Toast.makeText(applicationContext, "获取二维码图片失败，请退出本页重试", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

            return
        }
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The type matches the JPEG that saveQrImage writes.
        shareIntent.type = "image/jpeg"
        // The bitmap is shared as a content URI to a saved file. saveQrImage returns null if the
        // file cannot be written, and then nothing is shared.
        shareIntent.putExtra(Intent.EXTRA_STREAM, saveQrImage(qrBitmap!!, "shareQRImg") ?: run { showToast("二维码保存失败"); return })
        startActivity(Intent.createChooser(shareIntent, "分享二维码"))
    }

    /**
     * 获取分享链接接口回调
     */
    private inner class ShareUrlSuccessHandler : (PopularizeUrlBean?) -> Unit {
        override fun invoke(result: PopularizeUrlBean?) {
            // The link is stored even if the QR code fails below, so copying can still work.
            shareUrl = result?.url.orEmpty()
            // The field is replaced only when creation succeeds, so a failed attempt keeps any
            // earlier bitmap.
            var bitmap = result?.url?.let { createQrCode(it) }
            if(bitmap == null){
                try {
                    ToastUtils.show("二维码转换错误");
                } catch (e: Exception) {
                    val toast = Toast.makeText(applicationContext, "二维码转换错误", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }

            } else{
                qrBitmap = bitmap
                findViewById<ImageView>(R.id.img_share_qr).setImageBitmap(bitmap)
            }
        }
    }


    /**
     * 获取分享链接接口错误回调
     */
    private inner class ShareUrlFailureHandler : (ApiException) -> Unit {
        override fun invoke(error: ApiException) {
            try {
                // Shows the exception message, or the text null if it has none.
                ToastUtils.show(error.message.toString());
            } catch (e: Exception) {
                val toast = Toast.makeText(applicationContext, error.message.toString(), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }

    /**
     * 通过url生成二维码图片
     */
    private fun createQrCode(url: String): Bitmap? {
        val logo = BitmapFactory.decodeResource(resources, com.zd.traveller.suqian.R.drawable.icon_share_app_logo);
        // Builds a 534 by 534 pixel code in black with the app logo. The result can be null, which
        // the success handler reports.
        return QrCodeUtil.createQrCode(url, 534, 534, "UTF-8", 15, logo, Color.BLACK);

    }

    /**
     * 保存图片到app专属文件目录，并返回文件地址
     */
    private fun saveQrImage(bitmap: Bitmap, fileName: String): Uri? {
        try {
            val saveFile =
                File(getExternalFilesDir(null)?.absolutePath + "/gjzd/" + fileName + ".jpg")
            // The name is fixed, so each share writes over the same file instead of adding new
            // ones.
            if (!saveFile.exists()) {
                // Creates the gjzd folder the first time.
                saveFile.parentFile.mkdirs()
                saveFile.createNewFile()
            }
            // The stream is closed before the URI is handed out, so the receiving app reads a
            // complete JPEG; use closes it when writing fails too.
            FileOutputStream(saveFile).use { fos ->
                //通过io流的方式来压缩保存图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                fos.flush()
            }
            // The authority must match a FileProvider declared for the app whose paths include
            // this folder; otherwise getUriForFile throws.
            return FileProvider.getUriForFile(App.appContext, "com.zd.traveller.suqian.fileProvider", saveFile);
        } catch (e: FileNotFoundException) {
            // Write failures fall through to return null, which the share button reports.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    companion object {
        /**
         * Takes an AppCompatActivity as context and opens this screen with a plain intent, passing
         * no extras.
         */
        fun start(context: AppCompatActivity) {
            val intent = Intent(context, ShareAppActivity::class.java)
            context.startActivity(intent)
        }
    }

}
