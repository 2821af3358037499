/*
 * Declares member operations: reading MgmInfo and tier, storing preferences, sending location,
 * fetching and answering feedback questions, submitting a reward code, and reading point history.
 * Writes return Observable<Void>, which can only complete or fail.
 */
package com.welvilor.domain.repositories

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

interface MemberRepository {

    fun getMgmInfo(): Observable<MgmInfo>

    fun getUserTier(): Observable<Tier>

    fun storeUserPreferences(model: UserPreferencesRequestModel): Observable<Void>

    fun sendLocation(model: SendLocationRequestModel): Observable<Void>

    fun getFeedbackQuestionList(model: GetFeedbackRequestModel): Single<Feedback>

    fun sendFeedback(model: SendFeedbackRequestModel): Observable<Void>

    fun submitRewardCode(model: RewardCodeRequestModel): Observable<Void>

    /**
     * Point history arrives as one DataSourceMapModel keyed by Date, with each key mapped to an
     * ArrayList of PointHistory entries, so entries are grouped per date key.
     */
    fun getPointHistory(model: PointHistoryRequestModel): Single<DataSourceMapModel<Date, ArrayList<PointHistory>>>

}
