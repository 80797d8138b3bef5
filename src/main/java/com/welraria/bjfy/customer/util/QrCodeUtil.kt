package com.welraria.bjfy.customer.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成
 */
object QrCodeUtil {

    /**
     * 生成二维码图片，logo画在中间，宽度占二维码宽度的logoPercent%
     * @return 内容为空或无法编码时返回null
     */
    @JvmStatic
    fun createQrCode(
        content: String, width: Int, height: Int, charset: String,
        logoPercent: Int, logo: Bitmap?, color: Int
    ): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width, height, mapOf(
                    EncodeHintType.CHARACTER_SET to charset,
                    // 高纠错等级，中间的logo不影响识别
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                    EncodeHintType.MARGIN to 1
                )
            )
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(width * height) {
            if (matrix.get(it % width, it / width)) color else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        if (logo != null && logo.width > 0 && logo.height > 0) {
            val logoWidth = width * logoPercent / 100
            val logoHeight = logoWidth * logo.height / logo.width
            val left = (width - logoWidth) / 2
            val top = (height - logoHeight) / 2
            Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + logoWidth, top + logoHeight), null)
        }
        return bitmap
    }
}
