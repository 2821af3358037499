/*
 * Supplies GetNotificationCountUseCase objects to Dagger. The three providers, for the background
 * executor, the delivery thread and the notification repository, are held from construction on.
 * Every get() reads each of them and builds a fresh use case, as nothing is cached in this class.
 */
package com.welvilor.domain.usecases.notification;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationCountUseCase_Factory implements Factory<GetNotificationCountUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public GetNotificationCountUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Reaches the same construction as the static provideInstance, through the Factory interface.
   */
  @Override
  public GetNotificationCountUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Providers are read in constructor order at each call, so a provider that returns new objects
   * gives each use case its own.
   */
  public static GetNotificationCountUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new GetNotificationCountUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static way to make the factory from providers; it resolves none of them.
   */
  public static GetNotificationCountUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new GetNotificationCountUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static GetNotificationCountUseCase newGetNotificationCountUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, NotificationRepository repository) {
    return new GetNotificationCountUseCase(threadExecutor, postExecutionThread, repository);
  }
}
