/*
 * Identifies one notification by id; it is mutable and defaults to zero when unset.
 */
package com.welvilor.domain.api.request.notification

import com.welvilor.domain.api.request.RequestModel

data class ViewDismissNotificationRequestModel(
    var notificationId: Long = 0
) : RequestModel()
