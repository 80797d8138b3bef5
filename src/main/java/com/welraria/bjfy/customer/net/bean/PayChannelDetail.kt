/*
 * Declares a class with no properties, constructor parameters or members.
 */
package com.welraria.bjfy.customer.net.bean

class PayChannelDetail
