/*
 * Builds GetBadgeDetailsUseCase objects for Dagger from three providers: a ThreadExecutor, a
 * PostExecutionThread and a BadgeRepository. The constructor only stores the providers, and
 * nothing is resolved until get() runs and hands them to provideInstance. A caller can also build
 * the factory through create, or skip providers entirely with newGetBadgeDetailsUseCase.
 */
package com.welvilor.domain.usecases.badge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.BadgeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBadgeDetailsUseCase_Factory implements Factory<GetBadgeDetailsUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<BadgeRepository> repositoryProvider;

  public GetBadgeDetailsUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BadgeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBadgeDetailsUseCase get() {
    // Every call yields a fresh use case because provideInstance calls new each time, and no
    // instance is cached here.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetBadgeDetailsUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BadgeRepository> repositoryProvider) {
    // The providers are asked in argument order (executor, then thread, then repository), once
    // each per instance built.
    return new GetBadgeDetailsUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetBadgeDetailsUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BadgeRepository> repositoryProvider) {
    return new GetBadgeDetailsUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetBadgeDetailsUseCase newGetBadgeDetailsUseCase(ThreadExecutor executor,
      PostExecutionThread thread, BadgeRepository repository) {
    return new GetBadgeDetailsUseCase(executor, thread, repository);
  }
}
