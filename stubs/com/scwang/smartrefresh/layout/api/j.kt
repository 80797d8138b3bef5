// Stand-in: the short (ProGuard) name the code uses for SmartRefreshLayout's RefreshLayout interface (the finish calls).
package com.scwang.smartrefresh.layout.api

interface j {
    /** finishLoadMoreWithNoMoreData: ends the load and offers no more loads until the next refresh. */
    fun b(): j

    /** finishRefresh */
    fun c(): j

    /** finishLoadMore */
    fun e(success: Boolean): j
}
