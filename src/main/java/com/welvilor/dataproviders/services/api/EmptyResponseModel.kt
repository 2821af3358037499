package com.welvilor.dataproviders.services.api

/**
 * Empty Response Model
 */
class EmptyResponseModel : BaseResponseModel()
