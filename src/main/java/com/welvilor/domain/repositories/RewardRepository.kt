/*
 * Declares reward catalogue, branch, featured and redemption operations. Catalogue pages are
 * requested with a PagingRequestModel and come back as one DataSourceListModel. The caller's own
 * rewards instead come through a Listing built from a page size, so two paging styles sit side by
 * side here. Redemption yields one string, while marking a reward as claimed only completes or
 * fails.
 */
package com.welvilor.domain.repositories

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
import io.github.calmenix.library.paging.util.Listing
import io.reactivex.Observable
import io.reactivex.Single

interface RewardRepository {

    fun getCatalogue(model: PagingRequestModel): Single<DataSourceListModel<Catalogue>>

    fun getMyRewards(pageSize: Int): Listing<MyReward>

    fun getAvailableBranches(model: AvailableBranchRequestModel): Single<List<AvailableBranch>>

    fun getFeaturedRewards(): Observable<List<FeaturedReward>>

    fun getCatalogueDetails(model: CatalogueDetailsRequestModel): Observable<CatalogueDetails>

    /**
     * Emits exactly one string on success. markRewardAsClaimed is a separate call with its own
     * request model.
     */
    fun redeemReward(model: RedeemRewardRequestModel): Single<String>

    fun markRewardAsClaimed(model: MarkRewardAsRedeemRequestModel): Observable<Void>

    fun getMyRewardDetails(model: MyRewardDetailsRequestModel): Observable<MyRewardDetails>
}
