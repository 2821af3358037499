/*
 * Creates GetBadgesUseCase instances for Dagger, each wired to a ThreadExecutor, a
 * PostExecutionThread and a BadgeRepository. The providers are held in final fields and stay
 * unresolved until get() is called. get() and the static provideInstance share one construction
 * path, while newGetBadgesUseCase takes objects that are already resolved.
 */
package com.welvilor.domain.usecases.badge;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.BadgeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBadgesUseCase_Factory implements Factory<GetBadgesUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<BadgeRepository> repositoryProvider;

  public GetBadgesUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BadgeRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBadgesUseCase get() {
    // Delegating here means the instance path and the static path build the object the same way.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetBadgesUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BadgeRepository> repositoryProvider) {
    // Each provider's get() runs here, once per use case, so whether a dependency is shared
    // between use cases depends on the providers and not on this factory.
    return new GetBadgesUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetBadgesUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BadgeRepository> repositoryProvider) {
    return new GetBadgesUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetBadgesUseCase newGetBadgesUseCase(ThreadExecutor executor,
      PostExecutionThread thread, BadgeRepository repository) {
    return new GetBadgesUseCase(executor, thread, repository);
  }
}
