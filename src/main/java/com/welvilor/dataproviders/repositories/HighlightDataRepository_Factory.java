/*
 * Supplies HighlightDataRepository to Dagger by reading a DataFactory and a HighlightMapper from
 * their providers and passing them to the repository constructor in that order. The constructor
 * only stores the providers, so no dependency is fetched until get() or provideInstance is called.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.highlight.HighlightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightDataRepository_Factory implements Factory<HighlightDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<HighlightMapper> highlightMapperProvider;

  public HighlightDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<HighlightMapper> highlightMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.highlightMapperProvider = highlightMapperProvider;
  }

  /**
   * Each call fetches both dependencies again and constructs a distinct repository.
   */
  @Override
  public HighlightDataRepository get() {
    return provideInstance(dataFactoryProvider, highlightMapperProvider);
  }

  public static HighlightDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<HighlightMapper> highlightMapperProvider) {
    return new HighlightDataRepository(dataFactoryProvider.get(), highlightMapperProvider.get());
  }

  /**
   * Wraps the two providers in a factory without reading them. Each must be non-null by the time
   * get() runs, because get() is then called on it.
   */
  public static HighlightDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<HighlightMapper> highlightMapperProvider) {
    return new HighlightDataRepository_Factory(dataFactoryProvider, highlightMapperProvider);
  }

  public static HighlightDataRepository newHighlightDataRepository(DataFactory dataFactory, HighlightMapper highlightMapper) {
    return new HighlightDataRepository(dataFactory, highlightMapper);
  }
}
