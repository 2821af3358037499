/*
 * Injects factory and navigation into a PointHistoryBaseActivity. The constructor stores two
 * providers, and create is a static shortcut to it. injectMembers reads each provider once per
 * call and hands the value to a static setter that writes the field directly.
 */
package com.welvilor.campfire.ca.activities.point_history;

import com.welvilor.campfire.ca.activities.point_history.navigation.PointHistoryNavigation;
import com.welvilor.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of PointHistoryBaseActivity: factory and navigation.
 */
public final class PointHistoryBaseActivity_MembersInjector implements MembersInjector<PointHistoryBaseActivity> {
  private final Provider<PointHistoryViewModelFactory> factoryProvider;

  private final Provider<PointHistoryNavigation> navigationProvider;

  public PointHistoryBaseActivity_MembersInjector(
      Provider<PointHistoryViewModelFactory> factoryProvider,
      Provider<PointHistoryNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<PointHistoryBaseActivity> create(
      Provider<PointHistoryViewModelFactory> factoryProvider,
      Provider<PointHistoryNavigation> navigationProvider) {
    return new PointHistoryBaseActivity_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(PointHistoryBaseActivity instance) {
    // Factory is set first; a throw from factoryProvider leaves navigation untouched.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(
      PointHistoryBaseActivity instance, PointHistoryViewModelFactory factory) {
    // No null check: whatever value is passed, including null, replaces the current field, and a
    // null instance throws NullPointerException.
    instance.factory = factory;
  }

  public static void injectNavigation(
      PointHistoryBaseActivity instance, PointHistoryNavigation navigation) {
    // Can be called alone to replace navigation on an activity that was already injected.
    instance.navigation = navigation;
  }
}
