/*
 * Provides CatalogueMapper objects via dagger.internal.Factory; despite the @Singleton mark on
 * that class, every get() builds a fresh mapper, and create() reuses one static factory.
 */
package com.welvilor.dataproviders.mapper.reward;

import dagger.internal.Factory;

public final class CatalogueMapper_Factory implements Factory<CatalogueMapper> {
  private static final CatalogueMapper_Factory INSTANCE = new CatalogueMapper_Factory();

  @Override
  public CatalogueMapper get() {
    return provideInstance();
  }

  public static CatalogueMapper provideInstance() {
    return new CatalogueMapper();
  }

  public static CatalogueMapper_Factory create() {
    return INSTANCE;
  }

  public static CatalogueMapper newCatalogueMapper() {
    return new CatalogueMapper();
  }
}
