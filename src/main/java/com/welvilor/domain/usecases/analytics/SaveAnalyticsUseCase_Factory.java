/*
 * Produces SaveAnalyticsUseCase objects wired with a thread executor, a post-execution thread and
 * an analytics repository. The factory holds a supplier for each, set once by the constructor or
 * create; get delegates to the static provideInstance, which resolves the suppliers and constructs
 * the use case from their values. newSaveAnalyticsUseCase accepts those values directly for
 * callers that resolved them elsewhere.
 */
package com.welvilor.domain.usecases.analytics;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAnalyticsUseCase_Factory implements Factory<SaveAnalyticsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The third dependency here is an analytics repository rather than an account or auth
   * repository; it is resolved on each get like the other two.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SaveAnalyticsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SaveAnalyticsUseCase get() {
    // Every call yields a new SaveAnalyticsUseCase because the result is never stored.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, analyticsRepositoryProvider);
  }

  public static SaveAnalyticsUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SaveAnalyticsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), analyticsRepositoryProvider.get());
  }

  public static SaveAnalyticsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SaveAnalyticsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, analyticsRepositoryProvider);
  }

  public static SaveAnalyticsUseCase newSaveAnalyticsUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AnalyticsRepository analyticsRepository) {
    // No supplier is consulted; the given objects are passed straight to the constructor.
    return new SaveAnalyticsUseCase(threadExecutor, postExecutionThread, analyticsRepository);
  }
}
