/*
 * Supplies SpicyChallengePresenter objects to Dagger, combining the Android Application with four
 * use cases: GetAccountInfoUseCase plus the create, confirm and complete entry use cases. The
 * constructor stores the providers untouched, and they are only resolved inside provideInstance.
 * get() calls provideInstance each time a presenter is needed, so each request yields a new
 * presenter built from whatever the providers return at that point.
 */
package com.welvilor.presentation.activities.spicy_challenge.mvp;

import android.app.Application;

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase;
import com.welvilor.domain.usecases.spicy_challenge.CompleteEntryUseCase;
import com.welvilor.domain.usecases.spicy_challenge.ConfirmEntryUseCase;
import com.welvilor.domain.usecases.spicy_challenge.CreateEntryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpicyChallengePresenter_Factory implements Factory<SpicyChallengePresenter> {
  /**
   * The Application is injected through a provider like the use cases, so it is read on each get()
   * rather than captured once.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<CreateEntryUseCase> createEntryUseCaseProvider;

  private final Provider<ConfirmEntryUseCase> confirmEntryUseCaseProvider;

  private final Provider<CompleteEntryUseCase> completeEntryUseCaseProvider;

  public SpicyChallengePresenter_Factory(Provider<Application> applicationProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<CreateEntryUseCase> createEntryUseCaseProvider,
      Provider<ConfirmEntryUseCase> confirmEntryUseCaseProvider,
      Provider<CompleteEntryUseCase> completeEntryUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.createEntryUseCaseProvider = createEntryUseCaseProvider;
    this.confirmEntryUseCaseProvider = confirmEntryUseCaseProvider;
    this.completeEntryUseCaseProvider = completeEntryUseCaseProvider;
  }

  @Override
  public SpicyChallengePresenter get() {
    return provideInstance(applicationProvider, getAccountInfoUseCaseProvider, createEntryUseCaseProvider, confirmEntryUseCaseProvider, completeEntryUseCaseProvider);
  }

  /**
   * Arguments are evaluated left to right: Application first, then account info, then the create,
   * confirm and complete entry use cases. This is also the order the presenter constructor
   * expects. A null provider surfaces as a NullPointerException here, not at factory construction.
   */
  public static SpicyChallengePresenter provideInstance(
      Provider<Application> applicationProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<CreateEntryUseCase> createEntryUseCaseProvider,
      Provider<ConfirmEntryUseCase> confirmEntryUseCaseProvider,
      Provider<CompleteEntryUseCase> completeEntryUseCaseProvider) {
    return new SpicyChallengePresenter(applicationProvider.get(), getAccountInfoUseCaseProvider.get(), createEntryUseCaseProvider.get(), confirmEntryUseCaseProvider.get(), completeEntryUseCaseProvider.get());
  }

  public static SpicyChallengePresenter_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<CreateEntryUseCase> createEntryUseCaseProvider,
      Provider<ConfirmEntryUseCase> confirmEntryUseCaseProvider,
      Provider<CompleteEntryUseCase> completeEntryUseCaseProvider) {
    return new SpicyChallengePresenter_Factory(applicationProvider, getAccountInfoUseCaseProvider, createEntryUseCaseProvider, confirmEntryUseCaseProvider, completeEntryUseCaseProvider);
  }

  /**
   * Direct constructor call with already-resolved objects, bypassing every provider.
   */
  public static SpicyChallengePresenter newSpicyChallengePresenter(Application application,
      GetAccountInfoUseCase getAccountInfoUseCase, CreateEntryUseCase createEntryUseCase,
      ConfirmEntryUseCase confirmEntryUseCase, CompleteEntryUseCase completeEntryUseCase) {
    return new SpicyChallengePresenter(application, getAccountInfoUseCase, createEntryUseCase, confirmEntryUseCase, completeEntryUseCase);
  }
}
