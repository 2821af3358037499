/*
 * Serves reward data to the domain layer. Most calls ask the factory for a reward data source,
 * pass it the matching mapper and return its RxJava stream as is. The "my rewards" list works
 * differently: it is paged from the local Room table, and a boundary callback fetches more from
 * the remote side and writes results back through insertResultIntoDb. getItems must run before
 * getFirstPageItemsFromApi or the retry lambda, since both read the lateinit boundaryCallback. The
 * row count is published through the inherited totalItems, both from a disk read and from the
 * callback.
 */
package com.welvilor.dataproviders.repositories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.reward.AvailableBranchMapper
import com.welvilor.dataproviders.mapper.reward.CatalogueDetailsMapper
import com.welvilor.dataproviders.mapper.reward.CatalogueMapper
import com.welvilor.dataproviders.mapper.reward.FeaturedRewardMapper
import com.welvilor.dataproviders.mapper.reward.MyRewardDetailsMapper
import com.welvilor.dataproviders.mapper.reward.MyRewardMapper
import com.welvilor.dataproviders.services.room.RoomService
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
import com.welvilor.domain.executor.DiskIOExecutor
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.RewardRepository
import com.welvilor.domain.util.DataSourceListModel
import io.github.calmenix.library.paging.local_remote.PagingRepository
import io.github.calmenix.library.paging.util.Listing
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.jetbrains.anko.doAsync

/**
 * **RewardDataRepository**
 *
 * This [RewardRepository] implementation
 * required for Data Layer settings and talks to [DataFactory]
 * for getting data. This class is NOT instantiate directly
 * but through Dagger. Once done, you can public methods from Domain Layer
 * to trigger them.
 *
 * @see RewardRepository
 * @see DataFactory
 */
class RewardDataRepository @Inject constructor(private val dataFactory: DataFactory,
                                               internal val roomService: RoomService,
                                               private val featuredRewardMapper: FeaturedRewardMapper,
                                               private val catalogueMapper: CatalogueMapper,
                                               private val catalogueDetailsMapper: CatalogueDetailsMapper,
                                               private val myRewardMapper: MyRewardMapper,
                                               private val myRewardDetailsMapper: MyRewardDetailsMapper,
                                               private val availableBranchMapper: AvailableBranchMapper,
                                               private val threadExecutor: ThreadExecutor,
                                               private val postExecutionThread: PostExecutionThread,
                                               private val diskIOExecutor: DiskIOExecutor) : PagingRepository<MyReward>(), RewardRepository {

    /**
     * Assigned only in getItems, so reading it before that throws
     * UninitializedPropertyAccessException. Each getItems call replaces it, so later reads reach
     * the callback of the newest listing.
     */
    private lateinit var boundaryCallback: MyRewardBoundaryCallback

    override fun getFeaturedRewards(): Observable<List<FeaturedReward>> {
        return dataFactory.createRewardDataSource().getFeaturedRewards(featuredRewardMapper)
    }

    override fun getCatalogue(model: PagingRequestModel): Single<DataSourceListModel<Catalogue>> {
        return dataFactory.createRewardDataSource().getCatalogue(model, catalogueMapper)
    }

    override fun getCatalogueDetails(model: CatalogueDetailsRequestModel): Observable<CatalogueDetails> {
        return dataFactory.createRewardDataSource().getCatalogueDetails(model, catalogueDetailsMapper)
    }

    /**
     * Delegates to getItems, so every call builds a new listing and replaces the stored boundary
     * callback.
     */
    override fun getMyRewards(pageSize: Int): Listing<MyReward> {
        return getItems(pageSize)
    }

    override fun getMyRewardDetails(model: MyRewardDetailsRequestModel): Observable<MyRewardDetails> {
        return dataFactory.createRewardDataSource().getMyRewardDetails(model, myRewardDetailsMapper)
    }

    override fun getAvailableBranches(model: AvailableBranchRequestModel): Single<List<AvailableBranch>> {
        return dataFactory.createRewardDataSource().getAvailableBranches(model, availableBranchMapper)
    }

    /**
     * Unlike the other data source calls, no mapper is passed here, and the String comes back from
     * the data source unchanged.
     */
    override fun redeemReward(model: RedeemRewardRequestModel): Single<String> {
        return dataFactory.createRewardDataSource().redeemReward(model)
    }

    override fun markRewardAsClaimed(model: MarkRewardAsRedeemRequestModel): Observable<Void> {
        return dataFactory.createRewardDataSource().markRewardAsRedeemed(model)
    }

    /**
     * Asks the current boundary callback to refresh, which needs an earlier getItems call.
     */
    override fun getFirstPageItemsFromApi() {
        boundaryCallback.refresh()
    }

    override fun getItems(pageSize: Int): Listing<MyReward> {
        // Seeds totalItems with the stored row count on the disk IO scheduler. postValue is used
        // because this block runs off the main thread.
        diskIOExecutor.scheduler.execute {
            roomService.runInTransaction {
                totalItems.postValue(roomService.rewardDao().getMyRewardCount())
            }
        }

        // The callback gets insertResultIntoDb to store fetched pages and a lambda to post new
        // totals. It is kept in a local so the Listing below binds networkState to this exact
        // callback even if boundaryCallback is later reassigned.
        val tempBoundaryCallback = MyRewardBoundaryCallback(this::insertResultIntoDb, roomService,
                { totalItems.postValue(it) }, dataFactory, myRewardMapper, threadExecutor, postExecutionThread,
                diskIOExecutor)

        boundaryCallback = tempBoundaryCallback

        // Room supplies the DataSource factory, so pages are always read from the database while
        // the network only fills the table.
        val dataSourceFactory = roomService.rewardDao().findMyRewards()

        val builder = LivePagedListBuilder(dataSourceFactory, pageSize)
                .setBoundaryCallback(tempBoundaryCallback)

        // Each refresh lambda call posts null here, and switchMap then calls the inherited
        // refresh() and exposes the LiveData it returns. refreshState therefore follows only the
        // newest refresh. switchMap only reacts while refreshState has an active observer.
        val refreshTrigger = MutableLiveData<Unit?>()
        val refreshState = Transformations.switchMap(refreshTrigger) {
            refresh()
        }

        return Listing(
                pagedList = builder.build(),
                networkState = tempBoundaryCallback.networkState,
                refreshState = refreshState,
                totalItems = totalItems,
                refresh = {
                    refreshTrigger.postValue(null)
                },
                retry = {
                    // Uses the current callback, which a later getItems call may have replaced
                    boundaryCallback.helper.retryAllFailed()
                }
        )
    }

    /**
     * Null input is ignored. Otherwise, on a background thread and inside one transaction, the
     * items get consecutive indexInResponse values that start at the DAO's next index, and are
     * then inserted. This keeps stored rows in the order the pages arrived.
     */
    override fun insertResultIntoDb(items: List<MyReward>?) {
        items?.let {
            doAsync {
                roomService.runInTransaction {
                    val nextIndex = roomService.rewardDao().getNextIndexInMyReward().toInt()
                    // Example: if the next index is 40 and three items arrive, they get 40, 41 and
                    // 42. This changes the passed objects themselves before they are inserted.
                    it.forEachIndexed { d, s -> s.indexInResponse = nextIndex + d }
                    roomService.rewardDao().insertMyRewards(it)
                }
            }
        }
    }

}
