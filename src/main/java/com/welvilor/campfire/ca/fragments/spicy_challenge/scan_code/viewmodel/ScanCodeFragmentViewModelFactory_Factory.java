/*
 * Builds ScanCodeFragmentViewModelFactory instances from an Application obtained through a
 * Provider. The object returned by create serves get() calls, each of which runs provideInstance
 * and so resolves the Application and constructs a new factory.
 * newScanCodeFragmentViewModelFactory performs only the construction step, for a caller that
 * already holds the Application.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeFragmentViewModelFactory_Factory implements Factory<ScanCodeFragmentViewModelFactory> {
  private final Provider<Application> applicationProvider;

  public ScanCodeFragmentViewModelFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanCodeFragmentViewModelFactory get() {
    return provideInstance(applicationProvider);
  }

  public static ScanCodeFragmentViewModelFactory provideInstance(
      Provider<Application> applicationProvider) {
    // No caching: two get() calls give two distinct factories.
    return new ScanCodeFragmentViewModelFactory(applicationProvider.get());
  }

  public static ScanCodeFragmentViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new ScanCodeFragmentViewModelFactory_Factory(applicationProvider);
  }

  public static ScanCodeFragmentViewModelFactory newScanCodeFragmentViewModelFactory(
      Application application) {
    return new ScanCodeFragmentViewModelFactory(application);
  }
}
