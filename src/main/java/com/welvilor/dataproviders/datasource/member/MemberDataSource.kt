/*
 * Wraps member-related `WelvilorApi` calls and Room lookups in RxJava streams for the domain
 * layer. Each remote call runs on `threadExecutor`'s scheduler and is observed on
 * `postExecutionThread`'s scheduler. Its Retrofit-style observer callbacks are relayed to the
 * outer emitter, and the outer emitter takes the inner subscription's disposable, so disposing the
 * outer stream disposes the inner call. Fire-and-forget posts only complete or fail. Point history
 * and feedback are mapped through the caller's mapper. MGM info and tier data are read
 * remote-first when online, saved to Room, and then followed by the cached copy.
 */
package com.welvilor.dataproviders.datasource.member

import android.app.Application

import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.member.FeedbackMapper
import com.welvilor.dataproviders.mapper.member.MgmInfoMapper
import com.welvilor.dataproviders.mapper.member.PointHistoryMapper
import com.welvilor.dataproviders.mapper.member.TierMapper
import com.welvilor.dataproviders.models.feedback.FeedbackResponseModel
import com.welvilor.dataproviders.models.mgm_info.MgmInfoResponseModel
import com.welvilor.dataproviders.models.point_history.PointHistoryResponseModel
import com.welvilor.dataproviders.models.tier.TierResponseModel
import com.welvilor.dataproviders.services.api.PaginationResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.EmptySingleObserverRetrofit
import com.welvilor.dataproviders.services.api.callbacks.PaginationObserverRetrofit
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.welvilor.domain.api.request.member.SendLocationRequestModel
import com.welvilor.domain.api.request.member.UserPreferencesRequestModel
import com.welvilor.domain.api.request.member.feedback.GetFeedbackRequestModel
import com.welvilor.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.welvilor.domain.api.request.point_history.PointHistoryRequestModel
import com.welvilor.domain.api.request.reward.RewardCodeRequestModel
import com.welvilor.domain.entities.member.Feedback
import com.welvilor.domain.entities.member.MgmInfo
import com.welvilor.domain.entities.member.Tier
import com.welvilor.domain.entities.point.PointHistory
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.complete
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.next
import com.welvilor.domain.usecases.success
import com.welvilor.domain.util.DataSourceMapModel

import io.github.calmenix.library.kotlin.isConnectedToInternet
import io.reactivex.Observable
import io.reactivex.Single

import org.jetbrains.anko.doAsync

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton so every injection point shares one instance. The API client and both executors are
 * internal rather than private, so code in the same module can reach them.
 */
@Singleton
class MemberDataSource @Inject constructor(private val application: Application,
										   internal val welvilorApi: WelvilorApi,
										   private val roomService: RoomService,
										   internal val threadExecutor: ThreadExecutor,
										   internal val postExecutionThread: PostExecutionThread):
	MemberDataStore {

	override fun sendLocation(model: SendLocationRequestModel): Observable<Void> {
		// `Observable<Void>` here never emits an item. Subscribers only see `complete` on a
		// successful response or `error` on failure.
		return Observable.create { emitter ->
			welvilorApi.sendLocation(model)
				.subscribeOn(threadExecutor.scheduler)
				.observeOn(postExecutionThread.scheduler)
				.doOnSubscribe { emitter.setDisposable(it) }
				.subscribe(object: EmptySingleObserverRetrofit() {
					override fun onResponseSuccess() {
						Logger.i("Location submitted")

						emitter.complete()
					}

					override fun onFailure(throwable: Throwable) {
						// The base class's `onFailure` runs first, then the same throwable is
						// forwarded to the outer emitter.
						super.onFailure(throwable)

						emitter.error(throwable)
					}
				})
		}
	}

	override fun getPointHistory(model: PointHistoryRequestModel, mapper: PointHistoryMapper):
	Single<DataSourceMapModel<Date, ArrayList<PointHistory>>> {
		// Groups one page of point history by month. The server returns a map keyed by month text,
		// which becomes a `TreeMap`, so entries are ordered by ascending `Date` whatever order the
		// response map had.
		return Single.create { emitter ->
			welvilorApi.getPointHistory(model.companyCode, model.pageNumber)
				.subscribeOn(threadExecutor.scheduler)
				.observeOn(postExecutionThread.scheduler)
				.doOnSubscribe { emitter.setDisposable(it) }
				.subscribe(object: PaginationObserverRetrofit<PaginationResponseModel<Map<String, List<PointHistoryResponseModel>>>>() {
					override fun onResponseSuccess(responseModel: PaginationResponseModel<Map<String, List<PointHistoryResponseModel>>>) {
						Logger.i("Point history retrieved")

						/** Transform to [PointHistory] entity */
						var dataMap = TreeMap<Date, ArrayList<PointHistory>>()

						// A null `responseData` leaves the map empty, and the method still
						// succeeds with the paging values. A month whose list is null is skipped
						// entirely.
						responseModel.responseData?.forEach { (t, u) ->
							u?.let {
								val dataList = ArrayList<PointHistory>()
								u.forEach {
									dataList.add(mapper.transform(it))
								}

								// Parses keys in `yyyy-MM` form to a `Date` at the start of that
								// month. `Locale.ENGLISH` keeps parsing independent of the device
								// locale. A key that does not match makes `parse` throw
								// `ParseException`.
								val date = SimpleDateFormat("yyyy-MM", Locale.ENGLISH).parse(t)

								// Months whose list is empty are left out, so every map entry has
								// at least one item.
								if (dataList.isNotEmpty()) {
									dataMap.put(date, dataList)
								}
							}

						}

						// Emits the map together with `totalOfElements` and `hasNext()`, so the
						// caller can decide whether to request the next `pageNumber`.
						emitter.success(
							DataSourceMapModel(
								dataMap,
								responseModel.totalOfElements,
								responseModel.hasNext()
							)
						)
					}

					override fun onFailure(throwable: Throwable) {
						super.onFailure(throwable)

						emitter.error(throwable)
					}
				})
		}
	}

	override fun storeUserPreferences(model: UserPreferencesRequestModel): Observable<Void> {
		return Observable.create { emitter ->
			welvilorApi.storeUserPreferences(model)
				.subscribeOn(threadExecutor.scheduler)
				.observeOn(postExecutionThread.scheduler)
				.doOnSubscribe { emitter.setDisposable(it) }
				.subscribe(object: EmptySingleObserverRetrofit() {
					override fun onResponseSuccess() {
						Logger.i("User preferences submitted")

						emitter.complete()
					}

					override fun onFailure(throwable: Throwable) {
						super.onFailure(throwable)

						emitter.error(throwable)
					}
				})
		}
	}

	override fun getFeedbackQuestionList(model: GetFeedbackRequestModel, mapper: FeedbackMapper):
	Single<Feedback> {
		return Single.create { emitter ->
			welvilorApi.getFeedbackQuestions(model.companyCode)
				.subscribeOn(threadExecutor.scheduler)
				.observeOn(postExecutionThread.scheduler)
				.doOnSubscribe { emitter.setDisposable(it) }
				.subscribe(object: SingleObserverRetrofit<FeedbackResponseModel>() {
					override fun onResponseSuccess(responseData: FeedbackResponseModel?) {
						Logger.i("Feedback questions retrieved")

						// A `Single` must end in a value or an error. An empty body is therefore
						// reported as `NULL_RESPONSE_DATA_ERROR_EXCEPTION` rather than passed on
						// as null.
						if (responseData != null) {
							// Start transforming response model into model
							val feedback = mapper.transform(responseData)

							emitter.success(feedback)
						}
						else {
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

	override fun sendFeedback(model: SendFeedbackRequestModel): Observable<Void> {
		return Observable.create { emitter ->
			welvilorApi.sendFeedback(model)
				.subscribeOn(threadExecutor.scheduler)
				.observeOn(postExecutionThread.scheduler)
				.doOnSubscribe { emitter.setDisposable(it) }
				.subscribe(object: EmptySingleObserverRetrofit() {
					override fun onResponseSuccess() {
						Logger.i("Feedback sent")

						emitter.complete()
					}

					override fun onFailure(throwable: Throwable) {
						super.onFailure(throwable)

						emitter.error(throwable)
					}
				})
		}
	}

	override fun getMgmInfo(mapper: MgmInfoMapper): Observable<MgmInfo> {
		// Connectivity is checked once, when this method is called, not when the returned stream
		// is subscribed.
		return if (application.isConnectedToInternet) {
			// `concat` subscribes to the local stream only after the remote stream terminates.
			// `materialize` turns a remote error into a notification that the filter drops, and
			// the materialized stream then completes. So a failed remote call still falls through
			// to the cached value instead of ending the chain.
			Observable.concat(
				getMgmInfoFromRemote(mapper).subscribeOn(threadExecutor.scheduler)
					.materialize()
					.filter { !it.isOnError }
					.dematerialize(),

				getMgmInfoFromLocal().subscribeOn(threadExecutor.scheduler)
			)

		} else {
			// When offline, only the cached row is read, with no `subscribeOn`, so the caller's
			// scheduler applies.
			getMgmInfoFromLocal()
		}
	}

	private fun getMgmInfoFromRemote(mapper: MgmInfoMapper): Observable<MgmInfo> {
		return Observable.create { emitter ->
			welvilorApi.getMgmInfo()
				.subscribeOn(threadExecutor.scheduler)
				.observeOn(postExecutionThread.scheduler)
				.doOnSubscribe { emitter.setDisposable(it) }
				.subscribe(object: SingleObserverRetrofit<MgmInfoResponseModel>() {
					override fun onResponseSuccess(responseData: MgmInfoResponseModel?) {
						Logger.i("Mgm info retrieved")

						if (responseData != null) {
							// Start transforming response model into model
							val mgmInfo = mapper.transform(responseData)

							// Save to db
							saveMgmInfoToDb(mgmInfo)

							emitter.next(mgmInfo)
						}
						else {
							// An empty body becomes an error. The filter in `getMgmInfo` swallows
							// it, leaving only the local value.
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

	private fun getMgmInfoFromLocal(): Observable<MgmInfo> {
		// Converted to an `Observable` so it can be concatenated with the remote stream and share
		// its type.
		return roomService.memberDao().findMgmInfo()
			.toObservable()
	}

	internal fun saveMgmInfoToDb(mgmInfo: MgmInfo) {
		// Anko's `doAsync` runs the insert on a background thread, since Room inserts are not run
		// on the main thread.
		doAsync {
			roomService.memberDao().insertMgmInfo(mgmInfo)
		}
	}

	override fun submitRewardCode(model: RewardCodeRequestModel): Observable<Void> {
		return Observable.create { emitter ->
			welvilorApi.submitRewardCode(model)
				.subscribeOn(threadExecutor.scheduler)
				.observeOn(postExecutionThread.scheduler)
				.doOnSubscribe { emitter.setDisposable(it) }
				.subscribe(object: EmptySingleObserverRetrofit() {
					override fun onResponseSuccess() {
						// The submitted reward code itself appears in the log line.
						Logger.i("Reward code ${model.rewardCode} accepted")

						emitter.complete()
					}

					override fun onFailure(throwable: Throwable) {
						super.onFailure(throwable)

						emitter.error(throwable)
					}
				})
		}
	}

	override fun getUserTier(mapper: TierMapper): Observable<Tier> {
		// Same remote-then-local pattern as `getMgmInfo`. A remote error is dropped and the cached
		// tier follows the fresh one.
		return if (application.isConnectedToInternet) {
			Observable.concat(
				getUserTierFromRemote(mapper).subscribeOn(threadExecutor.scheduler)
					.materialize()
					.filter { !it.isOnError }
					.dematerialize(),

				getUserTierFromLocal().subscribeOn(threadExecutor.scheduler)
			)
		} else {
			getUserTierFromLocal()
		}
	}

	private fun getUserTierFromRemote(mapper: TierMapper): Observable<Tier> {
		return Observable.create { emitter ->
			welvilorApi.getUserTier()
				.subscribeOn(threadExecutor.scheduler)
				.observeOn(postExecutionThread.scheduler)
				.doOnSubscribe { emitter.setDisposable(it) }
				.subscribe(object: SingleObserverRetrofit<TierResponseModel>() {
					override fun onResponseSuccess(responseData: TierResponseModel?) {
						Logger.i("Tier info received")

						if (responseData != null) {
							// Start transforming response model into model
							val tier = mapper.transform(responseData)

							// Save to db
							saveUserTierToDb(tier)

							emitter.next(tier)
						}
						else {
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

	private fun getUserTierFromLocal(): Observable<Tier> {
		// Reads the stored tier from `memberDao` and adapts it to an `Observable` for `concat`.
		return roomService.memberDao().findTierInfo()
			.toObservable()
	}

	internal fun saveUserTierToDb(tier: Tier) {
		// Fire-and-forget insert. The result is not reported back to any stream.
		doAsync {
			roomService.memberDao().insertTierInfo(tier)
		}
	}
}
