// Stand-in: the short (ProGuard) name the code uses for Glide's RequestBuilder; hands on to the served Glide 4.12.
package com.bumptech.glide

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.j

/** Changes the request in place, as RequestBuilder does, and returns itself. */
class i<T>(private val builder: RequestBuilder<T>) {
    /** load */
    fun a(url: String?): i<T> = apply { builder.load(url) }

    /** placeholder */
    fun c(@DrawableRes resourceId: Int): i<T> = apply { builder.placeholder(resourceId) }

    /** diskCacheStrategy */
    fun a(strategy: j): i<T> = apply { builder.diskCacheStrategy(strategy.strategy) }

    /** into */
    fun a(view: ImageView?) {
        builder.into(requireNotNull(view))
    }
}
