/*
 * Injectable quest details presenter. It passes its constructor-injected use case to the base
 * unchanged.
 */
package com.welvilor.presentation.activities.quest_details.mvp

import com.welvilor.domain.usecases.quests.ClaimQuestRewardUseCase
import javax.inject.Inject

class QuestDetailsPresenter
@Inject
constructor(claimQuestRewardUseCase: ClaimQuestRewardUseCase)
    : QuestDetailsBasePresenter(claimQuestRewardUseCase)
