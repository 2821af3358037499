/*
 * Sets a BadgesBaseActivity's factory and navigation through Dagger's MembersInjector contract.
 * The constructor and create both just store the two providers. injectMembers later asks each
 * provider for a value and writes it through a static setter, and those setters can also be called
 * alone with a ready value, skipping the providers.
 */
package com.welvilor.campfire.ca.activities.badges;

import com.welvilor.campfire.ca.activities.badges.viewmodel.BadgesViewModelFactory;
import com.welvilor.campfire.ca.activities.main.navigation.MainNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of BadgesBaseActivity: factory and navigation.
 */
public final class BadgesBaseActivity_MembersInjector implements MembersInjector<BadgesBaseActivity> {
  private final Provider<BadgesViewModelFactory> factoryProvider;

  private final Provider<MainNavigation> navigationProvider;

  public BadgesBaseActivity_MembersInjector(
      Provider<BadgesViewModelFactory> factoryProvider,
      Provider<MainNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BadgesBaseActivity> create(
      Provider<BadgesViewModelFactory> factoryProvider,
      Provider<MainNavigation> navigationProvider) {
    return new BadgesBaseActivity_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(BadgesBaseActivity instance) {
    // These steps run in this order, so an exception from factoryProvider leaves navigation unset.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(BadgesBaseActivity instance, BadgesViewModelFactory factory) {
    // This writes the field directly from the same package, so the field cannot be private, and a
    // null instance throws NullPointerException here.
    instance.factory = factory;
  }

  public static void injectNavigation(BadgesBaseActivity instance, MainNavigation navigation) {
    instance.navigation = navigation;
  }
}
