// Stand-in for SmartRefreshLayout: pulling the content down past its top refreshes, pulling it up past its end loads more.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshLayout {

    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var refreshing = false
    private var loading = false
    private var noMoreData = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val triggerDistance = 60 * resources.displayMetrics.density
    private var downY = 0f
    private var dragging = false

    fun setOnRefreshListener(listener: OnRefreshListener) {
        refreshListener = listener
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    override fun finishLoadMoreWithNoMoreData(): RefreshLayout = apply {
        loading = false
        noMoreData = true
    }

    override fun finishRefresh(): RefreshLayout = apply { refreshing = false }

    /**
     * success is ignored in this stub; SmartRefreshLayout shows a failed load in its footer when
     * it is false.
     */
    override fun finishLoadMore(success: Boolean): RefreshLayout = apply { loading = false }

    private fun canPull(dy: Float): Boolean {
        val content = getChildAt(0) ?: return false
        if (refreshing || loading) return false
        return if (dy > 0) refreshListener != null && !content.canScrollVertically(-1)
        else loadMoreListener != null && !noMoreData && !content.canScrollVertically(1)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (Math.abs(dy) > touchSlop && canPull(dy)) dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dy = event.y - downY
        val content = getChildAt(0)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && Math.abs(dy) > touchSlop && canPull(dy)) dragging = true
                if (dragging) content?.translationY = dy / 2
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                content?.translationY = 0f
                val pulled = dragging && event.actionMasked == MotionEvent.ACTION_UP && Math.abs(dy) >= triggerDistance
                dragging = false
                if (pulled && canPull(dy)) {
                    if (dy > 0) {
                        refreshing = true
                        noMoreData = false
                        refreshListener?.onRefresh(this)
                    } else {
                        loading = true
                        // Loading more only starts from a pull in this stub; SmartRefreshLayout by
                        // default also starts it by itself when the content is scrolled to its
                        // end.
                        loadMoreListener?.onLoadMore(this)
                    }
                }
            }
        }
        return true
    }
}
