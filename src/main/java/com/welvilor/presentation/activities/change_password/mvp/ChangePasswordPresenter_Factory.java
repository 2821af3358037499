/*
 * Builds ChangePasswordPresenter objects for dependency injection through Dagger's Factory
 * interface. A factory instance keeps one provider for the change-password use case. Each get()
 * call asks that provider for a use case and passes it into a freshly constructed presenter. The
 * static create and newChangePasswordPresenter methods serve callers that hold only a provider or
 * an already built use case.
 */
package com.welvilor.presentation.activities.change_password.mvp;

import com.welvilor.domain.usecases.account.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Stored unresolved, so the use case is fetched again at every get() call rather than once when
   * the factory is built.
   */
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(changePasswordUseCaseProvider);
  }

  public static ChangePasswordPresenter provideInstance(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordPresenter(changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordUseCaseProvider);
  }

  /**
   * Takes a ready use case and never touches a provider.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter(
      ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordPresenter(changePasswordUseCase);
  }
}
