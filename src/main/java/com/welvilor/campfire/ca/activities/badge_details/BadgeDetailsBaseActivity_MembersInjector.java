/*
 * Fills the two injected fields of a BadgeDetailsBaseActivity from providers captured once at
 * construction. injectMembers pulls one value from each provider per call and passes it to the
 * matching static setter, factory first and navigation second. The injector keeps no per-activity
 * state, so one instance can serve any number of activities.
 */
package com.welvilor.campfire.ca.activities.badge_details;

import com.welvilor.campfire.ca.activities.badge_details.viewmodel.BadgeDetailsViewModelFactory;
import com.welvilor.campfire.ca.activities.main.navigation.MainNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of BadgeDetailsBaseActivity: factory and navigation.
 */
public final class BadgeDetailsBaseActivity_MembersInjector implements MembersInjector<BadgeDetailsBaseActivity> {
  private final Provider<BadgeDetailsViewModelFactory> factoryProvider;

  private final Provider<MainNavigation> navigationProvider;

  public BadgeDetailsBaseActivity_MembersInjector(
      Provider<BadgeDetailsViewModelFactory> factoryProvider,
      Provider<MainNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BadgeDetailsBaseActivity> create(
      Provider<BadgeDetailsViewModelFactory> factoryProvider,
      Provider<MainNavigation> navigationProvider) {
    return new BadgeDetailsBaseActivity_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(BadgeDetailsBaseActivity instance) {
    // Values are fetched when injection happens, not when the injector is built, so whether the
    // factory is new or shared depends on how its provider is bound.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(
      BadgeDetailsBaseActivity instance, BadgeDetailsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(
      BadgeDetailsBaseActivity instance, MainNavigation navigation) {
    instance.navigation = navigation;
  }
}
