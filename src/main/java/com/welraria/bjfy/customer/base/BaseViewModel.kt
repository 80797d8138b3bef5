/*
 * Gives every screen's view model one coroutine scope on the main dispatcher and a launchRequest
 * helper that turns a BaseBean-returning call into success or failure callbacks. The SupervisorJob
 * keeps one failed request from cancelling the others, and onCleared cancels them all.
 */
package com.welraria.bjfy.customer.base

import com.zd.corelibrary.base.BaseBean
import com.zd.corelibrary.network.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class BaseViewModel : com.zd.corelibrary.base.BaseViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Runs block and hands its data to onSuccess, or the failure to onFailed, on the main thread;
     * onComplete runs after either.
     */
    fun <T> launchRequest(
        block: suspend CoroutineScope.() -> BaseBean<T>,
        onSuccess: (T) -> Unit,
        onFailed: (ApiException) -> Unit = {},
        onComplete: () -> Unit = {},
        showLoading: Boolean = false
    ): Job = scope.launch {
        // The dialog events fire only when showLoading is true. Dismiss follows the whole try
        // expression, so it also fires after a failure.
        if (showLoading) uiChange.showDialogEvent.value = null
        val result = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            ApiException(e.code(), e.message())
        } catch (e: Exception) {
            ApiException(-1, e.message)
        }
        if (showLoading) uiChange.dismissDialogEvent.value = null
        // result is either an ApiException from a catch or the BaseBean itself. A bean whose
        // isSuccess is false is turned into an ApiException from its code and msg, so onFailed
        // sees transport and server errors alike.
        when {
            result is ApiException -> onFailed(result)
            (result as BaseBean<T>).isSuccess() -> @Suppress("UNCHECKED_CAST") onSuccess(result.data as T)
            else -> onFailed(ApiException(result.code, result.msg))
        }
        onComplete()
    }

    override fun onCleared() {
        scope.cancel()
    }
}
