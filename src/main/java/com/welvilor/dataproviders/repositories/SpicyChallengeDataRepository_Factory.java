/*
 * Builds SpicyChallengeDataRepository objects for Dagger from seven providers: a data factory and
 * six mappers for complete entries, create entries, the leaderboard, member entries, total entries
 * and total lucky draws. The factory only keeps these providers. Each get() asks all seven for a
 * value and passes them by position to the repository constructor, so every call returns a new
 * repository. The static create builds a factory from providers, provideInstance does a single
 * build, and newSpicyChallengeDataRepository builds from instances the caller already has.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyCompleteEntryMapper;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyCreateEntryMapper;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyLeaderboardMapper;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyMemberEntryMapper;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyTotalEntryMapper;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyTotalLuckyDrawMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpicyChallengeDataRepository_Factory implements Factory<SpicyChallengeDataRepository> {
  /**
   * The seven provider fields are final and assigned only in the constructor, so a factory keeps
   * resolving the same sources for its whole life.
   */
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<SpicyCompleteEntryMapper> spicyCompleteEntryMapperProvider;

  private final Provider<SpicyCreateEntryMapper> spicyCreateEntryMapperProvider;

  private final Provider<SpicyLeaderboardMapper> spicyLeaderboardMapperProvider;

  private final Provider<SpicyMemberEntryMapper> spicyMemberEntryMapperProvider;

  private final Provider<SpicyTotalEntryMapper> spicyTotalEntryMapperProvider;

  private final Provider<SpicyTotalLuckyDrawMapper> spicyTotalLuckyDrawMapperProvider;

  /**
   * Stores the providers without querying them or checking for null, so any failure from a missing
   * provider shows up only at get().
   */
  public SpicyChallengeDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<SpicyCompleteEntryMapper> spicyCompleteEntryMapperProvider,
      Provider<SpicyCreateEntryMapper> spicyCreateEntryMapperProvider,
      Provider<SpicyLeaderboardMapper> spicyLeaderboardMapperProvider,
      Provider<SpicyMemberEntryMapper> spicyMemberEntryMapperProvider,
      Provider<SpicyTotalEntryMapper> spicyTotalEntryMapperProvider,
      Provider<SpicyTotalLuckyDrawMapper> spicyTotalLuckyDrawMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.spicyCompleteEntryMapperProvider = spicyCompleteEntryMapperProvider;
    this.spicyCreateEntryMapperProvider = spicyCreateEntryMapperProvider;
    this.spicyLeaderboardMapperProvider = spicyLeaderboardMapperProvider;
    this.spicyMemberEntryMapperProvider = spicyMemberEntryMapperProvider;
    this.spicyTotalEntryMapperProvider = spicyTotalEntryMapperProvider;
    this.spicyTotalLuckyDrawMapperProvider = spicyTotalLuckyDrawMapperProvider;
  }

  @Override
  public SpicyChallengeDataRepository get() {
    // Delegates to the static provideInstance, so get() and static callers follow one construction
    // path.
    return provideInstance(dataFactoryProvider, spicyCompleteEntryMapperProvider, spicyCreateEntryMapperProvider,
        spicyLeaderboardMapperProvider, spicyMemberEntryMapperProvider, spicyTotalEntryMapperProvider,
            spicyTotalLuckyDrawMapperProvider);
  }

  public static SpicyChallengeDataRepository provideInstance(
      Provider<DataFactory> dataFactoryProvider,
      Provider<SpicyCompleteEntryMapper> spicyCompleteEntryMapperProvider,
      Provider<SpicyCreateEntryMapper> spicyCreateEntryMapperProvider,
      Provider<SpicyLeaderboardMapper> spicyLeaderboardMapperProvider,
      Provider<SpicyMemberEntryMapper> spicyMemberEntryMapperProvider,
      Provider<SpicyTotalEntryMapper> spicyTotalEntryMapperProvider,
      Provider<SpicyTotalLuckyDrawMapper> spicyTotalLuckyDrawMapperProvider) {
    // Seven get() calls run left to right, data factory first and total lucky draw mapper last.
    // The argument order must stay aligned with the repository constructor's parameter list.
    return new SpicyChallengeDataRepository(dataFactoryProvider.get(), spicyCompleteEntryMapperProvider.get(),
        spicyCreateEntryMapperProvider.get(), spicyLeaderboardMapperProvider.get(),
            spicyMemberEntryMapperProvider.get(), spicyTotalEntryMapperProvider.get(),
            spicyTotalLuckyDrawMapperProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving any of them; construction happens
   * later, once per get().
   */
  public static SpicyChallengeDataRepository_Factory create(
      Provider<DataFactory> dataFactoryProvider,
      Provider<SpicyCompleteEntryMapper> spicyCompleteEntryMapperProvider,
      Provider<SpicyCreateEntryMapper> spicyCreateEntryMapperProvider,
      Provider<SpicyLeaderboardMapper> spicyLeaderboardMapperProvider,
      Provider<SpicyMemberEntryMapper> spicyMemberEntryMapperProvider,
      Provider<SpicyTotalEntryMapper> spicyTotalEntryMapperProvider,
      Provider<SpicyTotalLuckyDrawMapper> spicyTotalLuckyDrawMapperProvider) {
    return new SpicyChallengeDataRepository_Factory(dataFactoryProvider, spicyCompleteEntryMapperProvider,
        spicyCreateEntryMapperProvider, spicyLeaderboardMapperProvider, spicyMemberEntryMapperProvider,
            spicyTotalEntryMapperProvider, spicyTotalLuckyDrawMapperProvider);
  }

  /**
   * Constructs the repository straight from seven supplied dependencies, with no provider lookups.
   */
  public static SpicyChallengeDataRepository newSpicyChallengeDataRepository(
      DataFactory dataFactory, SpicyCompleteEntryMapper spicyCompleteEntryMapper,
      SpicyCreateEntryMapper spicyCreateEntryMapper,
      SpicyLeaderboardMapper spicyLeaderboardMapper, SpicyMemberEntryMapper spicyMemberEntryMapper,
      SpicyTotalEntryMapper spicyTotalEntryMapper,
      SpicyTotalLuckyDrawMapper spicyTotalLuckyDrawMapper) {
    // Passes the arguments in the same order as provideInstance, so both construction paths
    // produce equally wired repositories.
    return new SpicyChallengeDataRepository(dataFactory, spicyCompleteEntryMapper, spicyCreateEntryMapper,
        spicyLeaderboardMapper, spicyMemberEntryMapper, spicyTotalEntryMapper, spicyTotalLuckyDrawMapper);
  }
}
