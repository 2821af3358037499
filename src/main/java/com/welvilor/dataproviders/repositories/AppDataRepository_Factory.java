/*
 * Supplies AppDataRepository to Dagger. get() reads one DataFactory and one VersionMapper from the
 * stored providers and hands them to the repository constructor in that order. The static create
 * and newAppDataRepository offer the same construction, from providers or from objects already in
 * hand.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.app.VersionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<VersionMapper> versionMapperProvider;

  public AppDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<VersionMapper> versionMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.versionMapperProvider = versionMapperProvider;
  }

  /**
   * No instance is cached, so two calls yield two distinct repositories even if the providers
   * return the same dependencies.
   */
  @Override
  public AppDataRepository get() {
    return provideInstance(dataFactoryProvider, versionMapperProvider);
  }

  public static AppDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<VersionMapper> versionMapperProvider) {
    return new AppDataRepository(dataFactoryProvider.get(), versionMapperProvider.get());
  }

  public static AppDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<VersionMapper> versionMapperProvider) {
    return new AppDataRepository_Factory(dataFactoryProvider, versionMapperProvider);
  }

  public static AppDataRepository newAppDataRepository(DataFactory dataFactory, VersionMapper versionMapper) {
    return new AppDataRepository(dataFactory, versionMapper);
  }
}
