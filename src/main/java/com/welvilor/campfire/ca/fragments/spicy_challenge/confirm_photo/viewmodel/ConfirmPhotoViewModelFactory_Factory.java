/*
 * Produces ConfirmPhotoViewModelFactory instances, each built around the Application returned by
 * the held Provider. The instance get() and the static provideInstance share one construction
 * path. create wraps a Provider in a new factory object, while newConfirmPhotoViewModelFactory
 * builds directly from a given Application.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPhotoViewModelFactory_Factory implements Factory<ConfirmPhotoViewModelFactory> {
  private final Provider<Application> applicationProvider;

  public ConfirmPhotoViewModelFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmPhotoViewModelFactory get() {
    return provideInstance(applicationProvider);
  }

  public static ConfirmPhotoViewModelFactory provideInstance(
      Provider<Application> applicationProvider) {
    // A fresh factory on each call, since nothing here caches the result.
    return new ConfirmPhotoViewModelFactory(applicationProvider.get());
  }

  public static ConfirmPhotoViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new ConfirmPhotoViewModelFactory_Factory(applicationProvider);
  }

  public static ConfirmPhotoViewModelFactory newConfirmPhotoViewModelFactory(
      Application application) {
    return new ConfirmPhotoViewModelFactory(application);
  }
}
