/*
 * Declares the reward data contract that callers use without knowing how the data is fetched. Read
 * methods take a caller-supplied mapper along with any request model and return RxJava streams of
 * domain entities. The two write operations take only a request model.
 */
package com.welvilor.dataproviders.datasource.reward

import com.welvilor.dataproviders.mapper.reward.AvailableBranchMapper
import com.welvilor.dataproviders.mapper.reward.CatalogueDetailsMapper
import com.welvilor.dataproviders.mapper.reward.CatalogueMapper
import com.welvilor.dataproviders.mapper.reward.FeaturedRewardMapper
import com.welvilor.dataproviders.mapper.reward.MyRewardDetailsMapper
import com.welvilor.dataproviders.mapper.reward.MyRewardMapper
import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.api.request.reward.AvailableBranchRequestModel
import com.welvilor.domain.api.request.reward.CatalogueDetailsRequestModel
import com.welvilor.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.welvilor.domain.api.request.reward.MyRewardDetailsRequestModel
import com.welvilor.domain.api.request.reward.RedeemRewardRequestModel
import com.welvilor.domain.entities.reward.AvailableBranch
import com.welvilor.domain.entities.reward.Catalogue
import com.welvilor.domain.entities.reward.CatalogueDetails
import com.welvilor.domain.entities.reward.FeaturedReward
import com.welvilor.domain.entities.reward.MyReward
import com.welvilor.domain.entities.reward.MyRewardDetails
import com.welvilor.domain.util.DataSourceListModel

import io.reactivex.Observable
import io.reactivex.Single

interface RewardDataStore {
    fun getFeaturedRewards(mapper: FeaturedRewardMapper): Observable<List<FeaturedReward>>

    /**
     * Paged reads, here and in getMyRewards, take a PagingRequestModel and wrap their results in
     * DataSourceListModel rather than a bare list.
     */
    fun getCatalogue(model: PagingRequestModel, mapper: CatalogueMapper): Single<DataSourceListModel<Catalogue>>


    /**
     * Redeeming yields a single String result, while marking as redeemed is an Observable of Void
     * carrying no payload.
     */
    fun redeemReward(model: RedeemRewardRequestModel): Single<String>
    
    fun markRewardAsRedeemed(model: MarkRewardAsRedeemRequestModel): Observable<Void>

    fun getMyRewards(model: PagingRequestModel, mapper: MyRewardMapper): Single<DataSourceListModel<MyReward>>

    /**
     * Detail lookups return Observable, unlike the Single-based list and branch reads, so more
     * than one value may arrive.
     */
    fun getCatalogueDetails(model: CatalogueDetailsRequestModel, mapper: CatalogueDetailsMapper): Observable<CatalogueDetails>

    fun getMyRewardDetails(model: MyRewardDetailsRequestModel, mapper: MyRewardDetailsMapper):Observable<MyRewardDetails>

    fun getAvailableBranches(model: AvailableBranchRequestModel, mapper: AvailableBranchMapper):Single<List<AvailableBranch>>
}
