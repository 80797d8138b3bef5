/*
 * Shares one serialized PublishSubject, so codes pushed from any thread reach subscribers one at a
 * time. A subscriber only sees codes that arrive after it subscribes.
 */
package com.zd.traveller.suqian.wxapi

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object PayApi {

    /** The codes WeChat hands back for the app's login (SendAuth) requests, as they arrive. */
    val wechatAuthCode: Subject<String> = PublishSubject.create<String>().toSerialized()
}
