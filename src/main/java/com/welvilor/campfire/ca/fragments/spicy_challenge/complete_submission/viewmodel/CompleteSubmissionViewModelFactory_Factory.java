/*
 * Builds CompleteSubmissionViewModelFactory objects from an Application supplied by a Provider.
 * get() delegates to provideInstance, which resolves the Application at that moment and calls the
 * constructor, so each get() yields a new factory. newCompleteSubmissionViewModelFactory skips the
 * Provider when the Application is already at hand.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteSubmissionViewModelFactory_Factory implements Factory<CompleteSubmissionViewModelFactory> {
  private final Provider<Application> applicationProvider;

  public CompleteSubmissionViewModelFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompleteSubmissionViewModelFactory get() {
    return provideInstance(applicationProvider);
  }

  public static CompleteSubmissionViewModelFactory provideInstance(
      Provider<Application> applicationProvider) {
    // The Application is read here rather than in the constructor, so the provider is queried only
    // when a factory is requested.
    return new CompleteSubmissionViewModelFactory(applicationProvider.get());
  }

  public static CompleteSubmissionViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new CompleteSubmissionViewModelFactory_Factory(applicationProvider);
  }

  public static CompleteSubmissionViewModelFactory newCompleteSubmissionViewModelFactory(
      Application application) {
    return new CompleteSubmissionViewModelFactory(application);
  }
}
