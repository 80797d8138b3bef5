// Stand-in for FlycoTabLayout's OnTabSelectListener.
package com.flyco.tablayout.listener

interface OnTabSelectListener {
    /** The current tab was tapped again. */
    fun onTabReselect(position: Int)

    /** Another tab was tapped and is now the current one. */
    fun onTabSelect(position: Int)
}
