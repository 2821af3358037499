/*
 * View type the quest details presenter targets. It adds no members.
 */
package com.welvilor.presentation.activities.quest_details.mvp

interface QuestDetailsView: QuestDetailsBaseView
