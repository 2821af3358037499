/*
 * Copies three values from Dagger providers into RedeemRewardBaseActivity's fields by plain
 * assignment, so those fields have to be visible from this package. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers. That method calls each
 * provider's get once and passes the result to the matching static inject method. Each static
 * method writes one field and needs no injector instance, so a component can call it directly.
 * Each injection receives whatever its provider returns at that moment, which may be a shared
 * object or a new one.
 */
package com.welvilor.campfire.ca.activities.redeem_reward;

import com.welvilor.campfire.ca.activities.redeem_reward.navigation.RedeemRewardNavigation;
import com.welvilor.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModelFactory;
import com.welvilor.presentation.activities.redeem_reward.mvp.RedeemRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RedeemRewardBaseActivity: navigation, factory and presenter.
 */
public final class RedeemRewardBaseActivity_MembersInjector implements MembersInjector<RedeemRewardBaseActivity> {
  private final Provider<RedeemRewardNavigation> navigationProvider;

  private final Provider<RedeemRewardViewModelFactory> factoryProvider;

  private final Provider<RedeemRewardPresenter> presenterProvider;

  public RedeemRewardBaseActivity_MembersInjector(
      Provider<RedeemRewardNavigation> navigationProvider,
      Provider<RedeemRewardViewModelFactory> factoryProvider,
      Provider<RedeemRewardPresenter> presenterProvider) {
    this.navigationProvider = navigationProvider;
    this.factoryProvider = factoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemRewardBaseActivity> create(
      Provider<RedeemRewardNavigation> navigationProvider,
      Provider<RedeemRewardViewModelFactory> factoryProvider,
      Provider<RedeemRewardPresenter> presenterProvider) {
    return new RedeemRewardBaseActivity_MembersInjector(navigationProvider, factoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RedeemRewardBaseActivity instance) {
    // Fields are set in the order navigation, factory, presenter. If a provider throws, the fields
    // after it stay unset.
    injectNavigation(instance, navigationProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigation(
      RedeemRewardBaseActivity instance, RedeemRewardNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectFactory(
      RedeemRewardBaseActivity instance, RedeemRewardViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPresenter(
      RedeemRewardBaseActivity instance, RedeemRewardPresenter presenter) {
    instance.presenter = presenter;
  }
}
