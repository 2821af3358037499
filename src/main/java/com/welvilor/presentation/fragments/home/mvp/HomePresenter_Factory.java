/*
 * Builds HomePresenter objects for Dagger through its Factory interface, using three Providers for
 * reading the account profile, updating the account profile and getting highlights. The factory
 * stores the providers once. Each get() passes them to provideInstance, which takes one value from
 * each provider and calls the HomePresenter constructor in that fixed order.
 */
package com.welvilor.presentation.fragments.home.mvp;

import com.welvilor.domain.usecases.account.GetAccountProfileUseCase;
import com.welvilor.domain.usecases.account.UpdateAccountProfileUseCase;
import com.welvilor.domain.usecases.highlight.GetHighlightUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Providers are stored rather than use case objects, so each get() asks them again instead of
   * reusing values fixed when the factory was built.
   */
  private final Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider;
  private final Provider<UpdateAccountProfileUseCase> updateAccountProfileUseCaseProvider;
  private final Provider<GetHighlightUseCase> getHighlightUseCaseProvider;

  public HomePresenter_Factory(
      Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider,
      Provider<UpdateAccountProfileUseCase> updateAccountProfileUseCaseProvider,
      Provider<GetHighlightUseCase> getHighlightUseCaseProvider) {
    this.getAccountProfileUseCaseProvider = getAccountProfileUseCaseProvider;
    this.updateAccountProfileUseCaseProvider = updateAccountProfileUseCaseProvider;
    this.getHighlightUseCaseProvider = getHighlightUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(getAccountProfileUseCaseProvider, updateAccountProfileUseCaseProvider, getHighlightUseCaseProvider);
  }

  public static HomePresenter provideInstance(
      Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider,
      Provider<UpdateAccountProfileUseCase> updateAccountProfileUseCaseProvider,
      Provider<GetHighlightUseCase> getHighlightUseCaseProvider) {
    // Argument order must match the HomePresenter constructor: profile read, profile update,
    // highlight. Each call creates a new presenter.
    return new HomePresenter(getAccountProfileUseCaseProvider.get(), updateAccountProfileUseCaseProvider.get(), getHighlightUseCaseProvider.get());
  }

  /**
   * Wraps the providers in a new factory. None of them is queried until get() runs.
   */
  public static HomePresenter_Factory create(
      Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider,
      Provider<UpdateAccountProfileUseCase> updateAccountProfileUseCaseProvider,
      Provider<GetHighlightUseCase> getHighlightUseCaseProvider) {
    return new HomePresenter_Factory(getAccountProfileUseCaseProvider, updateAccountProfileUseCaseProvider, getHighlightUseCaseProvider);
  }

  /**
   * Takes ready use cases for callers that already hold them, so no provider is consulted.
   */
  public static HomePresenter newHomePresenter(GetAccountProfileUseCase getAccountProfileUseCase,
      UpdateAccountProfileUseCase updateAccountProfileUseCase,
      GetHighlightUseCase getHighlightUseCase) {
    return new HomePresenter(getAccountProfileUseCase, updateAccountProfileUseCase, getHighlightUseCase);
  }
}
