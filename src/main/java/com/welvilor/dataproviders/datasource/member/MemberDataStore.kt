/*
 * Declares the member operations of the data layer: storing preferences, submitting a reward code,
 * sending location, reading MgmInfo, tier, point history and feedback questions, and sending
 * feedback. Calls that only send data return Observable<Void>, and since RxJava 2 cannot emit null
 * such a stream only signals completion or error. Reads take a caller-supplied mapper that turns
 * responses into domain entities.
 */
package com.welvilor.dataproviders.datasource.member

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
import com.welvilor.domain.util.DataSourceMapModel
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.Date

interface MemberDataStore {

    fun storeUserPreferences(model: UserPreferencesRequestModel): Observable<Void>

    fun submitRewardCode(model: RewardCodeRequestModel): Observable<Void>

    fun sendLocation(model: SendLocationRequestModel): Observable<Void>

    fun getMgmInfo(mapper: MgmInfoMapper): Observable<MgmInfo>

    fun getUserTier(mapper: TierMapper): Observable<Tier>

    /**
     * Emits exactly once, with a DataSourceMapModel whose type arguments pair Date with an
     * ArrayList of PointHistory, or fails with an error.
     */
    fun getPointHistory(model: PointHistoryRequestModel, mapper: PointHistoryMapper): Single<DataSourceMapModel<Date, ArrayList<PointHistory>>>

    fun getFeedbackQuestionList(model: GetFeedbackRequestModel, mapper: FeedbackMapper): Single<Feedback>

    fun sendFeedback(model: SendFeedbackRequestModel): Observable<Void>

}
