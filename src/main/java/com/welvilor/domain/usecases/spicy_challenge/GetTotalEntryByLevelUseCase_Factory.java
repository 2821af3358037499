/*
 * Turns three providers, for a ThreadExecutor, a PostExecutionThread and a
 * SpicyChallengeRepository, into new GetTotalEntryByLevelUseCase objects on demand. Dagger calls
 * get(), which passes the stored providers to the static provideInstance to resolve and build. The
 * static create and newGetTotalEntryByLevelUseCase let callers build from providers or from
 * finished dependencies respectively.
 */
package com.welvilor.domain.usecases.spicy_challenge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.SpicyChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory that holds providers rather than objects, so dependency lookup happens per
 * get() call.
 */
public final class GetTotalEntryByLevelUseCase_Factory implements Factory<GetTotalEntryByLevelUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<SpicyChallengeRepository> repositoryProvider;

  public GetTotalEntryByLevelUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTotalEntryByLevelUseCase get() {
    // Repeated calls give distinct use case objects, and each call queries every provider again.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetTotalEntryByLevelUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    return new GetTotalEntryByLevelUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetTotalEntryByLevelUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    return new GetTotalEntryByLevelUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetTotalEntryByLevelUseCase newGetTotalEntryByLevelUseCase(
      ThreadExecutor executor, PostExecutionThread thread, SpicyChallengeRepository repository) {
    // Uses the given objects as they are, without any provider lookup.
    return new GetTotalEntryByLevelUseCase(executor, thread, repository);
  }
}
