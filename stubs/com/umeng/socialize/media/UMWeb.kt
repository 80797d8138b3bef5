// Stand-in for U-Share's media classes UMWeb and UMImage: the web page to share and its thumbnail.
package com.umeng.socialize.media

import android.content.Context

class UMWeb(val url: String?) {
    var title: String? = null
    var description: String? = null
    var thumbImage: UMImage? = null
        private set

    fun setThumb(image: UMImage?) {
        thumbImage = image
    }
}

/** An image given by its URL or by a drawable resource. */
class UMImage private constructor(val url: String?, val resId: Int) {
    constructor(context: Context, url: String?) : this(url, 0)
    constructor(context: Context, resId: Int) : this(null, resId)
}
