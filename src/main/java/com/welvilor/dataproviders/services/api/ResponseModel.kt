/*
 * Generic response envelope that adds a typed payload to the code and message.
 */
package com.welvilor.dataproviders.services.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Generic Response Model with response data
 */
open class ResponseModel<T> : BaseResponseModel() {
  @Expose
  @SerializedName("response_data")
  var responseData: T? = null
    /**
     * Only Gson, by reflection, fills this value, which stays null when response_data is absent.
     */
    private set
}
