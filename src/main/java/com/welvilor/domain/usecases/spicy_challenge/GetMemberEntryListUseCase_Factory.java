/*
 * Builds GetMemberEntryListUseCase objects for Dagger from three providers: a ThreadExecutor, a
 * PostExecutionThread and a SpicyChallengeRepository. Holding providers instead of objects delays
 * lookup until get() runs, and get() forwards to the static provideInstance. The static create
 * makes a factory around providers, and newGetMemberEntryListUseCase accepts ready dependencies
 * and bypasses the providers.
 */
package com.welvilor.domain.usecases.spicy_challenge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.SpicyChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory; its single instance method is get().
 */
public final class GetMemberEntryListUseCase_Factory implements Factory<GetMemberEntryListUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<SpicyChallengeRepository> repositoryProvider;

  public GetMemberEntryListUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMemberEntryListUseCase get() {
    // Each call returns a new use case, built from whatever the providers return at that moment.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetMemberEntryListUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    return new GetMemberEntryListUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetMemberEntryListUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    // Calls none of the providers; the lookup waits for the returned factory's get().
    return new GetMemberEntryListUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetMemberEntryListUseCase newGetMemberEntryListUseCase(ThreadExecutor executor,
      PostExecutionThread thread, SpicyChallengeRepository repository) {
    return new GetMemberEntryListUseCase(executor, thread, repository);
  }
}
