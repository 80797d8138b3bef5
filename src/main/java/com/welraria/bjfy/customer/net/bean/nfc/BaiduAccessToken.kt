/*
 * Holds a single non-null access token string.
 */
package com.welraria.bjfy.customer.net.bean.nfc

data class BaiduAccessToken(val accessToken: String)
