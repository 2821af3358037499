/*
 * Creates LoginAsGuestUseCase objects, each given a thread executor, a post-execution thread and
 * an auth repository. The factory keeps a supplier for each dependency; get forwards them to
 * provideInstance, which resolves all three and calls the use case constructor. create wraps the
 * public constructor, and newLoginAsGuestUseCase constructs the use case from already resolved
 * objects.
 */
package com.welvilor.domain.usecases.auth;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAsGuestUseCase_Factory implements Factory<LoginAsGuestUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Resolved on every get, so a supplier that returns new objects gives each use case its own
   * repository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginAsGuestUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginAsGuestUseCase get() {
    // A fresh LoginAsGuestUseCase is returned on each call.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static LoginAsGuestUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // Arguments follow the constructor's order: executor, post-execution thread, then repository.
    return new LoginAsGuestUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), authRepositoryProvider.get());
  }

  public static LoginAsGuestUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // Static counterpart of the constructor, taking the same three suppliers.
    return new LoginAsGuestUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static LoginAsGuestUseCase newLoginAsGuestUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AuthRepository authRepository) {
    return new LoginAsGuestUseCase(threadExecutor, postExecutionThread, authRepository);
  }
}
