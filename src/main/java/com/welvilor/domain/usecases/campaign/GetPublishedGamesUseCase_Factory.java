/*
 * Builds GetPublishedGamesUseCase instances for Dagger from providers of a ThreadExecutor, a
 * PostExecutionThread and a CampaignRepository. The factory keeps only the providers and asks them
 * for objects each time get() runs, so it holds no use case of its own. create and the public
 * constructor do the same job, and newGetPublishedGamesUseCase builds one directly from resolved
 * dependencies.
 */
package com.welvilor.domain.usecases.campaign;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.CampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPublishedGamesUseCase_Factory implements Factory<GetPublishedGamesUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<CampaignRepository> repositoryProvider;

  public GetPublishedGamesUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPublishedGamesUseCase get() {
    // Returns a new use case on each call, so callers that want one shared instance must scope it
    // outside this factory.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetPublishedGamesUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new GetPublishedGamesUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetPublishedGamesUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new GetPublishedGamesUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetPublishedGamesUseCase newGetPublishedGamesUseCase(ThreadExecutor executor,
      PostExecutionThread thread, CampaignRepository repository) {
    // No providers are touched, so this path works without any Dagger wiring.
    return new GetPublishedGamesUseCase(executor, thread, repository);
  }
}
