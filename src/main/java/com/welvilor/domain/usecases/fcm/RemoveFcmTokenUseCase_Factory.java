/*
 * Creates RemoveFcmTokenUseCase objects for Dagger from providers of a ThreadExecutor, a
 * PostExecutionThread and an FcmRepository. Nothing is resolved at construction: get() forwards
 * the stored providers to the static provideInstance, which fetches each dependency and calls the
 * use case constructor. Two static helpers give other ways in, with create wrapping providers in a
 * new factory and newRemoveFcmTokenUseCase taking plain objects.
 */
package com.welvilor.domain.usecases.fcm;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.FcmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFcmTokenUseCase_Factory implements Factory<RemoveFcmTokenUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<FcmRepository> repositoryProvider;

  public RemoveFcmTokenUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FcmRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveFcmTokenUseCase get() {
    // Returns a fresh instance every time, since no field stores the result.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static RemoveFcmTokenUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FcmRepository> repositoryProvider) {
    return new RemoveFcmTokenUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static RemoveFcmTokenUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FcmRepository> repositoryProvider) {
    return new RemoveFcmTokenUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static RemoveFcmTokenUseCase newRemoveFcmTokenUseCase(ThreadExecutor executor,
      PostExecutionThread thread, FcmRepository repository) {
    // Serves callers that already hold the dependencies, bypassing provider lookup.
    return new RemoveFcmTokenUseCase(executor, thread, repository);
  }
}
