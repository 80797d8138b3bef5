// Stand-in: the short (ProGuard) name the code uses for Glide's DiskCacheStrategy; hands on to the served Glide 4.12.
package com.bumptech.glide.load.engine

class j private constructor(val strategy: DiskCacheStrategy) {
    companion object {
        /** DiskCacheStrategy.ALL */
        @JvmField
        val a_4 = j(DiskCacheStrategy.ALL)
    }
}
