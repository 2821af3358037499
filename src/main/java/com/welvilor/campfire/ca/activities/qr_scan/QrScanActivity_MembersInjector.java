/*
 * Sets the single factory field of a QrScanActivity from one stored provider. Each injectMembers
 * call fetches a value anew and writes it through the static injectFactory, which callers may also
 * use directly.
 */
package com.welvilor.campfire.ca.activities.qr_scan;

import com.welvilor.campfire.ca.activities.qr_scan.viewmodel.QrScanViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject field of QrScanActivity: factory.
 */
public final class QrScanActivity_MembersInjector implements MembersInjector<QrScanActivity> {
  private final Provider<QrScanViewModelFactory> factoryProvider;

  public QrScanActivity_MembersInjector(Provider<QrScanViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QrScanActivity> create(
      Provider<QrScanViewModelFactory> factoryProvider) {
    return new QrScanActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(QrScanActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(QrScanActivity instance, QrScanViewModelFactory factory) {
    // Plain assignment, so the field must be visible to this package.
    instance.factory = factory;
  }
}
