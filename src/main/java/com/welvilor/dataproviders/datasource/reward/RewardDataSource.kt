/*
 * Gives reward data to the domain layer from the remote API and the local Room cache, mapping
 * response models to entities and turning callback-style Retrofit observers into RxJava sources.
 * Featured rewards, catalogue details and my-reward details are cache-then-network: when online
 * they emit any cached value first, then fetch remotely, store the mapped result and emit it; when
 * offline they read only the cache. Paged lists, available branches, redeeming and marking as
 * claimed are remote-only and are never cached. Every remote call subscribes on the thread
 * executor's scheduler and delivers callbacks on the post-execution scheduler.
 */
package com.welvilor.dataproviders.datasource.reward

import android.annotation.SuppressLint
import android.app.Application
import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.reward.AvailableBranchMapper
import com.welvilor.dataproviders.mapper.reward.CatalogueDetailsMapper
import com.welvilor.dataproviders.mapper.reward.CatalogueMapper
import com.welvilor.dataproviders.mapper.reward.FeaturedRewardMapper
import com.welvilor.dataproviders.mapper.reward.MyRewardDetailsMapper
import com.welvilor.dataproviders.mapper.reward.MyRewardMapper
import com.welvilor.dataproviders.models.available_branches.AvailableBranchResponseModel
import com.welvilor.dataproviders.models.catalogue.CatalogueResponseModel
import com.welvilor.dataproviders.models.catalogue_details.CatalogueDetailsResponseModel
import com.welvilor.dataproviders.models.featured_rewards.FeaturedRewardResponseModel
import com.welvilor.dataproviders.models.my_reward_details.MyRewardDetailsResponseModel
import com.welvilor.dataproviders.models.my_rewards.MyRewardResponseModel
import com.welvilor.dataproviders.services.api.BaseResponseModel
import com.welvilor.dataproviders.services.api.PaginationResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.EmptySingleObserverRetrofit
import com.welvilor.dataproviders.services.api.callbacks.PaginationObserverRetrofit
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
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
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.complete
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.next
import com.welvilor.domain.usecases.success
import com.welvilor.domain.util.DataSourceListModel
import io.github.calmenix.library.kotlin.isConnectedToInternet
import io.reactivex.Observable
import io.reactivex.Single
import org.jetbrains.anko.doAsync
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so all callers share one instance over the same API and database; it holds no mutable
 * state of its own beyond the injected collaborators.
 */
@Singleton
class RewardDataSource @Inject constructor(
    private val application: Application,
    internal val welvilorApi: WelvilorApi,
    private val roomService: RoomService,
    internal val threadExecutor: ThreadExecutor,
    internal val postExecutionThread: PostExecutionThread
) : RewardDataStore {

    /**
     * Connectivity is checked once, when this method is called, not when the result is subscribed,
     * so a stream built offline stays local-only even if the network comes back before
     * subscription.
     */
    override fun getFeaturedRewards(mapper: FeaturedRewardMapper): Observable<List<FeaturedReward>> =
        if (application.isConnectedToInternet()) {
            // concat subscribes to the remote source only after the local one finishes, so a
            // subscriber sees the cached list first and the fresh one second. The materialize,
            // filter, dematerialize chain drops a local error notification; materialize still
            // completes afterwards, so the local failure becomes a plain completion and the
            // network fetch still runs.
            Observable.concat(
                getFeaturedRewardsFromLocal()
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize(),
                getFeaturedRewardsFromRemote(mapper)
            )
        } else {
            // Unlike the online branch, nothing filters errors or sets a scheduler here, so a
            // failing local read reaches the subscriber as an error.
            getFeaturedRewardsFromLocal()
        }

    /**
     * Wraps the callback-based request in an Observable; handing the inner disposable to the
     * emitter means disposing the outer stream also disposes the request subscription.
     */
    private fun getFeaturedRewardsFromRemote(mapper: FeaturedRewardMapper): Observable<List<FeaturedReward>> =
        Observable.create { emitter ->
            welvilorApi.getFeaturedRewards(10)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object :
                    SingleObserverRetrofit<List<FeaturedRewardResponseModel>>() {
                    @SuppressLint("CheckResult")
                    override fun onResponseSuccess(responseData: List<FeaturedRewardResponseModel>?) {
                        Logger.i("Featured rewards retrieved")

                        // A successful response with no body is reported as an error rather than
                        // emitted as an empty list.
                        if (responseData != null) {
                            // Mapping runs before both the save and the emission, so the cache and
                            // the subscriber receive the same entity list.
                            val mappedData = mapper.transform(responseData)

                            // Save list to DB
                            saveFeaturedRewardsToDb(mappedData)

                            // The save runs on a background thread, so this emission does not wait
                            // for the insert; a local read started right afterwards may not yet
                            // see the new rows.
                            emitter.next(mappedData)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    // Network and server failures are passed to the subscriber after the base
                    // class handles them; in the online path they end the concatenated stream
                    // after any cached value.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
        }

    /**
     * What the stream does when no featured rewards are stored depends on the DAO's return type,
     * which this method only converts to an Observable.
     */
    private fun getFeaturedRewardsFromLocal(): Observable<List<FeaturedReward>> {
        return roomService.rewardDao().findFeaturedRewards()
            .toObservable()
    }

    /**
     * Fire-and-forget insert on a background thread; callers get no result and no error from it.
     */
    internal fun saveFeaturedRewardsToDb(featuredRewards: List<FeaturedReward>) {
        doAsync {
            roomService.rewardDao().insertFeaturedRewards(featuredRewards)
        }
    }

    /**
     * Remote-only paged fetch; each call loads one page, chosen by the request's page number, and
     * nothing is cached.
     */
    override fun getCatalogue(model: PagingRequestModel, mapper: CatalogueMapper): Single<DataSourceListModel<Catalogue>> =
        Single.create { emitter ->
            welvilorApi.getCatalogue(model.pageNumber)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : PaginationObserverRetrofit<BaseResponseModel>() {
                    override fun onResponseSuccess(baseModel: BaseResponseModel) {
                        // The pagination observer hands over a base model, which is cast here to
                        // reach the list, the total element count and the next-page flag.
                        val responseModel = baseModel as PaginationResponseModel<List<CatalogueResponseModel>>
                        val catalogues = ArrayList<Catalogue>()

                        // A null list body yields an empty catalogue list instead of an error.
                        // Example: a page carrying three catalogue items produces a list of three
                        // mapped entities in the same order.
                        responseModel.responseData?.forEach {
                            val catalogue = mapper.transform(it)
                            catalogues.add(catalogue)
                        }

                        val totalOfElements = responseModel.totalOfElements
                        // The total count and next-page flag come from the response unchanged, so
                        // paging decisions made above this layer rely on the server's values.
                        val hasNext = responseModel.hasNext()

                        emitter.success(DataSourceListModel(catalogues, totalOfElements, hasNext))
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
        }

    @SuppressLint("CheckResult")
    override fun getCatalogueDetails(model: CatalogueDetailsRequestModel, mapper: CatalogueDetailsMapper): Observable<CatalogueDetails> =
        if (application.isConnectedToInternet()) {
            // Same cache-then-network order as featured rewards: the detail cached for this reward
            // id, if the read succeeds, comes first, and a local error is turned into completion
            // so the remote fetch still starts.
            Observable.concat(
                getCatalogueDetailsFromLocal(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize(),
                getCatalogueDetailsFromRemote(model, mapper)
            )
        } else {
            // Offline, only the cached detail is returned and any local error is passed through.
            getCatalogueDetailsFromLocal(model)
        }

    /**
     * Fetches one reward's details by its reward id; the mapped entity is cached and then emitted,
     * and a missing body becomes an error.
     */
    private fun getCatalogueDetailsFromRemote(
        model: CatalogueDetailsRequestModel,
        mapper: CatalogueDetailsMapper
    ): Observable<CatalogueDetails> {
        return Observable.create { emitter ->
            welvilorApi.getCatalogueDetails(model.rewardId)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object :
                    SingleObserverRetrofit<CatalogueDetailsResponseModel>() {
                    override fun onResponseSuccess(responseData: CatalogueDetailsResponseModel?) {
                        Logger.i("Catalogue details ${model.rewardId} retrieved")

                        if (responseData != null) {
                            val mappedData = mapper.transform(responseData)

                            // Save item to DB
                            saveCatalogueDetailsToDb(mappedData)

                            emitter.next(mappedData)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Looks up the cached detail under the same reward id that the remote fetch uses, so a saved
     * response is found by later calls with that id.
     */
    private fun getCatalogueDetailsFromLocal(model: CatalogueDetailsRequestModel): Observable<CatalogueDetails> {
        return roomService.rewardDao().findCatalogueDetails(model.rewardId).toObservable()
    }

    /**
     * The insert runs on a background thread and is not awaited by the remote emission that
     * follows it.
     */
    internal fun saveCatalogueDetailsToDb(catalogueDetails: CatalogueDetails) {
        doAsync {
            roomService.rewardDao().insertCatalogueDetails(catalogueDetails)
        }
    }

    /**
     * Remote-only paged list of the user's own rewards, keyed by page number and never cached.
     */
    override fun getMyRewards(model: PagingRequestModel, mapper: MyRewardMapper): Single<DataSourceListModel<MyReward>> =
        Single.create { emitter ->
            welvilorApi.getMyRewards(model.pageNumber)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : PaginationObserverRetrofit<BaseResponseModel>() {
                    override fun onResponseSuccess(baseModel: BaseResponseModel) {
                        // The list type is nullable in this cast, matching the null check on the
                        // next step.
                        val responseModel = baseModel as PaginationResponseModel<List<MyRewardResponseModel>?>

                        Logger.i("Fetched my reward list in page ${model.pageNumber}")

                        // A missing list body becomes an empty list through orEmpty, so the result
                        // is never null. Example: a body of null with a total of zero gives an
                        // empty list, a total of zero and whatever next-page flag the response
                        // reports.
                        val details =
                            responseModel.responseData?.map { mapper.transform(it) }.orEmpty()

                        val totalOfElements = responseModel.totalOfElements
                        val hasNext = responseModel.hasNext()

                        val result = DataSourceListModel(details, totalOfElements, hasNext)

                        emitter.success(result)
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
        }

    /**
     * Cache-then-network, keyed by redemption id rather than reward id; the same local error
     * suppression applies when online.
     */
    @SuppressLint("CheckResult")
    override fun getMyRewardDetails(model: MyRewardDetailsRequestModel, mapper: MyRewardDetailsMapper): Observable<MyRewardDetails> =
        if (application.isConnectedToInternet()) {
            Observable.concat(
                getMyRewardDetailsFromLocal(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize(),
                getMyRewardDetailsFromRemote(model, mapper)
            )
        } else {
            getMyRewardDetailsFromLocal(model)
        }

    /**
     * The request, the log line, the cached row and the lookup all use the redemption id, so a
     * detail saved here is what the local read returns for that id.
     */
    private fun getMyRewardDetailsFromRemote(
        model: MyRewardDetailsRequestModel,
        mapper: MyRewardDetailsMapper
    ): Observable<MyRewardDetails> {
        return Observable.create { emitter ->
            welvilorApi.getMyRewardDetails(model.redemptionId)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object :
                    SingleObserverRetrofit<MyRewardDetailsResponseModel>() {
                    override fun onResponseSuccess(responseData: MyRewardDetailsResponseModel?) {
                        Logger.i("My reward details ${model.redemptionId} retrieved")

                        if (responseData != null) {
                            val mappedData = mapper.transform(responseData)

                            // Save item to DB
                            saveMyRewardDetailsToDb(mappedData)

                            emitter.next(mappedData)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Reads the cached detail for the given redemption id; without a prior successful remote fetch
     * there may be nothing stored for it.
     */
    private fun getMyRewardDetailsFromLocal(model: MyRewardDetailsRequestModel): Observable<MyRewardDetails> {
        return roomService.rewardDao().findMyRewardDetails(model.redemptionId).toObservable()
    }

    /**
     * Same background insert as the other savers; the caller continues at once.
     */
    internal fun saveMyRewardDetailsToDb(myRewardDetails: MyRewardDetails) {
        doAsync {
            roomService.rewardDao().insertMyRewardDetails(myRewardDetails)
        }
    }

    /**
     * Remote-only list of branches for one reward id; the result is neither cached nor paged.
     */
    override fun getAvailableBranches(
        model: AvailableBranchRequestModel,
        mapper: AvailableBranchMapper
    ): Single<List<AvailableBranch>> =
        Single.create { emitter ->
            welvilorApi.getAvailableBranches(model.rewardId)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<List<AvailableBranchResponseModel>>() {
                    override fun onResponseSuccess(responseData: List<AvailableBranchResponseModel>?) {
                        Logger.i("Available branches retrieved")

                        val branches = ArrayList<AvailableBranch>()

                        // A null body gives an empty branch list and a successful result rather
                        // than an error.
                        responseData?.forEach {
                            val branch = mapper.transform(it)
                            branches.add(branch)
                        }

                        emitter.success(branches)
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
        }

    /**
     * Sends the whole request model to the API and passes the returned string body through
     * unchanged, without mapping or caching.
     */
    override fun redeemReward(model: RedeemRewardRequestModel): Single<String> =
        Single.create { emitter ->
            welvilorApi.redeemReward(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<String>() {
                    override fun onResponseSuccess(responseData: String?) {
                        Logger.i("RewardId ${model.rewardId} has redeemed")

                        emitter.success(responseData)
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
        }

    /**
     * Emits no items: success is signalled only by completion, and failure by an error carrying
     * the throwable.
     */
    override fun markRewardAsRedeemed(model: MarkRewardAsRedeemRequestModel): Observable<Void> =
        Observable.create { emitter ->
            welvilorApi.markAsClaimed(model.redemptionId)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : EmptySingleObserverRetrofit() {
                    override fun onResponseSuccess() {
                        Logger.i("RedemptionId ${model.redemptionId} has marked as claimed")

                        // Completion is sent only after the server accepts the claim; nothing in
                        // the local cache is updated here.
                        emitter.complete()
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
        }
}
