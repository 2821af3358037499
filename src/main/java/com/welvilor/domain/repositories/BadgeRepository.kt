/*
 * Declares badge reads: the full badge list, one badge's details, and the featured subset chosen
 * by a request model.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.badge.BadgeDetailsRequestModel
import com.welvilor.domain.api.request.badge.FeaturedBadgesRequestModel
import com.welvilor.domain.entities.badge.BadgeDetails
import com.welvilor.domain.entities.badge.Badges
import io.reactivex.Observable

interface BadgeRepository {

    /**
     * The list comes back mutable, so callers may change it in place, and the featured call
     * returns the same type.
     */
    fun getBadges(): Observable<MutableList<Badges>>

    fun getBadgeDetails(model: BadgeDetailsRequestModel): Observable<BadgeDetails>

    fun getFeaturedBadges(model: FeaturedBadgesRequestModel): Observable<MutableList<Badges>>
}
