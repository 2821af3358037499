package com.welvilor.domain.entities.highlight

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** An announcement shown once per id in a pop-up on the home screen. */
@Parcelize
data class Highlight(
    val id: String?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val url: String?
) : Parcelable
