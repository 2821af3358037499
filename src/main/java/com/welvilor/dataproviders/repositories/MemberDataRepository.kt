/*
 * Handles member operations: location upload, point history, preferences, feedback, MgmInfo,
 * reward codes and tier lookup. Each one is handed to the member data source taken from the
 * factory per call. Reads pass one of the four injected mappers so that results arrive as domain
 * types, while writes pass only the request model. Reactive types differ by method and are kept
 * exactly as the data source declares them.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.member.FeedbackMapper
import com.welvilor.dataproviders.mapper.member.MgmInfoMapper
import com.welvilor.dataproviders.mapper.member.PointHistoryMapper
import com.welvilor.dataproviders.mapper.member.TierMapper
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
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.util.DataSourceMapModel

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

class MemberDataRepository
@Inject
constructor(
        private val dataFactory: DataFactory,
        private val pointHistoryMapper: PointHistoryMapper,
        private val feedbackMapper: FeedbackMapper,
        private val mgmInfoMapper: MgmInfoMapper,
        private val tierMapper: TierMapper) : MemberRepository {

    override fun sendLocation(model: SendLocationRequestModel) =
            dataFactory.createMemberDataSource().sendLocation(model)

    // The result is a DataSourceMapModel keyed by Date, holding an ArrayList of PointHistory per
    // key, which the data source builds using pointHistoryMapper.
    override fun getPointHistory(model: PointHistoryRequestModel): Single<DataSourceMapModel<Date, ArrayList<PointHistory>>> =
            dataFactory.createMemberDataSource().getPointHistory(model, pointHistoryMapper)

    // In RxJava 2 an Observable<Void> can never emit an item, because nulls are rejected.
    // Subscribers therefore only ever see completion or an error.
    override fun storeUserPreferences(model: UserPreferencesRequestModel): Observable<Void> =
            dataFactory.createMemberDataSource().storeUserPreferences(model)

    override fun getFeedbackQuestionList(model: GetFeedbackRequestModel): Single<Feedback> =
            dataFactory.createMemberDataSource().getFeedbackQuestionList(model, feedbackMapper)

    // As with storeUserPreferences, only completion or an error can be signalled.
    override fun sendFeedback(model: SendFeedbackRequestModel): Observable<Void> =
            dataFactory.createMemberDataSource().sendFeedback(model)

    override fun getMgmInfo(): Observable<MgmInfo> =
            dataFactory.createMemberDataSource().getMgmInfo(mgmInfoMapper)

    // This is also an Observable<Void>, so the outcome shows only as completion or an error.
    override fun submitRewardCode(model: RewardCodeRequestModel): Observable<Void> =
            dataFactory.createMemberDataSource().submitRewardCode(model)

    override fun getUserTier(): Observable<Tier> =
            dataFactory.createMemberDataSource().getUserTier(tierMapper)
}
