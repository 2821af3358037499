/*
 * Copies a view model factory and a navigation object from Dagger providers into
 * UseRewardBaseActivity's fields by direct assignment, so those fields must be visible from this
 * package. The constructor and create only keep the providers, and each get runs once per
 * injectMembers. Each static inject method writes one field and can be called by a component
 * without an injector instance.
 */
package com.welvilor.campfire.ca.activities.use_reward;

import com.welvilor.campfire.ca.activities.use_reward.navigation.UseRewardNavigation;
import com.welvilor.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of UseRewardBaseActivity: factory and navigation.
 */
public final class UseRewardBaseActivity_MembersInjector implements MembersInjector<UseRewardBaseActivity> {
  private final Provider<UseRewardViewModelFactory> factoryProvider;

  private final Provider<UseRewardNavigation> navigationProvider;

  public UseRewardBaseActivity_MembersInjector(
      Provider<UseRewardViewModelFactory> factoryProvider,
      Provider<UseRewardNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<UseRewardBaseActivity> create(
      Provider<UseRewardViewModelFactory> factoryProvider,
      Provider<UseRewardNavigation> navigationProvider) {
    return new UseRewardBaseActivity_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(UseRewardBaseActivity instance) {
    // The factory is set before navigation. If a provider throws, navigation stays unset.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(
      UseRewardBaseActivity instance, UseRewardViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(
      UseRewardBaseActivity instance, UseRewardNavigation navigation) {
    instance.navigation = navigation;
  }
}
