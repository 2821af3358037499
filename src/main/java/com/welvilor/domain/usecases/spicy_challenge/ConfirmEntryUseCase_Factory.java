/*
 * Produces ConfirmEntryUseCase objects on request, passing each one a ThreadExecutor, a
 * PostExecutionThread and a SpicyChallengeRepository taken from stored providers. Dagger calls
 * get(), which forwards to the static provideInstance. The static create builds the factory from
 * providers, and newConfirmEntryUseCase builds the use case straight from dependencies the caller
 * already holds.
 */
package com.welvilor.domain.usecases.spicy_challenge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.SpicyChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmEntryUseCase_Factory implements Factory<ConfirmEntryUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<SpicyChallengeRepository> repositoryProvider;

  public ConfirmEntryUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmEntryUseCase get() {
    // get() keeps no result between calls; each call delegates to provideInstance and returns a
    // fresh ConfirmEntryUseCase.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static ConfirmEntryUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    return new ConfirmEntryUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static ConfirmEntryUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    // No provider is called here; create only packages the three providers into a new factory.
    return new ConfirmEntryUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static ConfirmEntryUseCase newConfirmEntryUseCase(ThreadExecutor executor,
      PostExecutionThread thread, SpicyChallengeRepository repository) {
    // Skips the providers entirely, so the caller decides which executor, thread and repository
    // instances are used.
    return new ConfirmEntryUseCase(executor, thread, repository);
  }
}
