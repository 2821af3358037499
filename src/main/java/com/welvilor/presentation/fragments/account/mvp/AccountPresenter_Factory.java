/*
 * Makes AccountPresenter objects for Dagger from a LogoutUseCase provider. The provider is kept in
 * a final field and asked for a use case once per get(), so every call returns a fresh presenter.
 */
package com.welvilor.presentation.fragments.account.mvp;

import com.welvilor.domain.usecases.account.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public AccountPresenter_Factory(Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public AccountPresenter get() {
    return provideInstance(logoutUseCaseProvider);
  }

  public static AccountPresenter provideInstance(Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountPresenter(logoutUseCaseProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountPresenter_Factory(logoutUseCaseProvider);
  }

  /**
   * Builds a presenter from an existing LogoutUseCase without touching any provider.
   */
  public static AccountPresenter newAccountPresenter(LogoutUseCase logoutUseCase) {
    return new AccountPresenter(logoutUseCase);
  }
}
