// Stand-in: the short (ProGuard) names the code uses for Glide and its RequestManager; hands on to the served Glide 4.12.
package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

object c {
    /** Glide.with(view) */
    @JvmStatic
    fun a(view: View?): Requests = Requests(Glide.with(requireNotNull(view)))

    class Requests(private val manager: RequestManager) {
        /** asBitmap */
        fun b(): i<Bitmap> = i(manager.asBitmap())

        /** load */
        fun a(url: String?): i<Drawable> = i(manager.load(url))
    }
}
