/*
 * Hands Dagger new GetLeaderboardRankingUseCase objects, each built from a ThreadExecutor, a
 * PostExecutionThread and a SpicyChallengeRepository. The factory stores providers for all three
 * and resolves them only when get() forwards to the static provideInstance. The static create
 * returns a factory around given providers, and newGetLeaderboardRankingUseCase builds the use
 * case directly from dependencies that are already built.
 */
package com.welvilor.domain.usecases.spicy_challenge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.SpicyChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLeaderboardRankingUseCase_Factory implements Factory<GetLeaderboardRankingUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<SpicyChallengeRepository> repositoryProvider;

  /**
   * Stores the providers as given, with no null check, so a missing provider only shows up when
   * get() runs.
   */
  public GetLeaderboardRankingUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLeaderboardRankingUseCase get() {
    // There is no caching in this factory: each call yields a new GetLeaderboardRankingUseCase and
    // triggers three fresh provider lookups.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetLeaderboardRankingUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    // Provider order matches the constructor: executor first, then thread, then repository.
    return new GetLeaderboardRankingUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetLeaderboardRankingUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    return new GetLeaderboardRankingUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetLeaderboardRankingUseCase newGetLeaderboardRankingUseCase(
      ThreadExecutor executor, PostExecutionThread thread, SpicyChallengeRepository repository) {
    return new GetLeaderboardRankingUseCase(executor, thread, repository);
  }
}
