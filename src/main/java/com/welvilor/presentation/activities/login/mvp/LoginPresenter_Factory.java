/*
 * Hands out LoginPresenter objects through Dagger's Factory interface by resolving a stored
 * user-login use-case provider and constructing a new presenter around the result at each get()
 * call. create and newLoginPresenter cover provider-based and instance-based callers.
 */
package com.welvilor.presentation.activities.login.mvp;

import com.welvilor.domain.usecases.auth.LoginAsUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Only provider this factory holds. It is queried at each get() call.
   */
  private final Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider;

  public LoginPresenter_Factory(Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider) {
    this.loginAsUserUseCaseProvider = loginAsUserUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(loginAsUserUseCaseProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider) {
    return new LoginPresenter(loginAsUserUseCaseProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider) {
    return new LoginPresenter_Factory(loginAsUserUseCaseProvider);
  }

  /**
   * Skips provider resolution entirely.
   */
  public static LoginPresenter newLoginPresenter(LoginAsUserUseCase loginAsUserUseCase) {
    return new LoginPresenter(loginAsUserUseCase);
  }
}
