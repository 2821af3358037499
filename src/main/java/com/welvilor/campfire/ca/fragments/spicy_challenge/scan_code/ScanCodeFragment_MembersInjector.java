/*
 * Injects a ScanCodeFragmentViewModelFactory into a ScanCodeFragment by assigning its factory
 * field, using a Provider kept from construction; create is a static shortcut for the constructor.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code;

import com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.viewmodel.ScanCodeFragmentViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeFragment_MembersInjector
    implements MembersInjector<ScanCodeFragment> {
  private final Provider<ScanCodeFragmentViewModelFactory> factoryProvider;

  public ScanCodeFragment_MembersInjector(
      Provider<ScanCodeFragmentViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ScanCodeFragment> create(
      Provider<ScanCodeFragmentViewModelFactory> factoryProvider) {
    return new ScanCodeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ScanCodeFragment instance) {
    // Each call fetches from the Provider again, so reinjecting the same fragment replaces its
    // factory with whatever the Provider now returns.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ScanCodeFragment instance,
      ScanCodeFragmentViewModelFactory factory) {
    instance.factory = factory;
  }
}
