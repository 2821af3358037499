/*
 * Produces EditProfilePresenter objects for dependency injection through Dagger's Factory
 * interface. The factory stores one provider for the profile-update use case. Every get() resolves
 * that provider and hands the resulting use case to a new presenter, so two calls give two
 * separate presenters. create builds the factory from a provider, and newEditProfilePresenter
 * builds a presenter straight from a use case.
 */
package com.welvilor.presentation.activities.edit_profile.mvp;

import com.welvilor.domain.usecases.account.UpdateAccountProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  /**
   * Resolved lazily, so nothing is fetched until get() or provideInstance runs.
   */
  private final Provider<UpdateAccountProfileUseCase> updateAccountProfileUseCaseProvider;

  public EditProfilePresenter_Factory(
      Provider<UpdateAccountProfileUseCase> updateAccountProfileUseCaseProvider) {
    this.updateAccountProfileUseCaseProvider = updateAccountProfileUseCaseProvider;
  }

  @Override
  public EditProfilePresenter get() {
    return provideInstance(updateAccountProfileUseCaseProvider);
  }

  public static EditProfilePresenter provideInstance(
      Provider<UpdateAccountProfileUseCase> updateAccountProfileUseCaseProvider) {
    return new EditProfilePresenter(updateAccountProfileUseCaseProvider.get());
  }

  public static EditProfilePresenter_Factory create(
      Provider<UpdateAccountProfileUseCase> updateAccountProfileUseCaseProvider) {
    return new EditProfilePresenter_Factory(updateAccountProfileUseCaseProvider);
  }

  /**
   * Bypasses providers, for code that already owns an update use case.
   */
  public static EditProfilePresenter newEditProfilePresenter(
      UpdateAccountProfileUseCase updateAccountProfileUseCase) {
    return new EditProfilePresenter(updateAccountProfileUseCase);
  }
}
