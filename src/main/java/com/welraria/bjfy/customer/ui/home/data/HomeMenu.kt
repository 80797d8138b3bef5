/*
 * Supplies the home screen's menu entries and routes a tapped entry, identified by its display
 * name, to the screen it opens. getMenuItems builds the six items, and handleMenuClick matches the
 * same name strings, so an item's name and its when branch must stay identical or the tap does
 * nothing. The station map entry goes through PermissionHelper with a StationMapCallback, which
 * opens its screen only once it receives true.
 */
package com.welraria.bjfy.customer.ui.home.data

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.welraria.bjfy.customer.ui.branch.BranchActivity
import com.welraria.bjfy.customer.ui.customtrip.CustomTripActivity
import com.welraria.bjfy.customer.ui.formulatebus.submit.SubmitLineCustomizeActivity
import com.welraria.bjfy.customer.ui.home.PermissionHelper
import com.welraria.bjfy.customer.ui.lines.LinesActivity
import com.welraria.bjfy.customer.ui.lostandfound.LostAndFoundListActivity
import com.welraria.bjfy.customer.ui.mine.feedback.FeedBackActivity
import com.welraria.bjfy.customer.ui.mine.problem.ProBlemActivity
import com.welraria.bjfy.customer.ui.nfc.query.business.BusinessActivity
import com.welraria.bjfy.customer.ui.test.ComingSoonActivity
import com.welraria.bjfy.customer.util.ActivityLauncher
import com.zd.traveller.suqian.R

object HomeMenu {

    /**
     * label is a var, so it can change after the list is built. Because it is in the primary
     * constructor, it also takes part in equals and hashCode.
     */
    data class HomeItem(
        val name: String,
        val icon: Int,
        var label: Boolean
    ) {
        /**
         * Overrides the data-class default so the text starts with HOME instead of HomeItem; the
         * fields shown are the same.
         */
        override fun toString(): String = "HOME(name=$name, icon=$icon, label=$label)"
    }

    /**
     * 获取首页菜单项列表
     */
    fun getMenuItems(): ArrayList<HomeItem> {
        // A new ArrayList is built on each call, so a caller can reorder it or flip labels without
        // affecting later calls; every item starts with label false.
        return arrayListOf(
            HomeItem(
                name = "线路查询",
                icon = R.drawable.icon_bus,
                label = false
            ),
            HomeItem(
                name = "站点地图",
                icon = R.drawable.icon_clip,
                label = false
            ),
            HomeItem(
                name = "常见问题",
                icon = R.drawable.icon_common_problem_home,
                label = false
            ),
            HomeItem(
                name = "定制公交",
                icon = R.drawable.icon_home_bus,
                label = false
            ),
            HomeItem(
                name = "线路定制",
                icon = R.drawable.icon_home_line_customize,
                label = false
            ),
            HomeItem(
                name = "贴卡充值",
                icon = R.drawable.icon_home_card_charge,
                label = false
            ),
        )
    }

    /**
     * 处理首页菜单点击事件
     */
    fun handleMenuClick(name: String, context: FragmentActivity) {
        // Matching is exact on the Chinese display name, and with no else branch any unlisted name
        // is silently ignored. The 敬老卡年检 branch passes its own name as the title extra to the
        // placeholder screen.
        when (name) {
            "敬老卡年检" -> ActivityUtils.startActivity(
                Intent(context, ComingSoonActivity::class.java).putExtra("title", "敬老卡年检")
            )

            "失物招领" -> ActivityUtils.startActivity(
                Intent(context, LostAndFoundListActivity::class.java)
            )

            "定制公交" -> ActivityLauncher.start(context, CustomTripActivity::class.java)

            "线路定制" -> ActivityLauncher.start(context, SubmitLineCustomizeActivity::class.java)

            "常见问题" -> ActivityLauncher.start(context, ProBlemActivity::class.java)

            "意见反馈" -> ActivityLauncher.start(context, FeedBackActivity::class.java)

            "站点地图" -> PermissionHelper.requestLocationPermission(
                context, StationMapCallback(context)
            )

            "网点查询" -> {
                ActivityUtils.startActivity(Intent(context, BranchActivity::class.java))
            }

            "线路查询" -> {
                ActivityUtils.startActivity(Intent(context, LinesActivity::class.java))
            }

            "贴卡充值" -> ActivityLauncher.start(context, BusinessActivity::class.java)
        }
    }
}
