/*
 * Reads featured badges, all badges and single badge details through the badge data source. List
 * results are converted to the mutable lists that the repository interface declares.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.badge.BadgeDetailsMapper
import com.welvilor.dataproviders.mapper.badge.BadgeMapper
import com.welvilor.domain.api.request.badge.BadgeDetailsRequestModel
import com.welvilor.domain.api.request.badge.FeaturedBadgesRequestModel
import com.welvilor.domain.entities.badge.BadgeDetails
import com.welvilor.domain.entities.badge.Badges
import com.welvilor.domain.repositories.BadgeRepository

import io.reactivex.Observable

import javax.inject.Inject

class BadgeDataRepository
@Inject
constructor(private val dataFactory: DataFactory,
            private val badgesMapper: BadgeMapper,
            private val badgeDetailsMapper: BadgeDetailsMapper) : BadgeRepository {

    // toMutableList copies each emitted collection into a new list. For example, an emitted list
    // of three badges becomes a separate three-element MutableList that callers can change without
    // touching the source.
    override fun getFeaturedBadges(model: FeaturedBadgesRequestModel) : Observable<MutableList<Badges>> =
            dataFactory.createBadgeDataSource().getFeaturedBadges(model, badgesMapper).map { it.toMutableList() }

    override fun getBadges(): Observable<MutableList<Badges>> =
            dataFactory.createBadgeDataSource().getBadges(badgesMapper).map { it.toMutableList() }

    // No conversion happens here; details are emitted as the data source produces them.
    override fun getBadgeDetails(model: BadgeDetailsRequestModel): Observable<BadgeDetails> =
            dataFactory.createBadgeDataSource().getBadgeDetails(model, badgeDetailsMapper)
}
