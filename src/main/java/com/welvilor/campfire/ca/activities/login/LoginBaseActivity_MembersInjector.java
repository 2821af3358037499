/*
 * Supplies a LoginBaseActivity with presenter, navigation and validator. Three final providers are
 * stored at construction and read on each injectMembers call in that order. Each value goes
 * through a static setter that writes the field. A provider bound to a shared instance gives every
 * injected activity the same object, while an unscoped one gives a new object per call.
 */
package com.welvilor.campfire.ca.activities.login;

import com.welvilor.campfire.ca.activities.login.navigation.LoginNavigation;
import com.welvilor.presentation.activities.login.mvp.LoginPresenter;
import io.github.calmenix.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of LoginBaseActivity: presenter, navigation and validator.
 */
public final class LoginBaseActivity_MembersInjector implements MembersInjector<LoginBaseActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginNavigation> navigationProvider;

  private final Provider<Validator> validatorProvider;

  public LoginBaseActivity_MembersInjector(
      Provider<LoginPresenter> presenterProvider, Provider<LoginNavigation> navigationProvider,
      Provider<Validator> validatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<LoginBaseActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<LoginNavigation> navigationProvider,
      Provider<Validator> validatorProvider) {
    return new LoginBaseActivity_MembersInjector(presenterProvider, navigationProvider, validatorProvider);
  }

  @Override
  public void injectMembers(LoginBaseActivity instance) {
    // A failure in any get() leaves the fields after it unchanged; those before it are already
    // written.
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  public static void injectPresenter(LoginBaseActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(LoginBaseActivity instance, LoginNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectValidator(LoginBaseActivity instance, Validator validator) {
    // Stores the validator as given; this class performs no check on it.
    instance.validator = validator;
  }
}
