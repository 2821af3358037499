/*
 * Provides GetMemberRankingUseCase objects, each constructed with a ThreadExecutor, a
 * PostExecutionThread and a SpicyChallengeRepository drawn from providers. get() delegates to the
 * static provideInstance, which calls each provider once and builds the use case. The static
 * create wraps providers in a new factory, and newGetMemberRankingUseCase takes the three
 * dependencies directly.
 */
package com.welvilor.domain.usecases.spicy_challenge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.SpicyChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMemberRankingUseCase_Factory implements Factory<GetMemberRankingUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<SpicyChallengeRepository> repositoryProvider;

  /**
   * Keeps the three providers without calling them, so building the factory does no lookup.
   */
  public GetMemberRankingUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMemberRankingUseCase get() {
    // Not memoized; every call runs provideInstance and returns a separate
    // GetMemberRankingUseCase.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetMemberRankingUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    // Providers are called in argument order: executor, thread, repository.
    return new GetMemberRankingUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetMemberRankingUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    return new GetMemberRankingUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetMemberRankingUseCase newGetMemberRankingUseCase(ThreadExecutor executor,
      PostExecutionThread thread, SpicyChallengeRepository repository) {
    return new GetMemberRankingUseCase(executor, thread, repository);
  }
}
