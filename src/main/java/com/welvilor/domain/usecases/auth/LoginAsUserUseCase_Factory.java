/*
 * Makes LoginAsUserUseCase objects on request. A thread executor, a post-execution thread and an
 * auth repository each come from a stored supplier; get calls the static provideInstance, which
 * asks every supplier for its value and passes the three to the use case constructor. The static
 * newLoginAsUserUseCase does the same construction from values the caller supplies.
 */
package com.welvilor.domain.usecases.auth;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAsUserUseCase_Factory implements Factory<LoginAsUserUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Only stores references; a null supplier would surface as a NullPointerException at the first
   * get, not here.
   */
  public LoginAsUserUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginAsUserUseCase get() {
    // No result is cached, so repeated calls create separate use cases.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static LoginAsUserUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginAsUserUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), authRepositoryProvider.get());
  }

  public static LoginAsUserUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginAsUserUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static LoginAsUserUseCase newLoginAsUserUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AuthRepository authRepository) {
    // Takes dependencies that are already resolved, so no supplier is involved.
    return new LoginAsUserUseCase(threadExecutor, postExecutionThread, authRepository);
  }
}
