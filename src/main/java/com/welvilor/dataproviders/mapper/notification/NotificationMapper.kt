/*
 * Turns a nullable notification response model into a domain Notification and moves the nested
 * additionalInfo values, such as amount, points, branch and link fields, up to top-level
 * properties. It keeps no state, so callers share one injected singleton.
 */
package com.welvilor.dataproviders.mapper.notification

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.notification.NotificationResponseModel
import com.welvilor.domain.entities.notification.Notification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationMapper @Inject constructor() :
    Mapper<Notification, NotificationResponseModel>() {
    /**
     * A null item gives id 0, isNew and viewed false, and every other field null. A null
     * additionalInfo clears only the fields read through it. isNew is taken from newNotification.
     */
    override fun transform(item: NotificationResponseModel?): Notification {
        return Notification(
            id = item?.id ?: 0,
            amount = item?.additionalInfo?.amount,
            points = item?.additionalInfo?.points,
            pointBalance = item?.additionalInfo?.pointBalance,
            branchCode = item?.additionalInfo?.branchCode,
            branchName = item?.additionalInfo?.branchName,
            category = item?.category,
            createdDate = item?.createdDate,
            itemId = item?.itemId,
            title = item?.title,
            body = item?.body,
            isNew = item?.newNotification ?: false,
            androidUrl = item?.additionalInfo?.androidUrl,
            fallbackUrl = item?.additionalInfo?.fallbackUrl,
            packageName = item?.additionalInfo?.packageName,
            viewed = item?.viewed ?: false
        )
    }
}
