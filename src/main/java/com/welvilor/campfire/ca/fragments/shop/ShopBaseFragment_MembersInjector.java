/*
 * Fills a ShopBaseFragment's presenter and navigation fields, with the presenter type coming from
 * the presentation module's shop package. injectMembers takes one value from each stored provider
 * on every call and assigns them through the static setters, presenter first. A throwing presenter
 * provider therefore leaves navigation unset.
 */
package com.welvilor.campfire.ca.fragments.shop;

import com.welvilor.campfire.ca.fragments.shop.navigation.ShopNavigation;
import com.welvilor.presentation.fragments.shop.mvp.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of ShopBaseFragment: presenter and navigation.
 */
public final class ShopBaseFragment_MembersInjector implements MembersInjector<ShopBaseFragment> {
  private final Provider<ShopPresenter> presenterProvider;

  private final Provider<ShopNavigation> navigationProvider;

  public ShopBaseFragment_MembersInjector(
      Provider<ShopPresenter> presenterProvider, Provider<ShopNavigation> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ShopBaseFragment> create(
      Provider<ShopPresenter> presenterProvider, Provider<ShopNavigation> navigationProvider) {
    return new ShopBaseFragment_MembersInjector(presenterProvider, navigationProvider);
  }

  @Override
  public void injectMembers(ShopBaseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must be reachable from this
   * package.
   */
  public static void injectPresenter(ShopBaseFragment instance, ShopPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(ShopBaseFragment instance, ShopNavigation navigation) {
    instance.navigation = navigation;
  }
}
