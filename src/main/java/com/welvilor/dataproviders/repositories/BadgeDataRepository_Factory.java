/*
 * Supplies BadgeDataRepository to Dagger by combining a DataFactory with a BadgeMapper and a
 * BadgeDetailsMapper. The providers are held unchanged and read only when get() or provideInstance
 * runs, so no dependency is fetched until a repository is requested.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.badge.BadgeDetailsMapper;
import com.welvilor.dataproviders.mapper.badge.BadgeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeDataRepository_Factory implements Factory<BadgeDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  /**
   * This value goes to the repository constructor as the second argument. Swapping it with
   * badgeDetailsMapperProvider would not compile, because the provider types differ.
   */
  private final Provider<BadgeMapper> badgesMapperProvider;

  private final Provider<BadgeDetailsMapper> badgeDetailsMapperProvider;

  public BadgeDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<BadgeMapper> badgesMapperProvider,
      Provider<BadgeDetailsMapper> badgeDetailsMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.badgesMapperProvider = badgesMapperProvider;
    this.badgeDetailsMapperProvider = badgeDetailsMapperProvider;
  }

  /**
   * Builds a new repository on each call; the factory holds no instance between calls.
   */
  @Override
  public BadgeDataRepository get() {
    return provideInstance(dataFactoryProvider, badgesMapperProvider, badgeDetailsMapperProvider);
  }

  public static BadgeDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<BadgeMapper> badgesMapperProvider,
      Provider<BadgeDetailsMapper> badgeDetailsMapperProvider) {
    return new BadgeDataRepository(dataFactoryProvider.get(), badgesMapperProvider.get(), badgeDetailsMapperProvider.get());
  }

  public static BadgeDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<BadgeMapper> badgesMapperProvider,
      Provider<BadgeDetailsMapper> badgeDetailsMapperProvider) {
    return new BadgeDataRepository_Factory(dataFactoryProvider, badgesMapperProvider, badgeDetailsMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static BadgeDataRepository newBadgeDataRepository(DataFactory dataFactory, BadgeMapper badgesMapper, BadgeDetailsMapper badgeDetailsMapper) {
    return new BadgeDataRepository(dataFactory, badgesMapper, badgeDetailsMapper);
  }
}
