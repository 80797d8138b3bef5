// Stand-in: the short (ProGuard) name the code uses for SmartRefreshLayout's OnRefreshListener.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.api.j

fun interface d {
    /** onRefresh */
    fun a(refreshLayout: j)
}
