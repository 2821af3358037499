/*
 * Supplies ApplicationCheckerService objects to Dagger, wiring in the use case that stores user
 * preferences. The factory keeps only the Provider and resolves it when get is called. create
 * wraps a Provider in a new factory, while newApplicationCheckerService takes a use case the
 * caller already holds and never touches a Provider.
 */
package com.welvilor.campfire.ca.services;

import com.welvilor.domain.usecases.member.StoreUserPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationCheckerService_Factory implements Factory<ApplicationCheckerService> {
  private final Provider<StoreUserPreferencesUseCase> storeUserPreferencesUseCaseProvider;

  public ApplicationCheckerService_Factory(
      Provider<StoreUserPreferencesUseCase> storeUserPreferencesUseCaseProvider) {
    this.storeUserPreferencesUseCaseProvider = storeUserPreferencesUseCaseProvider;
  }

  @Override
  public ApplicationCheckerService get() {
    return provideInstance(storeUserPreferencesUseCaseProvider);
  }

  public static ApplicationCheckerService provideInstance(
      Provider<StoreUserPreferencesUseCase> storeUserPreferencesUseCaseProvider) {
    // Each call resolves the Provider again and builds a fresh service, so no instance is reused
    // by this factory.
    return new ApplicationCheckerService(storeUserPreferencesUseCaseProvider.get());
  }

  public static ApplicationCheckerService_Factory create(
      Provider<StoreUserPreferencesUseCase> storeUserPreferencesUseCaseProvider) {
    return new ApplicationCheckerService_Factory(storeUserPreferencesUseCaseProvider);
  }

  public static ApplicationCheckerService newApplicationCheckerService(
      StoreUserPreferencesUseCase storeUserPreferencesUseCase) {
    return new ApplicationCheckerService(storeUserPreferencesUseCase);
  }
}
