/*
 * Lets Dagger create ViewNotificationListUseCase. Construction stores providers for the thread
 * executor, post-execution thread and notification repository, and each get() asks all three for a
 * value and calls the use case's constructor with them. No use case is kept, so every get()
 * constructs a new one.
 */
package com.welvilor.domain.usecases.notification;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewNotificationListUseCase_Factory implements Factory<ViewNotificationListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public ViewNotificationListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Delegates to provideInstance, keeping a single place that orders the constructor arguments.
   */
  @Override
  public ViewNotificationListUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Pulls executor, thread and repository from their providers at the moment of the call, not at
   * factory creation.
   */
  public static ViewNotificationListUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new ViewNotificationListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * The static creator; like the constructor, it only keeps the providers.
   */
  public static ViewNotificationListUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new ViewNotificationListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Takes plain dependencies instead of providers and builds the use case at once.
   */
  public static ViewNotificationListUseCase newViewNotificationListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, NotificationRepository repository) {
    return new ViewNotificationListUseCase(threadExecutor, postExecutionThread, repository);
  }
}
