/*
 * Produces UpdateAccountProfileUseCase instances, each wired with a thread executor, a
 * post-execution thread and an account repository. The three suppliers are captured once, through
 * the constructor or the static create method, and get hands them to the static provideInstance,
 * which resolves each supplier and calls the use case constructor with the results. The static
 * newUpdateAccountProfileUseCase is the direct route for callers that already hold resolved
 * values.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountProfileUseCase_Factory implements Factory<UpdateAccountProfileUseCase> {
  /**
   * Held as a supplier so a fresh lookup happens for every use case built, in step with the other
   * two fields.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateAccountProfileUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateAccountProfileUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static UpdateAccountProfileUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // All three get calls run before the constructor; if any supplier throws, no use case is
    // created.
    return new UpdateAccountProfileUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
  }

  public static UpdateAccountProfileUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateAccountProfileUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static UpdateAccountProfileUseCase newUpdateAccountProfileUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      AccountRepository accountRepository) {
    return new UpdateAccountProfileUseCase(threadExecutor, postExecutionThread, accountRepository);
  }
}
