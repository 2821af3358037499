/*
 * Dagger members injector that fills an AccountBaseFragment's injected fields from providers. The
 * constructor and create keep one Provider per field. injectMembers asks each provider once and
 * passes the result to a static method that assigns the field directly. Fields are filled in a
 * fixed order, starting with factory and ending with analyticsManager, so if a provider throws,
 * the fields after it stay unset.
 */
package com.welvilor.campfire.ca.fragments.account;

import com.welvilor.campfire.ca.fragments.account.navigation.AccountNavigation;
import com.welvilor.campfire.ca.fragments.account.viewmodel.AccountViewModelFactory;
import com.welvilor.campfire.ca.managers.AnalyticsManager;
import com.welvilor.campfire.ca.managers.FcmManager;
import com.welvilor.presentation.fragments.account.mvp.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of AccountBaseFragment: factory, presenter, navigation, fcmManager and
 * analyticsManager.
 */
public final class AccountBaseFragment_MembersInjector implements MembersInjector<AccountBaseFragment> {
  /**
   * Whether get() returns a new or a shared object depends on how each type is bound, not on this
   * class.
   */
  private final Provider<AccountViewModelFactory> factoryProvider;

  private final Provider<AccountPresenter> presenterProvider;

  private final Provider<AccountNavigation> navigationProvider;

  private final Provider<FcmManager> fcmManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountBaseFragment_MembersInjector(
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<AccountPresenter> presenterProvider, Provider<AccountNavigation> navigationProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
    this.fcmManagerProvider = fcmManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Same as the constructor; it returns the injector through its interface type.
   */
  public static MembersInjector<AccountBaseFragment> create(
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<AccountPresenter> presenterProvider, Provider<AccountNavigation> navigationProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AccountBaseFragment_MembersInjector(factoryProvider, presenterProvider, navigationProvider, fcmManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AccountBaseFragment instance) {
    // Each provider is asked only when injectMembers runs, not when the injector is built.
    injectFactory(instance, factoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectFcmManager(instance, fcmManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector; the field it writes must not be
   * private.
   */
  public static void injectFactory(AccountBaseFragment instance, AccountViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPresenter(AccountBaseFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(AccountBaseFragment instance, AccountNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectFcmManager(AccountBaseFragment instance, FcmManager fcmManager) {
    instance.fcmManager = fcmManager;
  }

  public static void injectAnalyticsManager(
      AccountBaseFragment instance, AnalyticsManager analyticsManager) {
    // No null check: whatever the provider returned, null included, is stored.
    instance.analyticsManager = analyticsManager;
  }
}
