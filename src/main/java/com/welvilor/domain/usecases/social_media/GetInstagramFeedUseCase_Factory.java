/*
 * Supplies GetInstagramFeedUseCase objects to Dagger, each built from a ThreadExecutor, a
 * PostExecutionThread and a SocialMediaRepository. The factory keeps three providers and calls
 * none of them until get() runs; get() then hands them to the static provideInstance. The static
 * create wraps providers without calling them, and newGetInstagramFeedUseCase takes finished
 * dependencies and skips the providers.
 */
package com.welvilor.domain.usecases.social_media;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.SocialMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component obtains the use case by calling get() on this
 * object.
 */
public final class GetInstagramFeedUseCase_Factory implements Factory<GetInstagramFeedUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<SocialMediaRepository> repositoryProvider;

  public GetInstagramFeedUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<SocialMediaRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstagramFeedUseCase get() {
    // Nothing is cached here, so every call constructs a new use case and asks all three providers
    // again; whether the dependencies are shared depends on the providers.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetInstagramFeedUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SocialMediaRepository> repositoryProvider) {
    // The providers are read in constructor argument order: executor, thread, then repository.
    return new GetInstagramFeedUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetInstagramFeedUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<SocialMediaRepository> repositoryProvider) {
    return new GetInstagramFeedUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetInstagramFeedUseCase newGetInstagramFeedUseCase(ThreadExecutor executor,
      PostExecutionThread thread, SocialMediaRepository repository) {
    return new GetInstagramFeedUseCase(executor, thread, repository);
  }
}
