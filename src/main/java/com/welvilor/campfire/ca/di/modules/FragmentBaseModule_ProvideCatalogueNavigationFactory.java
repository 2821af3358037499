/*
 * Returns the CatalogueNavigation produced by FragmentBaseModule.provideCatalogueNavigation. Each
 * get call goes through provideInstance and proxyProvideCatalogueNavigation to the module. The
 * static create method only wraps the constructor.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation.CatalogueNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseModule_ProvideCatalogueNavigationFactory implements Factory<CatalogueNavigation> {
  private final FragmentBaseModule module;

  public FragmentBaseModule_ProvideCatalogueNavigationFactory(FragmentBaseModule module) {
    this.module = module;
  }

  @Override
  public CatalogueNavigation get() {
    return provideInstance(module);
  }

  public static CatalogueNavigation provideInstance(FragmentBaseModule module) {
    return proxyProvideCatalogueNavigation(module);
  }

  public static FragmentBaseModule_ProvideCatalogueNavigationFactory create(
      FragmentBaseModule module) {
    return new FragmentBaseModule_ProvideCatalogueNavigationFactory(module);
  }

  public static CatalogueNavigation proxyProvideCatalogueNavigation(FragmentBaseModule instance) {
    // A null result from the module triggers a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideCatalogueNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
