/*
 * Supplies MainPresenter objects through Dagger's Factory interface, built from three use-case
 * providers: version lookup, location sending and reward-code submission. The constructor stores
 * the providers. get() hands them to provideInstance, which resolves each and constructs a new
 * presenter. create builds the factory from providers, and newMainPresenter builds a presenter
 * from use cases that already exist.
 */
package com.welvilor.presentation.activities.main.mvp;

import com.welvilor.domain.usecases.app.GetVersionUseCase;
import com.welvilor.domain.usecases.member.SendLocationUseCase;
import com.welvilor.domain.usecases.member.SubmitRewardCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<GetVersionUseCase> getVersionUseCaseProvider;

  private final Provider<SendLocationUseCase> sendLocationUseCaseProvider;

  private final Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider;

  /**
   * Stores the three providers without resolving any of them, so the factory can be created before
   * the use cases are available.
   */
  public MainPresenter_Factory(
      Provider<GetVersionUseCase> getVersionUseCaseProvider,
      Provider<SendLocationUseCase> sendLocationUseCaseProvider,
      Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider) {
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.sendLocationUseCaseProvider = sendLocationUseCaseProvider;
    this.submitRewardCodeUseCaseProvider = submitRewardCodeUseCaseProvider;
  }

  @Override
  public MainPresenter get() {
    // Returns a new presenter on every call. Any sharing of use cases across presenters is decided
    // by the providers, not here.
    return provideInstance(
        getVersionUseCaseProvider,
        sendLocationUseCaseProvider,
        submitRewardCodeUseCaseProvider);
  }

  public static MainPresenter provideInstance(
      Provider<GetVersionUseCase> getVersionUseCaseProvider,
      Provider<SendLocationUseCase> sendLocationUseCaseProvider,
      Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider) {
    // Resolution runs left to right, version first and reward code last. A throwing provider stops
    // the remaining ones from being queried.
    return new MainPresenter(
        getVersionUseCaseProvider.get(),
        sendLocationUseCaseProvider.get(),
        submitRewardCodeUseCaseProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<GetVersionUseCase> getVersionUseCaseProvider,
      Provider<SendLocationUseCase> sendLocationUseCaseProvider,
      Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider) {
    return new MainPresenter_Factory(
        getVersionUseCaseProvider,
        sendLocationUseCaseProvider,
        submitRewardCodeUseCaseProvider);
  }

  /**
   * Direct construction path that calls no provider, for callers that already hold the three use
   * cases.
   */
  public static MainPresenter newMainPresenter(
      GetVersionUseCase getVersionUseCase,
      SendLocationUseCase sendLocationUseCase,
      SubmitRewardCodeUseCase submitRewardCodeUseCase) {
    return new MainPresenter(
        getVersionUseCase, sendLocationUseCase, submitRewardCodeUseCase);
  }
}
