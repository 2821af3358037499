/*
 * Builds SocialMediaDataRepository objects for Dagger from two providers, a data factory and an
 * Instagram feed mapper. Each get() resolves both providers and constructs a new repository. The
 * static create builds the factory, provideInstance does one build from providers, and
 * newSocialMediaDataRepository builds from instances.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.social_media.InstagramFeedMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialMediaDataRepository_Factory implements Factory<SocialMediaDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<InstagramFeedMapper> instagramFeedMapperProvider;

  public SocialMediaDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<InstagramFeedMapper> instagramFeedMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.instagramFeedMapperProvider = instagramFeedMapperProvider;
  }

  @Override
  public SocialMediaDataRepository get() {
    return provideInstance(dataFactoryProvider, instagramFeedMapperProvider);
  }

  public static SocialMediaDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<InstagramFeedMapper> instagramFeedMapperProvider) {
    // The data factory provider is queried before the feed mapper provider, because Java evaluates
    // arguments left to right. No result is cached, so every call yields a fresh repository.
    return new SocialMediaDataRepository(dataFactoryProvider.get(), instagramFeedMapperProvider.get());
  }

  public static SocialMediaDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<InstagramFeedMapper> instagramFeedMapperProvider) {
    return new SocialMediaDataRepository_Factory(dataFactoryProvider, instagramFeedMapperProvider);
  }

  public static SocialMediaDataRepository newSocialMediaDataRepository(DataFactory dataFactory,
      InstagramFeedMapper instagramFeedMapper) {
    return new SocialMediaDataRepository(dataFactory, instagramFeedMapper);
  }
}
