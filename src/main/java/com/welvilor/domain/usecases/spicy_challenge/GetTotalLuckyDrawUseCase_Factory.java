/*
 * Builds GetTotalLuckyDrawUseCase objects for Dagger, each with a ThreadExecutor, a
 * PostExecutionThread and a SpicyChallengeRepository. The factory saves three providers and
 * resolves them inside the static provideInstance every time get() is invoked. The static create
 * wraps providers into a factory, and newGetTotalLuckyDrawUseCase constructs the use case from
 * dependencies the caller has already built.
 */
package com.welvilor.domain.usecases.spicy_challenge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.SpicyChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTotalLuckyDrawUseCase_Factory implements Factory<GetTotalLuckyDrawUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<SpicyChallengeRepository> repositoryProvider;

  /**
   * Only assigns the providers; a null one is not rejected here and fails at the first get().
   */
  public GetTotalLuckyDrawUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTotalLuckyDrawUseCase get() {
    // Each call creates a new GetTotalLuckyDrawUseCase, so state inside one use case is never seen
    // through another.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetTotalLuckyDrawUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    // Resolves executor, thread and repository in that order before calling the constructor.
    return new GetTotalLuckyDrawUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetTotalLuckyDrawUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    return new GetTotalLuckyDrawUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetTotalLuckyDrawUseCase newGetTotalLuckyDrawUseCase(ThreadExecutor executor,
      PostExecutionThread thread, SpicyChallengeRepository repository) {
    return new GetTotalLuckyDrawUseCase(executor, thread, repository);
  }
}
