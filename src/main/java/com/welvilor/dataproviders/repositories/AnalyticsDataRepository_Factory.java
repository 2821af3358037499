/*
 * Supplies AnalyticsDataRepository to Dagger by taking a DataFactory from the stored provider and
 * passing it to the repository constructor.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsDataRepository_Factory implements Factory<AnalyticsDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  public AnalyticsDataRepository_Factory(Provider<DataFactory> dataFactoryProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
  }

  /**
   * Each call builds a new repository, since nothing here keeps the previous one.
   */
  @Override
  public AnalyticsDataRepository get() {
    return provideInstance(dataFactoryProvider);
  }

  public static AnalyticsDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider) {
    return new AnalyticsDataRepository(dataFactoryProvider.get());
  }

  public static AnalyticsDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider) {
    return new AnalyticsDataRepository_Factory(dataFactoryProvider);
  }

  /**
   * Builds from a DataFactory already in hand and skips the provider.
   */
  public static AnalyticsDataRepository newAnalyticsDataRepository(DataFactory dataFactory) {
    return new AnalyticsDataRepository(dataFactory);
  }
}
