/*
 * Paginated responses reuse the base response-code and error handling unchanged.
 */
package com.welvilor.dataproviders.services.api.callbacks

import com.welvilor.dataproviders.services.api.BaseResponseModel

abstract class PaginationObserverRetrofit<T : BaseResponseModel> : BaseSingleObserverRetrofit<T>()
