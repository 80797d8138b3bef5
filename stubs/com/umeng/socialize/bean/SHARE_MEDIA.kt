// Stand-in for U-Share's SHARE_MEDIA: the platforms the app shares to, each with the package of the platform's app.
package com.umeng.socialize.bean

enum class SHARE_MEDIA(val packageName: String) {
    WEIXIN("com.tencent.mm"),
    /**
     * Same app as WEIXIN, so in this stub a share to Moments and one to a chat are alike; U-Share
     * posts WEIXIN_CIRCLE to Moments.
     */
    WEIXIN_CIRCLE("com.tencent.mm"),
    SINA("com.sina.weibo"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq")
}
