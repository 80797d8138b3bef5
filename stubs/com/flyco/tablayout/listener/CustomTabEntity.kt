// Stand-in for FlycoTabLayout's CustomTabEntity: what one tab of a CommonTabLayout shows.
package com.flyco.tablayout.listener

/**
 * Only a title in this stub; FlycoTabLayout's interface also asks for the selected and unselected
 * tab icons.
 */
interface CustomTabEntity {
    fun getTabTitle(): String
}
