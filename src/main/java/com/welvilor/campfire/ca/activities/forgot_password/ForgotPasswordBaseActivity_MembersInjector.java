/*
 * Populates a ForgotPasswordBaseActivity from four final providers that the constructor sets once.
 * injectMembers reads them in the listed order and delegates each write to a static setter, the
 * only place a field is touched here. The injector holds no per-activity state, so one instance
 * may inject any number of activities.
 */
package com.welvilor.campfire.ca.activities.forgot_password;

import com.welvilor.campfire.ca.activities.forgot_password.navigation.ForgotPasswordNavigation;
import com.welvilor.campfire.ca.tools.FirebaseAuthHelper;
import com.welvilor.presentation.activities.forgot_password.mvp.ForgotPasswordPresenter;
import io.github.calmenix.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of ForgotPasswordBaseActivity: presenter, navigation, validator and
 * firebaseAuthHelper.
 */
public final class ForgotPasswordBaseActivity_MembersInjector implements MembersInjector<ForgotPasswordBaseActivity> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  private final Provider<ForgotPasswordNavigation> navigationProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  /**
   * Argument order is presenter, navigation, validator, firebaseAuthHelper. Each type differs, so
   * a mix-up is a compile error rather than a wrong wiring.
   */
  public ForgotPasswordBaseActivity_MembersInjector(
      Provider<ForgotPasswordPresenter> presenterProvider,
      Provider<ForgotPasswordNavigation> navigationProvider, Provider<Validator> validatorProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
    this.validatorProvider = validatorProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
  }

  public static MembersInjector<ForgotPasswordBaseActivity> create(
      Provider<ForgotPasswordPresenter> presenterProvider,
      Provider<ForgotPasswordNavigation> navigationProvider, Provider<Validator> validatorProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider) {
    // Gives the same result as calling the constructor directly with these four providers.
    return new ForgotPasswordBaseActivity_MembersInjector(presenterProvider, navigationProvider, validatorProvider, firebaseAuthHelperProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordBaseActivity instance) {
    // Each get() runs once per call here. A provider that throws stops the sequence, leaving later
    // fields such as firebaseAuthHelper unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectFirebaseAuthHelper(instance, firebaseAuthHelperProvider.get());
  }

  public static void injectPresenter(
      ForgotPasswordBaseActivity instance, ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(
      ForgotPasswordBaseActivity instance, ForgotPasswordNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectValidator(ForgotPasswordBaseActivity instance, Validator validator) {
    instance.validator = validator;
  }

  public static void injectFirebaseAuthHelper(
      ForgotPasswordBaseActivity instance, FirebaseAuthHelper firebaseAuthHelper) {
    // Assigns the field with no null check; it must stay non-private for this same-package write
    // to compile.
    instance.firebaseAuthHelper = firebaseAuthHelper;
  }
}
