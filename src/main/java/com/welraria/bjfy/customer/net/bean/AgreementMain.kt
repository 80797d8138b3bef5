/*
 * Data holder for an agreement version, its change text and a nullable list of agreements, each
 * with a mutable type.
 */
package com.welraria.bjfy.customer.net.bean

import java.util.ArrayList

/**
 * 协议类型.
 */
data class AgreementMain(
    val version: String? = null,
    val changeContent: String? = null,
    val agreementTypes: ArrayList<Agreement>?
) {

    data class Agreement(var type: String?, val name: String?)
}
