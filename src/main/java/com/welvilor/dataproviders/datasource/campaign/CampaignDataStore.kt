/*
 * Contract for loading active and published campaigns as single results, converted by a
 * CampaignMapper the caller supplies.
 */
package com.welvilor.dataproviders.datasource.campaign

import com.welvilor.dataproviders.mapper.campaign.CampaignMapper
import com.welvilor.domain.entities.campaign.Campaign

import io.reactivex.Single

interface CampaignDataStore {
    fun getActiveGames(mapper: CampaignMapper): Single<List<Campaign>>
    fun getPublishedGames(mapper: CampaignMapper): Single<List<Campaign>>
}
