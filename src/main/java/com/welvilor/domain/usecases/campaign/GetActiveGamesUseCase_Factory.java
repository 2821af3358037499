/*
 * Produces GetActiveGamesUseCase objects for Dagger, each built from a ThreadExecutor, a
 * PostExecutionThread and a CampaignRepository. The three providers are stored at construction and
 * resolved only inside provideInstance, which get() and outside callers can both use.
 * newGetActiveGamesUseCase is the route without providers, taking the dependencies as plain
 * objects.
 */
package com.welvilor.domain.usecases.campaign;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.CampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveGamesUseCase_Factory implements Factory<GetActiveGamesUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Supplies the CampaignRepository for each use case and is queried on every get(), rather than
   * being held as a resolved object.
   */
  private final Provider<CampaignRepository> repositoryProvider;

  public GetActiveGamesUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveGamesUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetActiveGamesUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<CampaignRepository> repositoryProvider) {
    // Arguments are evaluated left to right, so the executor provider is queried before the thread
    // and repository providers.
    return new GetActiveGamesUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetActiveGamesUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new GetActiveGamesUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetActiveGamesUseCase newGetActiveGamesUseCase(ThreadExecutor executor,
      PostExecutionThread thread, CampaignRepository repository) {
    return new GetActiveGamesUseCase(executor, thread, repository);
  }
}
