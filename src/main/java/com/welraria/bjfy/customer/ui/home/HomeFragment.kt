/*
 * The home tab: a four-column menu grid built from HomeMenu over a news list that loadNews fills
 * page by page. initData loads page 1, and each load-more asks for newsPage + 1. news is the
 * adapter's own backing list, so loadNews changes it in place and then notifies. A menu tap goes
 * to HomeMenu by item name, and a news tap opens InformationInfoActivity with the newsId extra.
 */
package com.welraria.bjfy.customer.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.welraria.bjfy.customer.base.BaseFragment
import com.welraria.bjfy.customer.net.bean.News
import com.welraria.bjfy.customer.ui.home.data.HomeMenu
import com.welraria.bjfy.customer.ui.information.InformationInfoActivity
import com.welraria.bjfy.customer.ui.information.InformationViewModel
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.corelibrary.ext.showToast
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.item_home_menu.*
import kotlinx.android.synthetic.main.item_home_news.*

/** 首页：功能菜单宫格，其下是资讯列表（上拉加载下一页） */
class HomeFragment : BaseFragment<InformationViewModel>() {

    // Shared with newsAdapter, and cleared only when page 1 comes back.
    private val news = arrayListOf<News>()
    private val newsAdapter = NewsAdapter(news)
    // The last page that returned items. An empty page leaves it as it was, so if page 3 comes
    // back empty, newsPage stays 2 and the next load-more asks for 3 again.
    private var newsPage = 1

    override fun getLayoutId() = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        recyclerMenu.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerMenu.adapter = MenuAdapter(HomeMenu.getMenuItems()).apply {
            // A null item is ignored, and the menu is matched by its display name.
            setOnItemClickListener { _, item -> item?.let { HomeMenu.handleMenuClick(it.name, requireActivity()) } }
        }
        rv_news_list.layoutManager = LinearLayoutManager(requireContext())
        rv_news_list.adapter = newsAdapter.apply {
            setOnItemClickListener { _, item ->
                startActivity(Intent(requireContext(), InformationInfoActivity::class.java).putExtra("newsId", item?.newsId))
            }
        }
        // Load-more counts from newsPage, which moves only after data arrives.
        newsRefresh.setOnLoadMoreListener(OnLoadMoreListener { loadNews(newsPage + 1) })
    }

    override fun initData() = loadNews(1)

    /** A page holds 10 news; a shorter one is the last. */
    private fun loadNews(page: Int) {
        viewModel.requestNews(NEWS_TYPE, page, {
            // Page 1 replaces the list, so a reload does not duplicate items.
            if (page == 1) news.clear()
            // An empty page leaves newsPage unchanged, so a later load-more asks for that page
            // again.
            if (it.isNotEmpty()) newsPage = page
            news.addAll(it)
            newsAdapter.notifyDataSetChanged()
            // Seven items end the paging. Exactly ten allow one more load even if the next page is
            // empty. The safe calls skip this if the view is gone before the reply comes.
            if (it.size < 10) newsRefresh?.finishLoadMoreWithNoMoreData() else newsRefresh?.finishLoadMore(true)
        }, {
            context?.showToast(it.message)
            // A failure marks the load unsuccessful and leaves newsPage unchanged, so the next
            // pull retries the same page.
            newsRefresh?.finishLoadMore(false)
        })
    }

    private class MenuAdapter(items: List<HomeMenu.HomeItem>) :
        SimpleAdapter<HomeMenu.HomeItem>(items, R.layout.item_home_menu) {
        override fun convert(holder: BaseViewHolder, data: HomeMenu.HomeItem, position: Int) {
            holder.imgMenuIcon.setImageResource(data.icon)
            holder.tvMenuName.bindText(data.name)
        }
    }

    private class NewsAdapter(items: List<News>) : SimpleAdapter<News>(items, R.layout.item_home_news) {
        override fun convert(holder: BaseViewHolder, data: News, position: Int) {
            holder.tv_news_title.bindText(data.newsTitle)
            holder.tv_news_time.bindText(data.publishTime)
        }
    }

    companion object {
        /** The news shown on the home tab. */
        private const val NEWS_TYPE = "1"
    }
}
