/*
 * Copies four Dagger-provided values into SignUpBaseActivity's fields by direct assignment, so
 * those fields must be visible from this package. The constructor and create only keep the
 * providers. Values are fetched during injectMembers, one get per provider per call, so each
 * injection receives whatever that provider yields at the time, shared or new. Each static inject
 * method writes exactly one field and needs no injector, so a component can set a single
 * dependency on its own.
 */
package com.welvilor.campfire.ca.activities.signup;

import com.welvilor.campfire.ca.activities.signup.navigation.SignUpNavigation;
import com.welvilor.campfire.ca.tools.FirebaseAuthHelper;
import com.welvilor.presentation.activities.signup.mvp.SignUpPresenter;
import io.github.calmenix.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of SignUpBaseActivity: navigation, presenter, firebaseAuthHelper and
 * validator.
 */
public final class SignUpBaseActivity_MembersInjector implements MembersInjector<SignUpBaseActivity> {
  private final Provider<SignUpNavigation> navigationProvider;

  private final Provider<SignUpPresenter> presenterProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  private final Provider<Validator> validatorProvider;

  public SignUpBaseActivity_MembersInjector(
      Provider<SignUpNavigation> navigationProvider, Provider<SignUpPresenter> presenterProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<Validator> validatorProvider) {
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<SignUpBaseActivity> create(
      Provider<SignUpNavigation> navigationProvider, Provider<SignUpPresenter> presenterProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider,
      Provider<Validator> validatorProvider) {
    return new SignUpBaseActivity_MembersInjector(navigationProvider, presenterProvider, firebaseAuthHelperProvider, validatorProvider);
  }

  @Override
  public void injectMembers(SignUpBaseActivity instance) {
    // Order is navigation, presenter, firebaseAuthHelper, validator. If a provider throws, the
    // fields after it stay unset.
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseAuthHelper(instance, firebaseAuthHelperProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  public static void injectNavigation(SignUpBaseActivity instance, SignUpNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPresenter(SignUpBaseActivity instance, SignUpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFirebaseAuthHelper(
      SignUpBaseActivity instance, FirebaseAuthHelper firebaseAuthHelper) {
    instance.firebaseAuthHelper = firebaseAuthHelper;
  }

  public static void injectValidator(SignUpBaseActivity instance, Validator validator) {
    instance.validator = validator;
  }
}
