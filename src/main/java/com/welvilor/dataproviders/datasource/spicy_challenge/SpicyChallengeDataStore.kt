/*
 * Declares the data-source contract for the spicy challenge feature: each operation takes a
 * request model and returns an RxJava Single that emits one result or an error. Operations that
 * return domain entities also take a mapper, so an implementation converts its raw response
 * through the mapper the caller supplies. The confirm, rank and lucky-draw count calls need no
 * mapper and emit a plain String or Int. Six of the nine operations are keyed by the same game
 * hash id request model.
 */
package com.welvilor.dataproviders.datasource.spicy_challenge

import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyCompleteEntryMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyCreateEntryMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyLeaderboardMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyMemberEntryMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyTotalEntryMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyTotalLuckyDrawMapper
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

interface SpicyChallengeDataStore {

    /**
     * Emits a bare String rather than a mapped entity, so there is no mapper parameter.
     */
    fun spicyConfirmEntry(requestModel: SpicyConfirmEntryRequestModel): Single<String>

    fun spicyGetLeaderboard(
        requestModel: SpicyGameHashIdRequestModel,
        mapper: SpicyLeaderboardMapper
    ): Single<List<SpicyLeaderboard>>

    fun spicyMemberEntryList(
        requestModel: SpicyGameHashIdRequestModel,
        mapper: SpicyMemberEntryMapper
    ): Single<List<SpicyMemberEntry>>

    /**
     * Rank is emitted as a raw Int, which is why no mapper is passed.
     */
    fun spicyMemberRank(requestModel: SpicyGameHashIdRequestModel): Single<Int>

    fun spicyMemberTotalLuckyDraw(requestModel: SpicyGameHashIdRequestModel): Single<Int>

    fun spicyTotalEntryLevel(
        requestModel: SpicyGameHashIdRequestModel,
        mapper: SpicyTotalEntryMapper
    ): Single<List<SpicyTotalEntry>>

    /**
     * Unlike the list-returning reads above, this emits one SpicyTotalLuckyDraw object.
     */
    fun spicyTotalLuckyDraw(
        requestModel: SpicyGameHashIdRequestModel,
        mapper: SpicyTotalLuckyDrawMapper
    ): Single<SpicyTotalLuckyDraw>

    /**
     * Complete and create each take their own request model instead of the game hash id.
     */
    fun spicyCompleteEntry(
        requestModel: SpicyCompleteEntryRequestModel,
        mapper: SpicyCompleteEntryMapper
    ): Single<SpicyCompleteEntry>

    fun spicyCreateEntry(
        requestModel: SpicyCreateEntryRequestModel,
        mapper: SpicyCreateEntryMapper
    ): Single<SpicyCreateEntry>
}
