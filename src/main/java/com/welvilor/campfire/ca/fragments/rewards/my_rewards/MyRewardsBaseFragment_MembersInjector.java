/*
 * Gives a MyRewardsBaseFragment its view-model factory and navigation by direct field assignment.
 * The injector holds two final providers set at construction and shares no other state, so one
 * instance can inject any number of fragments. On each call the factory is fetched and assigned
 * before the navigation.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards;

import com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation.MyRewardsNavigation;
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.viewmodel.MyRewardsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of MyRewardsBaseFragment: factory and navigation.
 */
public final class MyRewardsBaseFragment_MembersInjector implements MembersInjector<MyRewardsBaseFragment> {
  /**
   * Read only inside injectMembers; the value it returns is passed unchanged to injectFactory,
   * which stores it even if it is null.
   */
  private final Provider<MyRewardsViewModelFactory> factoryProvider;

  private final Provider<MyRewardsNavigation> navigationProvider;

  public MyRewardsBaseFragment_MembersInjector(
      Provider<MyRewardsViewModelFactory> factoryProvider,
      Provider<MyRewardsNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<MyRewardsBaseFragment> create(
      Provider<MyRewardsViewModelFactory> factoryProvider,
      Provider<MyRewardsNavigation> navigationProvider) {
    return new MyRewardsBaseFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(MyRewardsBaseFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(
      MyRewardsBaseFragment instance, MyRewardsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(
      MyRewardsBaseFragment instance, MyRewardsNavigation navigation) {
    instance.navigation = navigation;
  }
}
