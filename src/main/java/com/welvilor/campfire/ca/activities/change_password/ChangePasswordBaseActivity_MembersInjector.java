/*
 * Hands a ChangePasswordBaseActivity its presenter and navigation objects. The constructor stores
 * two final providers, and create only wraps it. Each injectMembers call reads both providers once
 * and routes the results through static setters that assign the fields directly, presenter before
 * navigation.
 */
package com.welvilor.campfire.ca.activities.change_password;

import com.welvilor.campfire.ca.activities.change_password.navigation.ChangePasswordNavigation;
import com.welvilor.presentation.activities.change_password.mvp.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of ChangePasswordBaseActivity: presenter and navigation.
 */
public final class ChangePasswordBaseActivity_MembersInjector implements MembersInjector<ChangePasswordBaseActivity> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  private final Provider<ChangePasswordNavigation> navigationProvider;

  public ChangePasswordBaseActivity_MembersInjector(
      Provider<ChangePasswordPresenter> presenterProvider,
      Provider<ChangePasswordNavigation> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ChangePasswordBaseActivity> create(
      Provider<ChangePasswordPresenter> presenterProvider,
      Provider<ChangePasswordNavigation> navigationProvider) {
    return new ChangePasswordBaseActivity_MembersInjector(presenterProvider, navigationProvider);
  }

  @Override
  public void injectMembers(ChangePasswordBaseActivity instance) {
    // Nothing is checked for null: whatever presenterProvider.get() returns, null included, is
    // stored as is.
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectPresenter(
      ChangePasswordBaseActivity instance, ChangePasswordPresenter presenter) {
    // This works only while presenter stays visible to this package; making the field private
    // would stop this assignment from compiling.
    instance.presenter = presenter;
  }

  public static void injectNavigation(
      ChangePasswordBaseActivity instance, ChangePasswordNavigation navigation) {
    instance.navigation = navigation;
  }
}
