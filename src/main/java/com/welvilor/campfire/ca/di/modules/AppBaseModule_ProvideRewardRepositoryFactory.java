/*
 * Gives out a RewardRepository by passing a RewardDataRepository, resolved from its provider, to
 * AppBaseModule.provideRewardRepository. get() delegates to provideInstance, which does the
 * resolution, and the static proxy then calls the module and throws on a null result. Every get()
 * repeats this, since the class keeps no result.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.RewardDataRepository;
import com.welvilor.domain.repositories.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideRewardRepositoryFactory implements Factory<RewardRepository> {
  private final AppBaseModule module;

  private final Provider<RewardDataRepository> rewardDataRepositoryProvider;

  public AppBaseModule_ProvideRewardRepositoryFactory(
      AppBaseModule module,
      Provider<RewardDataRepository> rewardDataRepositoryProvider) {
    this.module = module;
    this.rewardDataRepositoryProvider = rewardDataRepositoryProvider;
  }

  @Override
  public RewardRepository get() {
    return provideInstance(module, rewardDataRepositoryProvider);
  }

  /**
   * A failure inside the provider propagates from here before the module is reached.
   */
  public static RewardRepository provideInstance(
      AppBaseModule module,
      Provider<RewardDataRepository> rewardDataRepositoryProvider) {
    return proxyProvideRewardRepository(module, rewardDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideRewardRepositoryFactory create(
      AppBaseModule module,
      Provider<RewardDataRepository> rewardDataRepositoryProvider) {
    return new AppBaseModule_ProvideRewardRepositoryFactory(module, rewardDataRepositoryProvider);
  }

  public static RewardRepository proxyProvideRewardRepository(
      AppBaseModule instance, RewardDataRepository rewardDataRepository) {
    // Throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideRewardRepository(rewardDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
