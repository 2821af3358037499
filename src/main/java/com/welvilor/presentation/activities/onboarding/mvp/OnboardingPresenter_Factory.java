/*
 * Produces OnboardingPresenter objects through Dagger's Factory interface from three providers:
 * token refresh, guest login and version lookup. The factory stores them unresolved. get()
 * delegates to provideInstance, which calls each provider once and feeds the results into a new
 * presenter. create wraps providers in a factory, and newOnboardingPresenter builds a presenter
 * from ready use cases.
 */
package com.welvilor.presentation.activities.onboarding.mvp;

import com.welvilor.domain.usecases.app.GetVersionUseCase;
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase;
import com.welvilor.domain.usecases.auth.RefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider;

  private final Provider<GetVersionUseCase> getVersionUseCaseProvider;

  /**
   * Only assigns fields, so no provider runs while the factory is being built.
   */
  public OnboardingPresenter_Factory(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<GetVersionUseCase> getVersionUseCaseProvider) {
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.loginAsGuestUseCaseProvider = loginAsGuestUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Argument order matches the presenter constructor: token refresh, guest login, then version.
    return provideInstance(
        refreshTokenUseCaseProvider, loginAsGuestUseCaseProvider, getVersionUseCaseProvider);
  }

  public static OnboardingPresenter provideInstance(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<GetVersionUseCase> getVersionUseCaseProvider) {
    // Providers are called in argument order, so the refresh-token provider runs first. If it
    // throws, the guest-login and version providers are never asked.
    return new OnboardingPresenter(
        refreshTokenUseCaseProvider.get(),
        loginAsGuestUseCaseProvider.get(),
        getVersionUseCaseProvider.get());
  }

  public static OnboardingPresenter_Factory create(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<GetVersionUseCase> getVersionUseCaseProvider) {
    return new OnboardingPresenter_Factory(
        refreshTokenUseCaseProvider, loginAsGuestUseCaseProvider, getVersionUseCaseProvider);
  }

  /**
   * Needs no providers, letting callers pass their own three use case instances.
   */
  public static OnboardingPresenter newOnboardingPresenter(
      RefreshTokenUseCase refreshTokenUseCase,
      LoginAsGuestUseCase loginAsGuestUseCase,
      GetVersionUseCase getVersionUseCase) {
    return new OnboardingPresenter(
        refreshTokenUseCase, loginAsGuestUseCase, getVersionUseCase);
  }
}
