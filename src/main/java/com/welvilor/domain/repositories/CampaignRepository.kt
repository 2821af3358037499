/*
 * Declares two parameterless reads of game campaigns, active and published, each emitting one
 * list.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.entities.campaign.Campaign
import io.reactivex.Single

interface CampaignRepository {

    fun getActiveGames(): Single<List<Campaign>>

    fun getPublishedGames(): Single<List<Campaign>>
}
