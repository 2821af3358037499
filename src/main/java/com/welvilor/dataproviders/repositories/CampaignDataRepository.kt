/*
 * Retrieves active and published game campaigns from the campaign data source. Both are mapped
 * with the same CampaignMapper into lists of domain Campaign.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.campaign.CampaignMapper
import com.welvilor.domain.entities.campaign.Campaign
import com.welvilor.domain.repositories.CampaignRepository

import io.reactivex.Single

import javax.inject.Inject

class CampaignDataRepository
@Inject
constructor(
        private val dataFactory: DataFactory,
        private val campaignMapper: CampaignMapper) : CampaignRepository {

    // Each subscription to this Single yields one list or an error.
    override fun getActiveGames(): Single<List<Campaign>> =
            dataFactory.createCampaignDataSource().getActiveGames(campaignMapper)

    override fun getPublishedGames(): Single<List<Campaign>> =
            dataFactory.createCampaignDataSource().getPublishedGames(campaignMapper)
}
