/*
 * Dagger factory building ViewNotificationUseCase from three providers: thread executor,
 * post-execution thread and notification repository. The constructor or create stores the
 * providers, and they are read only inside provideInstance, once per get(). Nothing is cached
 * here, so each get() returns a newly constructed use case.
 */
package com.welvilor.domain.usecases.notification;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewNotificationUseCase_Factory implements Factory<ViewNotificationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  /**
   * Keeps the providers as given; none is called here.
   */
  public ViewNotificationUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Routed through provideInstance, so both paths share one construction.
   */
  @Override
  public ViewNotificationUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Each provider's get() is called once, in the order the constructor takes its arguments.
   */
  public static ViewNotificationUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new ViewNotificationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps providers in a factory without resolving any of them.
   */
  public static ViewNotificationUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new ViewNotificationUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Direct construction from ready values, with no providers needed.
   */
  public static ViewNotificationUseCase newViewNotificationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, NotificationRepository repository) {
    return new ViewNotificationUseCase(threadExecutor, postExecutionThread, repository);
  }
}
