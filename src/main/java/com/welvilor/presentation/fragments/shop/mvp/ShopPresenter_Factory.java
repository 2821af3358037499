/*
 * Supplies ShopPresenter objects for Dagger. The presenter takes no arguments, so create() returns
 * one shared factory, while each get() still builds a new presenter.
 */
package com.welvilor.presentation.fragments.shop.mvp;

import dagger.internal.Factory;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private static final ShopPresenter_Factory INSTANCE = new ShopPresenter_Factory();

  @Override
  public ShopPresenter get() {
    return provideInstance();
  }

  public static ShopPresenter provideInstance() {
    return new ShopPresenter();
  }

  public static ShopPresenter_Factory create() {
    return INSTANCE;
  }

  public static ShopPresenter newShopPresenter() {
    return new ShopPresenter();
  }
}
