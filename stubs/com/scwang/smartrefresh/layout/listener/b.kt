// Stand-in: the short (ProGuard) name the code uses for SmartRefreshLayout's OnLoadMoreListener.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.api.j

fun interface b {
    /** onLoadMore */
    fun a(refreshLayout: j)
}
