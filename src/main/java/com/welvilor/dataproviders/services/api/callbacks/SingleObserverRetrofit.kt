/*
 * Unwraps ResponseModel after the base accepts code "0" and passes only responseData, which may be
 * null, to subclasses.
 */
package com.welvilor.dataproviders.services.api.callbacks

import com.welvilor.dataproviders.services.api.ResponseModel

abstract class SingleObserverRetrofit<T> : BaseSingleObserverRetrofit<ResponseModel<T>>() {

    override fun onResponseSuccess(responseModel: ResponseModel<T>) {
        onResponseSuccess(responseModel.responseData)
    }

    abstract fun onResponseSuccess(responseData: T?)

}
