/*
 * Wires a ReceiptBaseFragment's view-model factory and navigation in from outside. The injector
 * keeps one provider per field, and each injectMembers call pulls a value from both and stores it
 * straight into the fragment's fields. Because the fields are assigned from this class, they have
 * to stay visible to the package.
 */
package com.welvilor.campfire.ca.fragments.receipt;

import com.welvilor.campfire.ca.fragments.receipt.navigation.ReceiptNavigation;
import com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of ReceiptBaseFragment: factory and navigation.
 */
public final class ReceiptBaseFragment_MembersInjector implements MembersInjector<ReceiptBaseFragment> {
  private final Provider<ReceiptViewModelFactory> factoryProvider;

  private final Provider<ReceiptNavigation> navigationProvider;

  public ReceiptBaseFragment_MembersInjector(
      Provider<ReceiptViewModelFactory> factoryProvider,
      Provider<ReceiptNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ReceiptBaseFragment> create(
      Provider<ReceiptViewModelFactory> factoryProvider,
      Provider<ReceiptNavigation> navigationProvider) {
    return new ReceiptBaseFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(ReceiptBaseFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * A null instance fails here with a NullPointerException, after the provider has already been
   * asked for the value.
   */
  public static void injectFactory(ReceiptBaseFragment instance, ReceiptViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(ReceiptBaseFragment instance, ReceiptNavigation navigation) {
    instance.navigation = navigation;
  }
}
