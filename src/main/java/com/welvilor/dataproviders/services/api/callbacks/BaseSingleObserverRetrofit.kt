/*
 * Base observer for responses that carry a responseCode and responseMessage. A transport success
 * is still treated as an API failure unless the code is "0". Network and timeout errors are logged
 * and mapped to the shared TIMEOUT_ERROR_EXCEPTION, and other throwables pass straight to
 * onFailure.
 */
package com.welvilor.dataproviders.services.api.callbacks

import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.services.api.BaseResponseModel
import com.welvilor.dataproviders.util.ApiErrorException
import com.welvilor.dataproviders.util.TIMEOUT_ERROR_EXCEPTION
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException

abstract class BaseSingleObserverRetrofit<T : BaseResponseModel> : SingleObserver<T> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: T) {

        try {

            Logger.i("onNext: Response code = ${t.responseCode}")
            // Only the string "0" counts as success. For example, responseCode "12" becomes
            // ApiErrorException("12", responseMessage).
            when(t.responseCode){
                "0" -> {
                    onResponseSuccess(t)
                }
                else -> {
                    onFailure(ApiErrorException(t.responseCode, t.responseMessage))
                }
            }
        }catch (e: Exception){
            // Exceptions thrown inside onResponseSuccess, including its declared ParseException,
            // also end up in onFailure rather than escaping the observer.
            onFailure(e)
        }
    }

    override fun onError(t: Throwable) {

        when(t){
            is ConnectException,
            is TimeoutException,
            is SocketTimeoutException,
            is UnknownHostException,
            is NoRouteToHostException->{
                // A null message is logged as an empty string.
                Logger.e(t.message ?: "")
                onFailure(TIMEOUT_ERROR_EXCEPTION)
            }

            else -> {
                onFailure(t)
            }

        }

    }

    @Throws(ParseException::class)
    abstract fun onResponseSuccess(responseModel: T)

    open fun onFailure(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
