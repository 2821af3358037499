/*
 * Declares quest reads and reward claiming: a count, lists of available and unavailable quests,
 * one quest's details, and a claim that can only complete or fail.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.quest.QuestClaimRewardRequestModel
import com.welvilor.domain.api.request.quest.QuestDetailsRequestModel
import com.welvilor.domain.entities.quest.Quest
import com.welvilor.domain.entities.quest.QuestDetails
import io.reactivex.Observable
import io.reactivex.Single

interface QuestRepository {

    /**
     * The count is a separate call, so it can be read without loading the quest list.
     */
    fun getAvailableQuestsCount(): Single<Int>

    fun getAvailableQuests(): Single<List<Quest>>

    fun getUnavailableQuests(): Single<List<Quest>>

    fun getQuestsDetails(model: QuestDetailsRequestModel): Observable<QuestDetails>

    fun claimQuestReward(model: QuestClaimRewardRequestModel): Observable<Void>

}
