package com.welvilor.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** What the member code shows beside the code: the member's MLU and tier. */
@Parcelize
data class ContentInfo(val mlu: String?, val tier: String?) : Parcelable
