// Stand-in for SmartRefreshLayout's RefreshLayout interface (the finish calls).
package com.scwang.smartrefresh.layout.api

interface RefreshLayout {
    /** Ends the load and offers no more loads until the next refresh. */
    fun finishLoadMoreWithNoMoreData(): RefreshLayout

    fun finishRefresh(): RefreshLayout

    fun finishLoadMore(success: Boolean): RefreshLayout
}
