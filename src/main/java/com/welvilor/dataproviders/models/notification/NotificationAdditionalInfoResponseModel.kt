/*
 * Carries optional extra details nested inside a notification: amount, point figures, branch
 * identity and link targets. All of them default to null.
 */
package com.welvilor.dataproviders.models.notification

data class NotificationAdditionalInfoResponseModel(
        val amount: Long? = null,
        val points: Double? = null,
        val pointBalance: Double? = null,
        val branchCode: String? = null,
        val branchName: String? = null,
        val androidUrl: String? = null,
        val fallbackUrl: String? = null,
        val packageName: String? = null
)
