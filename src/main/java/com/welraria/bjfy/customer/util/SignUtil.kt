package com.welraria.bjfy.customer.util

import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.Gson
import com.welraria.bjfy.customer.net.bean.base.RequestBaseBean

object SignUtil {

    /**
     * MD5 of every field but sign, as name=value joined by & in name order; data is its JSON.
     * Fields without a value are left out, as they are on the wire.
     */
    fun sign(bean: RequestBaseBean): String {
        val json = Gson().toJsonTree(bean).asJsonObject
        json.remove("sign")
        val text = json.keySet().sorted().joinToString("&") {
            val value = json[it]
            "$it=${if (value.isJsonPrimitive) value.asString else value.toString()}"
        }
        return EncryptUtils.encryptMD5ToString(text)
    }

    /** A request (bean, or a new one) with fields put in its data, then signed. */
    fun request(vararg fields: Pair<String, Any?>, bean: RequestBaseBean = RequestBaseBean()): RequestBaseBean =
        bean.apply {
            data.putAll(fields)
            sign = SignUtil.sign(this)
        }
}
