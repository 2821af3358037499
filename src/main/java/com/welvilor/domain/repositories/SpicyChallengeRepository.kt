/*
 * Declares the calls for a spicy challenge game. Six reads take the same
 * SpicyGameHashIdRequestModel. They return a member's rank and lucky-draw total, the member's
 * entries, the leaderboard, game-wide lucky-draw totals and per-level entry totals. Three more
 * calls create, complete and confirm an entry, and each of them takes its own request model.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.spicy_challenge.SpicyCompleteEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyConfirmEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyCreateEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyCreateEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard
import com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalLuckyDraw
import io.reactivex.Single

interface SpicyChallengeRepository {

    fun spicyMemberRank(model: SpicyGameHashIdRequestModel): Single<Int>

    fun spicyMemberTotalLuckyDraw(model: SpicyGameHashIdRequestModel): Single<Int>

    fun spicyMemberEntryList(model: SpicyGameHashIdRequestModel): Single<List<SpicyMemberEntry>>

    fun spicyGetLeaderboard(model: SpicyGameHashIdRequestModel): Single<List<SpicyLeaderboard>>

    fun spicyTotalLuckyDraw(model: SpicyGameHashIdRequestModel): Single<SpicyTotalLuckyDraw>

    fun spicyTotalEntryLevel(model: SpicyGameHashIdRequestModel): Single<List<SpicyTotalEntry>>

    /**
     * Each entry call is a Single, emitting one result or an error. Confirming yields only a
     * string.
     */
    fun spicyCreateEntry(model: SpicyCreateEntryRequestModel): Single<SpicyCreateEntry>

    fun spicyCompleteEntry(model: SpicyCompleteEntryRequestModel): Single<SpicyCompleteEntry>

    fun spicyConfirmEntry(model: SpicyConfirmEntryRequestModel): Single<String>
}
