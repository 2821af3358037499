/*
 * Builds CompleteEntryUseCase objects for Dagger, each wired with a ThreadExecutor, a
 * PostExecutionThread and a SpicyChallengeRepository. A factory instance holds three providers and
 * passes them to the static provideInstance whenever get() is called. The static create and
 * newCompleteEntryUseCase offer two other entry points: one takes providers, the other takes
 * already built objects.
 */
package com.welvilor.domain.usecases.spicy_challenge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.SpicyChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteEntryUseCase_Factory implements Factory<CompleteEntryUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<SpicyChallengeRepository> repositoryProvider;

  /**
   * The constructor only stores the providers and checks none of them, so a null provider fails
   * with a NullPointerException at the first get(), not here.
   */
  public CompleteEntryUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteEntryUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static CompleteEntryUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    // The three get() calls run in argument order, and a new use case is constructed on every
    // call.
    return new CompleteEntryUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static CompleteEntryUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SpicyChallengeRepository> repositoryProvider) {
    return new CompleteEntryUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static CompleteEntryUseCase newCompleteEntryUseCase(ThreadExecutor executor,
      PostExecutionThread thread, SpicyChallengeRepository repository) {
    return new CompleteEntryUseCase(executor, thread, repository);
  }
}
