/*
 * Supplies GetFeaturedBadgesUseCase objects to Dagger through the Factory interface, drawing a
 * ThreadExecutor, a PostExecutionThread and a BadgeRepository from stored providers. Construction
 * is lazy: the constructor and create only keep references, and the dependencies are fetched when
 * get() reaches provideInstance.
 */
package com.welvilor.domain.usecases.badge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.BadgeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeaturedBadgesUseCase_Factory implements Factory<GetFeaturedBadgesUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<BadgeRepository> repositoryProvider;

  public GetFeaturedBadgesUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BadgeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFeaturedBadgesUseCase get() {
    // No result is cached, so two get() calls give two separate use cases, each with dependencies
    // freshly requested from the providers.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetFeaturedBadgesUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BadgeRepository> repositoryProvider) {
    return new GetFeaturedBadgesUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetFeaturedBadgesUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BadgeRepository> repositoryProvider) {
    // Does the same as calling the constructor, but lets wiring code obtain a factory without
    // using new.
    return new GetFeaturedBadgesUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetFeaturedBadgesUseCase newGetFeaturedBadgesUseCase(ThreadExecutor executor,
      PostExecutionThread thread, BadgeRepository repository) {
    // Skips the providers and passes the given objects straight to the use case constructor.
    return new GetFeaturedBadgesUseCase(executor, thread, repository);
  }
}
