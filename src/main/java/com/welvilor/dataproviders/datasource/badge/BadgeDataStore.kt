/*
 * Declares what a badge data source must provide: details for one badge request, the full badge
 * list and the featured badges. Each comes back as an Observable shaped by a mapper the caller
 * supplies.
 */
package com.welvilor.dataproviders.datasource.badge

import com.welvilor.dataproviders.mapper.badge.BadgeDetailsMapper
import com.welvilor.dataproviders.mapper.badge.BadgeMapper
import com.welvilor.domain.api.request.badge.BadgeDetailsRequestModel
import com.welvilor.domain.api.request.badge.FeaturedBadgesRequestModel
import com.welvilor.domain.entities.badge.BadgeDetails
import com.welvilor.domain.entities.badge.Badges

import io.reactivex.Observable

interface BadgeDataStore {
    fun getBadgeDetails(model: BadgeDetailsRequestModel, mapper: BadgeDetailsMapper): Observable<BadgeDetails>
    fun getBadges(mapper: BadgeMapper): Observable<List<Badges>>
    fun getFeaturedBadges(model: FeaturedBadgesRequestModel, mapper: BadgeMapper): Observable<List<Badges>>
}
