/*
 * Produces FcmService objects for Dagger from two use cases, one that registers an FCM token and
 * one that removes it. The factory stores a Provider for each and resolves both only when get is
 * called. It passes them to the service constructor with register first and remove second. Static
 * helpers let callers build the factory from Providers, or build the service from use cases they
 * already have.
 */
package com.welvilor.campfire.ca.services;

import com.welvilor.domain.usecases.fcm.RegisterFcmTokenUseCase;
import com.welvilor.domain.usecases.fcm.RemoveFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmService_Factory implements Factory<FcmService> {
  private final Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider;

  private final Provider<RemoveFcmTokenUseCase> removeFcmTokenUseCaseProvider;

  public FcmService_Factory(Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<RemoveFcmTokenUseCase> removeFcmTokenUseCaseProvider) {
    this.registerFcmTokenUseCaseProvider = registerFcmTokenUseCaseProvider;
    this.removeFcmTokenUseCaseProvider = removeFcmTokenUseCaseProvider;
  }

  @Override
  public FcmService get() {
    return provideInstance(registerFcmTokenUseCaseProvider, removeFcmTokenUseCaseProvider);
  }

  public static FcmService provideInstance(
      Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<RemoveFcmTokenUseCase> removeFcmTokenUseCaseProvider) {
    // Both Providers are queried on every call, register first and then remove, and each call
    // returns a new FcmService.
    return new FcmService(registerFcmTokenUseCaseProvider.get(), removeFcmTokenUseCaseProvider.get());
  }

  public static FcmService_Factory create(
      Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<RemoveFcmTokenUseCase> removeFcmTokenUseCaseProvider) {
    return new FcmService_Factory(registerFcmTokenUseCaseProvider, removeFcmTokenUseCaseProvider);
  }

  public static FcmService newFcmService(RegisterFcmTokenUseCase registerFcmTokenUseCase,
      RemoveFcmTokenUseCase removeFcmTokenUseCase) {
    return new FcmService(registerFcmTokenUseCase, removeFcmTokenUseCase);
  }
}
