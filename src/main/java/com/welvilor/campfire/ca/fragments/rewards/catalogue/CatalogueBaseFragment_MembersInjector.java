/*
 * Supplies a CatalogueBaseFragment with its view-model factory and navigation. The constructor
 * only stores the two providers, and the work happens in injectMembers. That call must run before
 * the fragment reads either field; it gets a value from each provider and assigns it through
 * injectFactory and then injectNavigation.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue;

import com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation.CatalogueNavigation;
import com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel.CatalogueViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of CatalogueBaseFragment: factory and navigation.
 */
public final class CatalogueBaseFragment_MembersInjector implements MembersInjector<CatalogueBaseFragment> {
  private final Provider<CatalogueViewModelFactory> factoryProvider;

  private final Provider<CatalogueNavigation> navigationProvider;

  public CatalogueBaseFragment_MembersInjector(
      Provider<CatalogueViewModelFactory> factoryProvider,
      Provider<CatalogueNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<CatalogueBaseFragment> create(
      Provider<CatalogueViewModelFactory> factoryProvider,
      Provider<CatalogueNavigation> navigationProvider) {
    return new CatalogueBaseFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(CatalogueBaseFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Static and stateless, so a caller holding a factory can set the field without an injector; a
   * second call simply overwrites the earlier value.
   */
  public static void injectFactory(
      CatalogueBaseFragment instance, CatalogueViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(
      CatalogueBaseFragment instance, CatalogueNavigation navigation) {
    instance.navigation = navigation;
  }
}
