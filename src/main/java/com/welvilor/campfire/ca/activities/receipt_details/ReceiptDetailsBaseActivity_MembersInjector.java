/*
 * Supplies navigation and factory to a ReceiptDetailsBaseActivity from two providers kept since
 * construction. injectMembers pulls one value from each per call and assigns it through the
 * matching static setter, with navigation set first and factory second.
 */
package com.welvilor.campfire.ca.activities.receipt_details;

import com.welvilor.campfire.ca.activities.receipt_details.navigation.ReceiptDetailsNavigation;
import com.welvilor.campfire.ca.activities.receipt_details.viewmodel.ReceiptDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of ReceiptDetailsBaseActivity: navigation and factory.
 */
public final class ReceiptDetailsBaseActivity_MembersInjector implements MembersInjector<ReceiptDetailsBaseActivity> {
  private final Provider<ReceiptDetailsNavigation> navigationProvider;

  private final Provider<ReceiptDetailsViewModelFactory> factoryProvider;

  public ReceiptDetailsBaseActivity_MembersInjector(
      Provider<ReceiptDetailsNavigation> navigationProvider,
      Provider<ReceiptDetailsViewModelFactory> factoryProvider) {
    this.navigationProvider = navigationProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReceiptDetailsBaseActivity> create(
      Provider<ReceiptDetailsNavigation> navigationProvider,
      Provider<ReceiptDetailsViewModelFactory> factoryProvider) {
    // The argument order, navigation then factory, matches the constructor.
    return new ReceiptDetailsBaseActivity_MembersInjector(navigationProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ReceiptDetailsBaseActivity instance) {
    // A throw from navigationProvider means factory is never fetched, so this order decides which
    // field is updated before a failure.
    injectNavigation(instance, navigationProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectNavigation(
      ReceiptDetailsBaseActivity instance, ReceiptDetailsNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectFactory(
      ReceiptDetailsBaseActivity instance, ReceiptDetailsViewModelFactory factory) {
    // Overwrites any existing factory with the given value, null included.
    instance.factory = factory;
  }
}
