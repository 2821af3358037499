/*
 * Declares the quest data operations that QuestDataSource implements, with the mappers supplied on
 * each call.
 */
package com.welvilor.dataproviders.datasource.quest

import com.welvilor.dataproviders.mapper.quest.QuestDetailsMapper
import com.welvilor.dataproviders.mapper.quest.QuestMapper
import com.welvilor.domain.api.request.quest.QuestClaimRewardRequestModel
import com.welvilor.domain.api.request.quest.QuestDetailsRequestModel
import com.welvilor.domain.entities.quest.Quest
import com.welvilor.domain.entities.quest.QuestDetails
import io.reactivex.Observable
import io.reactivex.Single

interface QuestDataStore {

    fun getAvailableQuestsCount(): Single<Int>

    fun getAvailableQuests(mapper: QuestMapper): Single<List<Quest>>

    fun getUnavailableQuests(mapper: QuestMapper): Single<List<Quest>>

    /**
     * Returns an Observable rather than a Single, because the implementation may emit cached
     * details before fresh ones.
     */
    fun getQuestDetails(
        model: QuestDetailsRequestModel,
        mapper: QuestDetailsMapper
    ): Observable<QuestDetails>

    /**
     * Signals only completion or an error; no Void item is emitted.
     */
    fun claimQuestReward(model: QuestClaimRewardRequestModel): Observable<Void>

}
