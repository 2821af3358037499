/*
 * Creates VerifyAuthCodeUseCase objects on demand. It keeps suppliers for a thread executor, a
 * post-execution thread and an account repository; get passes them to provideInstance, which asks
 * each supplier for a value and constructs the use case from the three results. create is a static
 * shorthand for the constructor, and newVerifyAuthCodeUseCase builds the use case from values
 * already in hand.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAuthCodeUseCase_Factory implements Factory<VerifyAuthCodeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the suppliers without calling them, so nothing is resolved until the first get.
   */
  public VerifyAuthCodeUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public VerifyAuthCodeUseCase get() {
    // Builds a new use case on each call, since nothing here remembers a previous result.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static VerifyAuthCodeUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VerifyAuthCodeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
  }

  public static VerifyAuthCodeUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VerifyAuthCodeUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static VerifyAuthCodeUseCase newVerifyAuthCodeUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
    // Bypasses the suppliers entirely; the arguments go to the constructor unchanged.
    return new VerifyAuthCodeUseCase(threadExecutor, postExecutionThread, accountRepository);
  }
}
