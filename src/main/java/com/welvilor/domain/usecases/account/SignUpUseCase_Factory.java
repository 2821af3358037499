/*
 * Builds SignUpUseCase objects from three suppliers: a thread executor, a post-execution thread
 * and an account repository. The constructor or create stores the suppliers, and each get call
 * forwards them to provideInstance, which pulls one value from each supplier and passes them to
 * the use case constructor. newSignUpUseCase skips the suppliers when the caller already holds the
 * three values.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  /**
   * Suppliers are kept rather than their values, so each one is asked again on every get call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignUpUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SignUpUseCase get() {
    // No result is stored, so every call returns a distinct SignUpUseCase.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static SignUpUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Whether two use cases share an executor or repository depends on what these suppliers
    // return, not on this class.
    return new SignUpUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
  }

  public static SignUpUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignUpUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static SignUpUseCase newSignUpUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
    return new SignUpUseCase(threadExecutor, postExecutionThread, accountRepository);
  }
}
