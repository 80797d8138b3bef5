/*
 * isSuccess checks only the code. Even on success, data is typed nullable and can be null.
 */
package com.zd.corelibrary.base

/**
 * 服务端返回的数据结构，code为0时成功
 */
data class BaseBean<out T>(val code: Int, val msg: String?, val data: T?) {
    fun isSuccess() = code == 0
}
