/*
 * Wires four dependencies into an EditProfileBaseActivity. The constructor keeps one final
 * provider per field. injectMembers calls get() on each in declaration order and passes the result
 * to a static setter that writes the field, so after a normal return all four fields hold values
 * from the providers. The setters can also be used alone to set one field with a ready object.
 */
package com.welvilor.campfire.ca.activities.edit_profile;

import com.welvilor.campfire.ca.activities.edit_profile.navigation.EditProfileNavigation;
import com.welvilor.campfire.ca.activities.edit_profile.viewmodel.EditProfileViewModelFactory;
import com.welvilor.presentation.activities.edit_profile.mvp.EditProfilePresenter;
import io.github.calmenix.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of EditProfileBaseActivity: presenter, factory, validator and navigation.
 */
public final class EditProfileBaseActivity_MembersInjector implements MembersInjector<EditProfileBaseActivity> {
  private final Provider<EditProfilePresenter> presenterProvider;

  private final Provider<EditProfileViewModelFactory> factoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<EditProfileNavigation> navigationProvider;

  /**
   * The four parameters have distinct types, so passing them in the wrong order fails to compile
   * rather than cross-wiring the fields.
   */
  public EditProfileBaseActivity_MembersInjector(
      Provider<EditProfilePresenter> presenterProvider,
      Provider<EditProfileViewModelFactory> factoryProvider, Provider<Validator> validatorProvider,
      Provider<EditProfileNavigation> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.factoryProvider = factoryProvider;
    this.validatorProvider = validatorProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<EditProfileBaseActivity> create(
      Provider<EditProfilePresenter> presenterProvider,
      Provider<EditProfileViewModelFactory> factoryProvider, Provider<Validator> validatorProvider,
      Provider<EditProfileNavigation> navigationProvider) {
    return new EditProfileBaseActivity_MembersInjector(presenterProvider, factoryProvider, validatorProvider, navigationProvider);
  }

  @Override
  public void injectMembers(EditProfileBaseActivity instance) {
    // Order matters only on failure: if a provider throws, the fields set before it keep their new
    // values and the later ones keep whatever they held before.
    injectPresenter(instance, presenterProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectPresenter(
      EditProfileBaseActivity instance, EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFactory(
      EditProfileBaseActivity instance, EditProfileViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectValidator(EditProfileBaseActivity instance, Validator validator) {
    // No validation happens here; the validator instance is stored exactly as given, and a null
    // instance throws NullPointerException.
    instance.validator = validator;
  }

  public static void injectNavigation(
      EditProfileBaseActivity instance, EditProfileNavigation navigation) {
    instance.navigation = navigation;
  }
}
