/*
 * Creates IndemnityFormViewModelFactory objects for dependency injection, pulling the required
 * Application from a Provider each time one is requested. get() forwards to provideInstance, which
 * constructs a new factory per call. newIndemnityFormViewModelFactory does the same construction
 * for an Application already in hand.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndemnityFormViewModelFactory_Factory implements Factory<IndemnityFormViewModelFactory> {
  /**
   * Stored unresolved; the Application is fetched only inside provideInstance, on each call.
   */
  private final Provider<Application> applicationProvider;

  public IndemnityFormViewModelFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IndemnityFormViewModelFactory get() {
    return provideInstance(applicationProvider);
  }

  public static IndemnityFormViewModelFactory provideInstance(
      Provider<Application> applicationProvider) {
    return new IndemnityFormViewModelFactory(applicationProvider.get());
  }

  public static IndemnityFormViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new IndemnityFormViewModelFactory_Factory(applicationProvider);
  }

  public static IndemnityFormViewModelFactory newIndemnityFormViewModelFactory(
      Application application) {
    return new IndemnityFormViewModelFactory(application);
  }
}
