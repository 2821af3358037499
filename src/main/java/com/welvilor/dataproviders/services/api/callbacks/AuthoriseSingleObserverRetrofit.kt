/*
 * Adapts an RxJava SingleObserver so that a successful value goes straight to onResponseSuccess,
 * while each error is routed by type before it reaches onFailure. Connection, routing and timeout
 * failures all collapse into the shared TIMEOUT_ERROR_EXCEPTION. For HTTP errors, the error body
 * is read as JSON for error_code and error_description. Any other throwable passes through
 * unchanged.
 */
package com.welvilor.dataproviders.services.api.callbacks

import com.welvilor.dataproviders.util.ApiErrorException
import com.welvilor.dataproviders.util.TIMEOUT_ERROR_EXCEPTION
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import org.json.JSONObject
import retrofit2.HttpException

abstract class AuthoriseSingleObserverRetrofit<T : Any> : SingleObserver<T> {

    companion object{
        private const val FIELD_ERROR_CODE = "error_code"
        private const val FIELD_ERROR_DESCRIPTION = "error_description"
    }

    /**
     * The Disposable is dropped, so this observer gives subclasses no handle for cancelling the
     * request.
     */
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: T) {
        onResponseSuccess(t)
    }

    override fun onError(t: Throwable) {

        when(t){
            is ConnectException,
            is TimeoutException,
            is SocketTimeoutException,
            is UnknownHostException,
            is NoRouteToHostException->{
                onFailure(TIMEOUT_ERROR_EXCEPTION)
            }

            is HttpException -> {

                try {

                    // The error body can be read only once, so its string is parsed directly here.
                    t.response()?.errorBody()?.let {

                        val jsonObject = JSONObject(it.string())
                        onFailure(ApiErrorException(jsonObject.getString(FIELD_ERROR_CODE) ?: "-3", jsonObject.getString(
                            FIELD_ERROR_DESCRIPTION) ?: "Json Parsing Error"))
                        // Returning here skips the onFailure(t) below, so a parsed body produces
                        // exactly one failure callback.
                        return
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }

                // This is reached when there is no response or no error body, or when the body is
                // not JSON with both fields, and the raw HttpException is passed on.
                onFailure(t)
            }

            else -> {
                onFailure(t)
            }

        }

    }

    abstract fun onResponseSuccess(responseData: T)

    /**
     * By default this only prints the stack trace, so subclasses override it to react.
     */
    open fun onFailure(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
