/*
 * Assembles SignUpPresenter objects for Dagger from six use case providers: guest login, phone
 * number verification, GenerateSignUpTacUseCase, sign-up, user login and auth code verification.
 * The constructor only stores the providers. get() passes them to provideInstance, which resolves
 * each one once and hands the six results to a new presenter. All three construction paths list
 * the dependencies in the same fixed order, so any change to the presenter's constructor must be
 * mirrored in every one of them.
 */
package com.welvilor.presentation.activities.signup.mvp;

import com.welvilor.domain.usecases.account.GenerateSignUpTacUseCase;
import com.welvilor.domain.usecases.account.SignUpUseCase;
import com.welvilor.domain.usecases.account.VerifyAuthCodeUseCase;
import com.welvilor.domain.usecases.account.VerifyPhoneNumberUseCase;
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase;
import com.welvilor.domain.usecases.auth.LoginAsUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  /**
   * Like the five fields below, this holds a provider rather than a use case, so resolution waits
   * until a presenter is actually requested.
   */
  private final Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  private final Provider<GenerateSignUpTacUseCase> generateSignUpTacUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider;

  private final Provider<VerifyAuthCodeUseCase> verifyAuthCodeUseCaseProvider;

  public SignUpPresenter_Factory(Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<GenerateSignUpTacUseCase> generateSignUpTacUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider,
      Provider<VerifyAuthCodeUseCase> verifyAuthCodeUseCaseProvider) {
    this.loginAsGuestUseCaseProvider = loginAsGuestUseCaseProvider;
    this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
    this.generateSignUpTacUseCaseProvider = generateSignUpTacUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.loginAsUserUseCaseProvider = loginAsUserUseCaseProvider;
    this.verifyAuthCodeUseCaseProvider = verifyAuthCodeUseCaseProvider;
  }

  /**
   * Each call builds a separate presenter and pulls six use cases; no instance is remembered
   * between calls.
   */
  @Override
  public SignUpPresenter get() {
    return provideInstance(loginAsGuestUseCaseProvider, verifyPhoneNumberUseCaseProvider, generateSignUpTacUseCaseProvider, signUpUseCaseProvider, loginAsUserUseCaseProvider, verifyAuthCodeUseCaseProvider);
  }

  /**
   * Providers are resolved left to right, guest login first and VerifyAuthCodeUseCase last,
   * matching the presenter's parameter order. The constructor does no checks, so a null provider
   * throws its NullPointerException here at get() time rather than when the factory was created.
   */
  public static SignUpPresenter provideInstance(
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<GenerateSignUpTacUseCase> generateSignUpTacUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider,
      Provider<VerifyAuthCodeUseCase> verifyAuthCodeUseCaseProvider) {
    return new SignUpPresenter(loginAsGuestUseCaseProvider.get(), verifyPhoneNumberUseCaseProvider.get(), generateSignUpTacUseCaseProvider.get(), signUpUseCaseProvider.get(), loginAsUserUseCaseProvider.get(), verifyAuthCodeUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the providers in the identical order.
   */
  public static SignUpPresenter_Factory create(
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<GenerateSignUpTacUseCase> generateSignUpTacUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider,
      Provider<VerifyAuthCodeUseCase> verifyAuthCodeUseCaseProvider) {
    return new SignUpPresenter_Factory(loginAsGuestUseCaseProvider, verifyPhoneNumberUseCaseProvider, generateSignUpTacUseCaseProvider, signUpUseCaseProvider, loginAsUserUseCaseProvider, verifyAuthCodeUseCaseProvider);
  }

  /**
   * Takes ready use cases in the same order as provideInstance and calls the constructor directly,
   * with no provider involved.
   */
  public static SignUpPresenter newSignUpPresenter(LoginAsGuestUseCase loginAsGuestUseCase,
      VerifyPhoneNumberUseCase verifyPhoneNumberUseCase,
      GenerateSignUpTacUseCase generateSignUpTacUseCase, SignUpUseCase signUpUseCase,
      LoginAsUserUseCase loginAsUserUseCase, VerifyAuthCodeUseCase verifyAuthCodeUseCase) {
    return new SignUpPresenter(loginAsGuestUseCase, verifyPhoneNumberUseCase, generateSignUpTacUseCase, signUpUseCase, loginAsUserUseCase, verifyAuthCodeUseCase);
  }
}
