/*
 * Fragment helpers: back handling that pops the back stack first, and a lazy-load query.
 */
package com.zd.corelibrary.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zd.corelibrary.base.BaseFragment

object LazyLoadUtils {

    /**
     * 返回键先退出回退栈中的Fragment
     * @return true 已处理
     */
    fun handleBackPress(activity: FragmentActivity): Boolean {
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            // popBackStack is asynchronous, so the pop completes after this returns true.
            manager.popBackStack()
            return true
        }
        return false
    }

    /**
     * as? gives null for fragments that are not BaseFragment, and == true turns that null into
     * false.
     */
    fun shouldLazyLoad(fragment: Fragment) = (fragment as? BaseFragment<*>)?.isLazyLoad() == true
}
