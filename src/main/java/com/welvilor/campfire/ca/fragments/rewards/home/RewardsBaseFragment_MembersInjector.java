/*
 * Sets a RewardsBaseFragment's factory and navigation fields from two providers. Each
 * injectMembers call reads both providers anew and writes both fields, so running it again on the
 * same fragment replaces whatever it held. The static injectFactory and injectNavigation do the
 * plain field writes, and injectMembers delegates to them.
 */
package com.welvilor.campfire.ca.fragments.rewards.home;

import com.welvilor.campfire.ca.fragments.rewards.home.navigation.RewardsNavigation;
import com.welvilor.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RewardsBaseFragment: factory and navigation.
 */
public final class RewardsBaseFragment_MembersInjector implements MembersInjector<RewardsBaseFragment> {
  private final Provider<RewardsViewModelFactory> factoryProvider;

  private final Provider<RewardsNavigation> navigationProvider;

  public RewardsBaseFragment_MembersInjector(
      Provider<RewardsViewModelFactory> factoryProvider,
      Provider<RewardsNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Builds an injector just as the public constructor does; neither provider is read until
   * injectMembers runs, so creating one has no other effect.
   */
  public static MembersInjector<RewardsBaseFragment> create(
      Provider<RewardsViewModelFactory> factoryProvider,
      Provider<RewardsNavigation> navigationProvider) {
    return new RewardsBaseFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(RewardsBaseFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(RewardsBaseFragment instance, RewardsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(RewardsBaseFragment instance, RewardsNavigation navigation) {
    instance.navigation = navigation;
  }
}
