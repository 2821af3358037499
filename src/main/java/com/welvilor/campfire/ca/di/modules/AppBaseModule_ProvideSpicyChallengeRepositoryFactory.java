/*
 * Supplies a SpicyChallengeRepository by passing a SpicyChallengeDataRepository to
 * AppBaseModule.provideSpicyChallengeRepository. Each get call runs through provideInstance, which
 * pulls a value from the data-repository provider and hands it to
 * proxyProvideSpicyChallengeRepository. No result is cached here, so whether repeated calls share
 * an instance depends on the module and the provider.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.SpicyChallengeDataRepository;
import com.welvilor.domain.repositories.SpicyChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideSpicyChallengeRepositoryFactory implements Factory<SpicyChallengeRepository> {
  private final AppBaseModule module;

  private final Provider<SpicyChallengeDataRepository> spicyChallengeDataRepositoryProvider;

  public AppBaseModule_ProvideSpicyChallengeRepositoryFactory(AppBaseModule module,
      Provider<SpicyChallengeDataRepository> spicyChallengeDataRepositoryProvider) {
    this.module = module;
    this.spicyChallengeDataRepositoryProvider = spicyChallengeDataRepositoryProvider;
  }

  @Override
  public SpicyChallengeRepository get() {
    return provideInstance(module, spicyChallengeDataRepositoryProvider);
  }

  public static SpicyChallengeRepository provideInstance(AppBaseModule module,
      Provider<SpicyChallengeDataRepository> spicyChallengeDataRepositoryProvider) {
    // The provider is queried on every call, so the dependency is obtained when the repository is
    // built, not when the factory is created.
    return proxyProvideSpicyChallengeRepository(module, spicyChallengeDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideSpicyChallengeRepositoryFactory create(AppBaseModule module,
      Provider<SpicyChallengeDataRepository> spicyChallengeDataRepositoryProvider) {
    return new AppBaseModule_ProvideSpicyChallengeRepositoryFactory(module, spicyChallengeDataRepositoryProvider);
  }

  public static SpicyChallengeRepository proxyProvideSpicyChallengeRepository(AppBaseModule instance,
      SpicyChallengeDataRepository spicyChallengeDataRepository) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideSpicyChallengeRepository(spicyChallengeDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
