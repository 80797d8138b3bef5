package com.welraria.bjfy.customer.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.welraria.bjfy.customer.ui.home.data.HomeMenu
import com.zd.corelibrary.base.SimpleAdapter
import com.zd.corelibrary.ext.bindText
import com.zd.traveller.suqian.R
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.item_home_menu.*

/** 首页：功能菜单宫格 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerMenu.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerMenu.adapter = MenuAdapter(HomeMenu.getMenuItems()).apply {
            setOnItemClickListener { _, item -> item?.let { HomeMenu.handleMenuClick(it.name, requireActivity()) } }
        }
    }

    private class MenuAdapter(items: List<HomeMenu.HomeItem>) :
        SimpleAdapter<HomeMenu.HomeItem>(items, R.layout.item_home_menu) {
        override fun convert(holder: BaseViewHolder, data: HomeMenu.HomeItem, position: Int) {
            holder.imgMenuIcon.setImageResource(data.icon)
            holder.tvMenuName.bindText(data.name)
        }
    }
}
