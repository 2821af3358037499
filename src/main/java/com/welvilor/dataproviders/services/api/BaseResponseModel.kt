package com.welvilor.dataproviders.services.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Base for Response Model with response code and response message
 */
abstract class BaseResponseModel {
  /**
   * Gson sets these by reflection. Reading either one throws if its key was missing from the JSON.
   */
  @Expose
  @SerializedName("response_code")
  lateinit var responseCode: String

  @Expose
  @SerializedName("response_message")
  lateinit var responseMessage: String
}
