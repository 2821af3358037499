/*
 * Binds the HighlightRepository interface to whatever AppBaseModule.provideHighlightRepository
 * returns for a given HighlightDataRepository. A request enters through get(), provideInstance
 * resolves the data repository from its provider, and proxyProvideHighlightRepository performs the
 * module call and the null check. The module and provider are fixed at construction and never
 * replaced.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.HighlightDataRepository;
import com.welvilor.domain.repositories.HighlightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideHighlightRepositoryFactory implements Factory<HighlightRepository> {
  private final AppBaseModule module;

  private final Provider<HighlightDataRepository> highlightDataRepositoryProvider;

  public AppBaseModule_ProvideHighlightRepositoryFactory(
      AppBaseModule module,
      Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    this.module = module;
    this.highlightDataRepositoryProvider = highlightDataRepositoryProvider;
  }

  @Override
  public HighlightRepository get() {
    return provideInstance(module, highlightDataRepositoryProvider);
  }

  /**
   * Static, so code holding only the module and provider can obtain an instance without building a
   * factory; each call asks the provider again.
   */
  public static HighlightRepository provideInstance(
      AppBaseModule module,
      Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    return proxyProvideHighlightRepository(module, highlightDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideHighlightRepositoryFactory create(
      AppBaseModule module,
      Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    return new AppBaseModule_ProvideHighlightRepositoryFactory(module, highlightDataRepositoryProvider);
  }

  public static HighlightRepository proxyProvideHighlightRepository(
      AppBaseModule instance, HighlightDataRepository highlightDataRepository) {
    // A null from the module ends the request with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideHighlightRepository(highlightDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
