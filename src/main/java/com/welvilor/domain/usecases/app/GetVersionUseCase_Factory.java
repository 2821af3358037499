/*
 * Builds GetVersionUseCase instances from three suppliers: a thread executor, a post-execution
 * thread and an app repository. The suppliers are stored at construction, directly or through
 * create, and each get resolves them via provideInstance before calling the use case constructor;
 * newGetVersionUseCase takes resolved values instead.
 */
package com.welvilor.domain.usecases.app;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersionUseCase_Factory implements Factory<GetVersionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the app repository, asked once for each use case built.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public GetVersionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GetVersionUseCase get() {
    // Delegating to the static method keeps one construction path shared by instance and static
    // callers.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
  }

  public static GetVersionUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Each supplier is queried exactly once per use case; a supplier that throws stops
    // construction before the constructor runs.
    return new GetVersionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get());
  }

  public static GetVersionUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new GetVersionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
  }

  public static GetVersionUseCase newGetVersionUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AppRepository appRepository) {
    return new GetVersionUseCase(threadExecutor, postExecutionThread, appRepository);
  }
}
