package com.welvilor.dataproviders.services.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Pagination Response Model with page number, total of elements, and whether next page is available
 */
class PaginationResponseModel<T> : ResponseModel<T>() {
  /**
   * The defaults stay when a key is missing, so an absent has_next reads as no next page. Only
   * Gson writes these fields.
   */
  @Expose
  @SerializedName("page_number")
  var pageNumber: Int = 0
    private set

  @Expose
  @SerializedName("total_of_elements")
  var totalOfElements: Long = 0
    private set

  @Expose
  @SerializedName("has_next")
  private var hasNext: Boolean = false

  fun hasNext(): Boolean = hasNext
}
