/*
 * Fills the two injected fields of an AvailableQuestsBaseFragment from a pair of providers that
 * the injector holds for its whole life. Each injectMembers call asks both providers for a value
 * and hands it to the matching static setter, the view-model factory first and the navigation
 * second. The static setters write the fields directly, so they can also set one field by hand
 * without any provider.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests;

import com.welvilor.campfire.ca.fragments.quest.available_quests.navigation.AvailableQuestsNavigation;
import com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel.AvailableQuestsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of AvailableQuestsBaseFragment: factory and navigation.
 */
public final class AvailableQuestsBaseFragment_MembersInjector implements MembersInjector<AvailableQuestsBaseFragment> {
  /**
   * Read once per injectMembers call; the constructor does not check it for null, so a null
   * provider only fails when injection runs.
   */
  private final Provider<AvailableQuestsViewModelFactory> factoryProvider;

  private final Provider<AvailableQuestsNavigation> navigationProvider;

  public AvailableQuestsBaseFragment_MembersInjector(
      Provider<AvailableQuestsViewModelFactory> factoryProvider,
      Provider<AvailableQuestsNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AvailableQuestsBaseFragment> create(
      Provider<AvailableQuestsViewModelFactory> factoryProvider,
      Provider<AvailableQuestsNavigation> navigationProvider) {
    return new AvailableQuestsBaseFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(AvailableQuestsBaseFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(
      AvailableQuestsBaseFragment instance, AvailableQuestsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(
      AvailableQuestsBaseFragment instance, AvailableQuestsNavigation navigation) {
    instance.navigation = navigation;
  }
}
