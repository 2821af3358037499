/*
 * Creates CreateEntryUseCase objects from three providers, for a ThreadExecutor, a
 * PostExecutionThread and a SpicyChallengeRepository. Providers are stored at construction and
 * resolved only inside provideInstance, which get() calls each time Dagger needs the use case. A
 * caller holding finished dependencies can use newCreateEntryUseCase, and create gives a factory
 * without touching any provider.
 */
package com.welvilor.domain.usecases.spicy_challenge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.SpicyChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final Dagger Factory; callers depend on get() and the static helpers, not on subclassing.
 */
public final class CreateEntryUseCase_Factory implements Factory<CreateEntryUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<SpicyChallengeRepository> repositoryProvider;

  public CreateEntryUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateEntryUseCase get() {
    // Each call goes through provideInstance, so repeated calls never return the same use case
    // object.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static CreateEntryUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    // Resolves executor, thread and repository, in that order, and passes them to the use case's
    // constructor.
    return new CreateEntryUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static CreateEntryUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    return new CreateEntryUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static CreateEntryUseCase newCreateEntryUseCase(ThreadExecutor executor,
      PostExecutionThread thread, SpicyChallengeRepository repository) {
    return new CreateEntryUseCase(executor, thread, repository);
  }
}
