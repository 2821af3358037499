/*
 * Supplies VerifyPhoneNumberUseCase instances for injection. Three suppliers, for a thread
 * executor, a post-execution thread and an account repository, are stored when the factory is made
 * with the constructor or create; each get then calls provideInstance, which reads one value from
 * every supplier, in that order, and passes them to the use case constructor. Callers with the
 * three values already resolved can use newVerifyPhoneNumberUseCase instead.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneNumberUseCase_Factory implements Factory<VerifyPhoneNumberUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The repository comes from its supplier once per build, like the executor fields above it.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public VerifyPhoneNumberUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public VerifyPhoneNumberUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static VerifyPhoneNumberUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Whether instances share dependencies is decided by the suppliers' own get behaviour; this
    // line only forwards what they return.
    return new VerifyPhoneNumberUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
  }

  public static VerifyPhoneNumberUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Equivalent to calling the public constructor with the same suppliers.
    return new VerifyPhoneNumberUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static VerifyPhoneNumberUseCase newVerifyPhoneNumberUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
    return new VerifyPhoneNumberUseCase(threadExecutor, postExecutionThread, accountRepository);
  }
}
