/*
 * Describes one notification. Only id is required and non-null; every other property, including
 * the nested additional info, defaults to null when no value is given.
 */
package com.welvilor.dataproviders.models.notification

data class NotificationResponseModel(
        val id: Long,
        val category: String? = null,
        val createdDate: Long? = null,
        val itemId: String? = null,
        val title: String? = null,
        val body: String? = null,
        val newNotification: Boolean? = null,
        val viewed: Boolean? = null,
        val additionalInfo: NotificationAdditionalInfoResponseModel? = null
)
