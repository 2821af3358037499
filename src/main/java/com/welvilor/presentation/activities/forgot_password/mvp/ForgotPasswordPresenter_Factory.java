/*
 * Creates ForgotPasswordPresenter objects through Dagger's Factory interface from five use-case
 * providers covering guest login, phone verification, the forgot-password request, password reset
 * and auth-code verification. The factory holds the providers without resolving them. get()
 * delegates to provideInstance, which resolves all five and constructs a new presenter from the
 * results. create builds a factory around given providers, and newForgotPasswordPresenter builds a
 * presenter directly from five ready use cases.
 */
package com.welvilor.presentation.activities.forgot_password.mvp;

import com.welvilor.domain.usecases.account.ForgotPasswordUseCase;
import com.welvilor.domain.usecases.account.ResetPasswordUseCase;
import com.welvilor.domain.usecases.account.VerifyAuthCodeUseCase;
import com.welvilor.domain.usecases.account.VerifyPhoneNumberUseCase;
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  /**
   * Guest-login provider, listed first, which makes it the first to be resolved when a presenter
   * is built.
   */
  private final Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<VerifyAuthCodeUseCase> verifyAuthCodeUseCaseProvider;

  /**
   * Assignment only: no provider is called here, so a provider that would fail has no effect until
   * a presenter is requested.
   */
  public ForgotPasswordPresenter_Factory(
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<VerifyAuthCodeUseCase> verifyAuthCodeUseCaseProvider) {
    this.loginAsGuestUseCaseProvider = loginAsGuestUseCaseProvider;
    this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.verifyAuthCodeUseCaseProvider = verifyAuthCodeUseCaseProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Passes the stored providers in the same order the presenter constructor receives their
    // products, guest login first and auth-code verification last.
    return provideInstance(
        loginAsGuestUseCaseProvider,
        verifyPhoneNumberUseCaseProvider,
        forgotPasswordUseCaseProvider,
        resetPasswordUseCaseProvider,
        verifyAuthCodeUseCaseProvider);
  }

  public static ForgotPasswordPresenter provideInstance(
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<VerifyAuthCodeUseCase> verifyAuthCodeUseCaseProvider) {
    // Each get() on the five providers happens exactly once per presenter, in argument order from
    // left to right. An exception from, for example, the third provider (forgot password) means
    // the reset and auth-code providers are never called and nothing is returned.
    return new ForgotPasswordPresenter(
        loginAsGuestUseCaseProvider.get(),
        verifyPhoneNumberUseCaseProvider.get(),
        forgotPasswordUseCaseProvider.get(),
        resetPasswordUseCaseProvider.get(),
        verifyAuthCodeUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly, and kept static so callers can build the
   * factory without referring to the constructor.
   */
  public static ForgotPasswordPresenter_Factory create(
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<VerifyAuthCodeUseCase> verifyAuthCodeUseCaseProvider) {
    return new ForgotPasswordPresenter_Factory(
        loginAsGuestUseCaseProvider,
        verifyPhoneNumberUseCaseProvider,
        forgotPasswordUseCaseProvider,
        resetPasswordUseCaseProvider,
        verifyAuthCodeUseCaseProvider);
  }

  /**
   * Needs no providers and resolves nothing, so the caller decides exactly which five use case
   * instances the presenter receives.
   */
  public static ForgotPasswordPresenter newForgotPasswordPresenter(
      LoginAsGuestUseCase loginAsGuestUseCase,
      VerifyPhoneNumberUseCase verifyPhoneNumberUseCase,
      ForgotPasswordUseCase forgotPasswordUseCase,
      ResetPasswordUseCase resetPasswordUseCase,
      VerifyAuthCodeUseCase verifyAuthCodeUseCase) {
    return new ForgotPasswordPresenter(
        loginAsGuestUseCase,
        verifyPhoneNumberUseCase,
        forgotPasswordUseCase,
        resetPasswordUseCase,
        verifyAuthCodeUseCase);
  }
}
