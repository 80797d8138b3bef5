/*
 * RequestError is only another name for ApiException, so both types catch the same failures.
 */
package com.zd.corelibrary.network

/**
 * 请求失败：服务端返回的错误码和信息，或网络异常
 */
class ApiException(val code: Int, override val message: String?) : Exception(message)

typealias RequestError = ApiException
