/*
 * Makes RegisterFcmTokenUseCase objects available to Dagger by combining a ThreadExecutor, a
 * PostExecutionThread and an FcmRepository. The providers are captured in final fields by the
 * constructor or create and are only queried when get() calls provideInstance.
 * newRegisterFcmTokenUseCase offers the same construction for code that already has the three
 * objects.
 */
package com.welvilor.domain.usecases.fcm;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.FcmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFcmTokenUseCase_Factory implements Factory<RegisterFcmTokenUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Provides the FcmRepository handed to every use case this factory builds.
   */
  private final Provider<FcmRepository> repositoryProvider;

  public RegisterFcmTokenUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FcmRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterFcmTokenUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static RegisterFcmTokenUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FcmRepository> repositoryProvider) {
    // Each of the three providers is called once per use case, in the order executor, thread,
    // repository.
    return new RegisterFcmTokenUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static RegisterFcmTokenUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FcmRepository> repositoryProvider) {
    return new RegisterFcmTokenUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static RegisterFcmTokenUseCase newRegisterFcmTokenUseCase(ThreadExecutor executor,
      PostExecutionThread thread, FcmRepository repository) {
    return new RegisterFcmTokenUseCase(executor, thread, repository);
  }
}
