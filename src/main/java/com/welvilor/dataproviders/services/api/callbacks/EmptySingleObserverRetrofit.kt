/*
 * Handles EmptyResponseModel calls by dropping the model, so subclasses implement a no-argument
 * success callback that runs only for response code "0".
 */
package com.welvilor.dataproviders.services.api.callbacks

import com.welvilor.dataproviders.services.api.EmptyResponseModel

abstract class EmptySingleObserverRetrofit : BaseSingleObserverRetrofit<EmptyResponseModel>() {

    override fun onResponseSuccess(responseModel: EmptyResponseModel) {
        onResponseSuccess()
    }

    abstract fun onResponseSuccess()
}
