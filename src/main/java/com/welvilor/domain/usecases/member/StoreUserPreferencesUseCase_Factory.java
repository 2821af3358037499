/*
 * Dagger factory for StoreUserPreferencesUseCase. It stores providers for the thread executor, the
 * post-execution thread and the member repository, and get() draws one value from each and passes
 * them to the use case's constructor. The factory keeps no instance of its own, so whether two
 * get() calls share anything depends only on what the providers return.
 */
package com.welvilor.domain.usecases.member;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreUserPreferencesUseCase_Factory implements Factory<StoreUserPreferencesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberRepository> repositoryProvider;

  public StoreUserPreferencesUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Goes through provideInstance, so the instance path and the static path build the use case the
   * same way.
   */
  @Override
  public StoreUserPreferencesUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static StoreUserPreferencesUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> repositoryProvider) {
    return new StoreUserPreferencesUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static StoreUserPreferencesUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> repositoryProvider) {
    return new StoreUserPreferencesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds directly from values already in hand, with no provider involved.
   */
  public static StoreUserPreferencesUseCase newStoreUserPreferencesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repository) {
    return new StoreUserPreferencesUseCase(threadExecutor, postExecutionThread, repository);
  }
}
