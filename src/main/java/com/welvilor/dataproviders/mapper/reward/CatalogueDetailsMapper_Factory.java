/*
 * Supplies CatalogueDetailsMapper objects through dagger.internal.Factory; the class carries
 * @Singleton, yet get() and newCatalogueDetailsMapper() construct a new mapper each call, and
 * create() returns one shared factory.
 */
package com.welvilor.dataproviders.mapper.reward;

import dagger.internal.Factory;

public final class CatalogueDetailsMapper_Factory implements Factory<CatalogueDetailsMapper> {
  private static final CatalogueDetailsMapper_Factory INSTANCE = new CatalogueDetailsMapper_Factory();

  @Override
  public CatalogueDetailsMapper get() {
    return provideInstance();
  }

  public static CatalogueDetailsMapper provideInstance() {
    return new CatalogueDetailsMapper();
  }

  public static CatalogueDetailsMapper_Factory create() {
    return INSTANCE;
  }

  public static CatalogueDetailsMapper newCatalogueDetailsMapper() {
    return new CatalogueDetailsMapper();
  }
}
