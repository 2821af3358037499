/*
 * Creates SpicyChallengeFragmentViewModelFactory objects, each wrapping the Application that the
 * held Provider returns at call time. get() defers to provideInstance, so both paths build a new
 * factory per call with no caching. create wraps a Provider in this class, and
 * newSpicyChallengeFragmentViewModelFactory constructs directly from an Application the caller
 * already has.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpicyChallengeFragmentViewModelFactory_Factory implements Factory<SpicyChallengeFragmentViewModelFactory> {
  /**
   * Resolved lazily inside provideInstance rather than at construction.
   */
  private final Provider<Application> applicationProvider;

  public SpicyChallengeFragmentViewModelFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpicyChallengeFragmentViewModelFactory get() {
    return provideInstance(applicationProvider);
  }

  public static SpicyChallengeFragmentViewModelFactory provideInstance(
      Provider<Application> applicationProvider) {
    return new SpicyChallengeFragmentViewModelFactory(applicationProvider.get());
  }

  public static SpicyChallengeFragmentViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new SpicyChallengeFragmentViewModelFactory_Factory(applicationProvider);
  }

  public static SpicyChallengeFragmentViewModelFactory newSpicyChallengeFragmentViewModelFactory(
      Application application) {
    return new SpicyChallengeFragmentViewModelFactory(application);
  }
}
