package com.welraria.bjfy.customer.net.bean.qr

import com.welraria.bjfy.customer.net.bean.TripRecordBean

/**
 * 乘车码异常订单：一条乘车记录
 */
typealias QRExceptionOrderBean = TripRecordBean
