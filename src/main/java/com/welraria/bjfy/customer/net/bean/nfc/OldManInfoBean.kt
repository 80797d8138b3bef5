/*
 * Holds a user's name, identity number, card type and card name.
 */
package com.welraria.bjfy.customer.net.bean.nfc

data class OldManInfoBean(
    val userName: String,
    val identifyId: String,
    val cardType: String,
    val cardName: String
)
