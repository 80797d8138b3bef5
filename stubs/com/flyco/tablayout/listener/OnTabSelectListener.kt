// Stand-in for FlycoTabLayout's OnTabSelectListener, with the short (ProGuard) names the code uses.
package com.flyco.tablayout.listener

interface OnTabSelectListener {
    /** onTabReselect: the current tab was tapped again. */
    fun a(position: Int)

    /** onTabSelect: another tab was tapped and is now the current one. */
    fun b(position: Int)
}
