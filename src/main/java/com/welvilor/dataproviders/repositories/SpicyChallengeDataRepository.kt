/*
 * Serves the spicy challenge repository contract by forwarding each call to a data source obtained
 * from the injected factory. Every method asks the factory for a new data source each time it
 * runs. Where the result is a domain entity or a list of entities, the method also passes the
 * matching injected mapper for the data source to use. Methods that return a plain String or Int
 * pass no mapper. The class holds no state beyond its injected collaborators, so its methods need
 * no particular call order.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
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
import com.welvilor.domain.repositories.SpicyChallengeRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * All seven collaborators come in through the injected constructor, and each of the six mappers is
 * used by exactly one method below.
 */
class SpicyChallengeDataRepository @Inject constructor(
        private val dataFactory: DataFactory,
        private val completeEntryMapper: SpicyCompleteEntryMapper,
        private val createEntryMapper: SpicyCreateEntryMapper,
        private val leaderboardMapper: SpicyLeaderboardMapper,
        private val memberEntryMapper: SpicyMemberEntryMapper,
        private val totalEntryMapper: SpicyTotalEntryMapper,
        private val totalLuckyDrawMapper: SpicyTotalLuckyDrawMapper
) : SpicyChallengeRepository {

    /**
     * The factory call is in the expression body, so the data source is created when this method
     * is invoked, not when the returned Single is subscribed.
     */
    override fun spicyCompleteEntry(model: SpicyCompleteEntryRequestModel): Single<SpicyCompleteEntry> = dataFactory.createSpicyChallengeDataSource().spicyCompleteEntry(model, completeEntryMapper)

    /**
     * Confirmation yields a raw String, so no mapper is handed over.
     */
    override fun spicyConfirmEntry(model: SpicyConfirmEntryRequestModel): Single<String> = dataFactory.createSpicyChallengeDataSource().spicyConfirmEntry(model)

    override fun spicyCreateEntry(model: SpicyCreateEntryRequestModel): Single<SpicyCreateEntry> = dataFactory.createSpicyChallengeDataSource().spicyCreateEntry(model, createEntryMapper)

    /**
     * The list-returning calls pass the mapper for the element type, such as the leaderboard
     * mapper for List<SpicyLeaderboard>.
     */
    override fun spicyGetLeaderboard(model: SpicyGameHashIdRequestModel): Single<List<SpicyLeaderboard>> = dataFactory.createSpicyChallengeDataSource().spicyGetLeaderboard(model, leaderboardMapper)

    override fun spicyMemberEntryList(model: SpicyGameHashIdRequestModel): Single<List<SpicyMemberEntry>> = dataFactory.createSpicyChallengeDataSource().spicyMemberEntryList(model, memberEntryMapper)

    /**
     * Rank and the member lucky draw total come back as bare Int values without a mapper, while
     * spicyTotalLuckyDraw further down goes through its own mapper.
     */
    override fun spicyMemberRank(model: SpicyGameHashIdRequestModel): Single<Int> = dataFactory.createSpicyChallengeDataSource().spicyMemberRank(model)

    override fun spicyMemberTotalLuckyDraw(model: SpicyGameHashIdRequestModel): Single<Int> = dataFactory.createSpicyChallengeDataSource().spicyMemberTotalLuckyDraw(model)

    override fun spicyTotalEntryLevel(model: SpicyGameHashIdRequestModel): Single<List<SpicyTotalEntry>>  = dataFactory.createSpicyChallengeDataSource().spicyTotalEntryLevel(model, totalEntryMapper)

    override fun spicyTotalLuckyDraw(model: SpicyGameHashIdRequestModel): Single<SpicyTotalLuckyDraw> = dataFactory.createSpicyChallengeDataSource().spicyTotalLuckyDraw(model, totalLuckyDrawMapper)

}
