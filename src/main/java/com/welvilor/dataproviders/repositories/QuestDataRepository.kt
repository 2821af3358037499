/*
 * Answers quest queries and reward claims by passing each call to a quest data source that
 * DataFactory creates per call. The injected mappers go into the list and details calls, so those
 * come back as domain Quest and QuestDetails objects; the count and claim calls take no mapper and
 * return the data source's streams unchanged.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.quest.QuestDetailsMapper
import com.welvilor.dataproviders.mapper.quest.QuestMapper
import com.welvilor.domain.api.request.quest.QuestClaimRewardRequestModel
import com.welvilor.domain.api.request.quest.QuestDetailsRequestModel
import com.welvilor.domain.entities.quest.Quest
import com.welvilor.domain.entities.quest.QuestDetails
import com.welvilor.domain.repositories.QuestRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class QuestDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val questMapper: QuestMapper,
    private val questDetailsMapper: QuestDetailsMapper
) : QuestRepository {
    override fun getAvailableQuestsCount(): Single<Int> =
        dataFactory.createQuestDataSource().getAvailableQuestsCount()

    override fun getAvailableQuests(): Single<List<Quest>> =
        dataFactory.createQuestDataSource().getAvailableQuests(questMapper)

    override fun getUnavailableQuests(): Single<List<Quest>> =
        dataFactory.createQuestDataSource().getUnavailableQuests(questMapper)

    /**
     * Details arrive as an Observable rather than a Single, with questDetailsMapper handed to the
     * data source.
     */
    override fun getQuestsDetails(model: QuestDetailsRequestModel): Observable<QuestDetails> =
        dataFactory.createQuestDataSource().getQuestDetails(model, questDetailsMapper)

    override fun claimQuestReward(model: QuestClaimRewardRequestModel): Observable<Void> =
        dataFactory.createQuestDataSource().claimQuestReward(model)
}
