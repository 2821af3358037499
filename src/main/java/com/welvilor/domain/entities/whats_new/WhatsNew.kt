package com.welvilor.domain.entities.whats_new

import androidx.annotation.DrawableRes

/** One page of the what's-new screen; the button shows actionText and runs action, when given. */
data class WhatsNew(
    val title: String?,
    val description: String?,
    @DrawableRes val icon: Int,
    val actionText: String? = null,
    val action: (() -> Unit)? = null
)
