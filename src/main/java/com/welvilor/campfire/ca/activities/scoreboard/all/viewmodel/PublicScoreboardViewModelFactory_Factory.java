/*
 * Builds PublicScoreboardViewModelFactory objects for Dagger from an Application and three use
 * cases: leaderboard ranking, total entry by level and total lucky draw. The four providers are
 * stored at construction. get passes them to the static provideInstance, which takes one value
 * from each and calls the constructor. create builds this class from providers, and
 * newPublicScoreboardViewModelFactory builds the target straight from ready values.
 */
package com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel;

import android.app.Application;

import com.welvilor.domain.usecases.spicy_challenge.GetLeaderboardRankingUseCase;
import com.welvilor.domain.usecases.spicy_challenge.GetTotalEntryByLevelUseCase;
import com.welvilor.domain.usecases.spicy_challenge.GetTotalLuckyDrawUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All four fields are final and set once, so the wiring cannot change after construction.
 */
public final class PublicScoreboardViewModelFactory_Factory implements Factory<PublicScoreboardViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetLeaderboardRankingUseCase> leaderboardRankingUseCaseProvider;

  private final Provider<GetTotalEntryByLevelUseCase> totalEntryByLevelUseCaseProvider;

  private final Provider<GetTotalLuckyDrawUseCase> totalLuckyDrawUseCaseProvider;

  public PublicScoreboardViewModelFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<GetLeaderboardRankingUseCase> leaderboardRankingUseCaseProvider,
      Provider<GetTotalEntryByLevelUseCase> totalEntryByLevelUseCaseProvider,
      Provider<GetTotalLuckyDrawUseCase> totalLuckyDrawUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.leaderboardRankingUseCaseProvider = leaderboardRankingUseCaseProvider;
    this.totalEntryByLevelUseCaseProvider = totalEntryByLevelUseCaseProvider;
    this.totalLuckyDrawUseCaseProvider = totalLuckyDrawUseCaseProvider;
  }

  @Override
  public PublicScoreboardViewModelFactory get() {
    // Each call yields a new PublicScoreboardViewModelFactory. Whether its dependencies are shared
    // depends on what the providers return.
    return provideInstance(applicationProvider, leaderboardRankingUseCaseProvider, totalEntryByLevelUseCaseProvider, totalLuckyDrawUseCaseProvider);
  }

  public static PublicScoreboardViewModelFactory provideInstance(
      Provider<Application> applicationProvider,
      Provider<GetLeaderboardRankingUseCase> leaderboardRankingUseCaseProvider,
      Provider<GetTotalEntryByLevelUseCase> totalEntryByLevelUseCaseProvider,
      Provider<GetTotalLuckyDrawUseCase> totalLuckyDrawUseCaseProvider) {
    // Providers are asked left to right, Application first and the lucky-draw use case last. An
    // exception from any of them stops construction before the constructor runs.
    return new PublicScoreboardViewModelFactory(applicationProvider.get(), leaderboardRankingUseCaseProvider.get(), totalEntryByLevelUseCaseProvider.get(), totalLuckyDrawUseCaseProvider.get());
  }

  public static PublicScoreboardViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetLeaderboardRankingUseCase> leaderboardRankingUseCaseProvider,
      Provider<GetTotalEntryByLevelUseCase> totalEntryByLevelUseCaseProvider,
      Provider<GetTotalLuckyDrawUseCase> totalLuckyDrawUseCaseProvider) {
    return new PublicScoreboardViewModelFactory_Factory(applicationProvider, leaderboardRankingUseCaseProvider, totalEntryByLevelUseCaseProvider, totalLuckyDrawUseCaseProvider);
  }

  /**
   * Takes the four values in the same order that provideInstance passes them, for callers that
   * already hold the use cases.
   */
  public static PublicScoreboardViewModelFactory newPublicScoreboardViewModelFactory(
      Application application, GetLeaderboardRankingUseCase getLeaderboardRankingUseCase,
      GetTotalEntryByLevelUseCase getTotalEntryByLevelUseCase,
      GetTotalLuckyDrawUseCase getTotalLuckyDrawUseCase) {
    return new PublicScoreboardViewModelFactory(application, getLeaderboardRankingUseCase, getTotalEntryByLevelUseCase, getTotalLuckyDrawUseCase);
  }
}
