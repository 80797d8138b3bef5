// Stand-in for the AMap search SDK's AMapException: a failed search, and the result code of a good one.
package com.amap.api.services.core

class AMapException(message: String?) : Exception(message) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
    }
}
