/*
 * Dagger members injector for HomeBaseFragment. It holds a Provider for each injected field, and
 * in injectMembers it takes one value from each and stores it through static setters that write
 * the fields directly. Values are taken in the constructor's parameter order, so a provider that
 * throws leaves the fields after it unset.
 */
package com.welvilor.campfire.ca.fragments.home;

import com.welvilor.campfire.ca.fragments.home.navigation.HomeNavigation;
import com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModelFactory;
import com.welvilor.presentation.fragments.home.mvp.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of HomeBaseFragment: factory, navigation and presenter.
 */
public final class HomeBaseFragment_MembersInjector implements MembersInjector<HomeBaseFragment> {
  private final Provider<HomeViewModelFactory> factoryProvider;

  private final Provider<HomeNavigation> navigationProvider;

  private final Provider<HomePresenter> presenterProvider;

  public HomeBaseFragment_MembersInjector(
      Provider<HomeViewModelFactory> factoryProvider, Provider<HomeNavigation> navigationProvider,
      Provider<HomePresenter> presenterProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeBaseFragment> create(
      Provider<HomeViewModelFactory> factoryProvider, Provider<HomeNavigation> navigationProvider,
      Provider<HomePresenter> presenterProvider) {
    return new HomeBaseFragment_MembersInjector(factoryProvider, navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeBaseFragment instance) {
    // get() runs at injection time, so each injection asks the providers again.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector; it writes the field directly, so
   * the field cannot be private.
   */
  public static void injectFactory(HomeBaseFragment instance, HomeViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(HomeBaseFragment instance, HomeNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPresenter(HomeBaseFragment instance, HomePresenter presenter) {
    // The presenter is stored as given, with no null check.
    instance.presenter = presenter;
  }
}
