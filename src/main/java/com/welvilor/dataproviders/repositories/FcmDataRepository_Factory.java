/*
 * Supplies FcmDataRepository to Dagger. Its only dependency is a DataFactory, read from the stored
 * provider each time a repository is built.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmDataRepository_Factory implements Factory<FcmDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  public FcmDataRepository_Factory(Provider<DataFactory> dataFactoryProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
  }

  /**
   * Returns a new repository on every call, since the factory keeps no instance.
   */
  @Override
  public FcmDataRepository get() {
    return provideInstance(dataFactoryProvider);
  }

  public static FcmDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider) {
    return new FcmDataRepository(dataFactoryProvider.get());
  }

  public static FcmDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider) {
    return new FcmDataRepository_Factory(dataFactoryProvider);
  }

  /**
   * Takes the DataFactory directly instead of through a provider.
   */
  public static FcmDataRepository newFcmDataRepository(DataFactory dataFactory) {
    return new FcmDataRepository(dataFactory);
  }
}
