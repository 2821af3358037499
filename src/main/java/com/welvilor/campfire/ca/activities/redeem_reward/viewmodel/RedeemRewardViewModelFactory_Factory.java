/*
 * Builds RedeemRewardViewModelFactory objects for Dagger from an Application and a
 * GetCatalogueDetailsUseCase. get passes the two stored providers to the static provideInstance,
 * which takes one value from each and calls the constructor. create wraps providers in a new
 * instance of this class, while newRedeemRewardViewModelFactory skips providers and takes ready
 * values.
 */
package com.welvilor.campfire.ca.activities.redeem_reward.viewmodel;

import android.app.Application;

import com.welvilor.domain.usecases.reward.GetCatalogueDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the two final providers, so one instance can serve repeated get calls.
 */
public final class RedeemRewardViewModelFactory_Factory implements Factory<RedeemRewardViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetCatalogueDetailsUseCase> getCatalogueDetailsUseCaseProvider;

  public RedeemRewardViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<GetCatalogueDetailsUseCase> getCatalogueDetailsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getCatalogueDetailsUseCaseProvider = getCatalogueDetailsUseCaseProvider;
  }

  @Override
  public RedeemRewardViewModelFactory get() {
    // Each call builds a fresh RedeemRewardViewModelFactory.
    return provideInstance(applicationProvider, getCatalogueDetailsUseCaseProvider);
  }

  public static RedeemRewardViewModelFactory provideInstance(
      Provider<Application> applicationProvider,
      Provider<GetCatalogueDetailsUseCase> getCatalogueDetailsUseCaseProvider) {
    // Providers are asked left to right, Application first, and an exception from either stops
    // construction before the constructor runs.
    return new RedeemRewardViewModelFactory(applicationProvider.get(), getCatalogueDetailsUseCaseProvider.get());
  }

  public static RedeemRewardViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetCatalogueDetailsUseCase> getCatalogueDetailsUseCaseProvider) {
    return new RedeemRewardViewModelFactory_Factory(applicationProvider, getCatalogueDetailsUseCaseProvider);
  }

  public static RedeemRewardViewModelFactory newRedeemRewardViewModelFactory(
      Application application, GetCatalogueDetailsUseCase getCatalogueDetailsUseCase) {
    return new RedeemRewardViewModelFactory(application, getCatalogueDetailsUseCase);
  }
}
