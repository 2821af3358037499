/*
 * Builds AnalyticsService objects for Dagger by passing the analytics-saving use case to the
 * service constructor. The factory holds only a Provider and resolves it when get is called, so
 * whether services share a use case depends on what that Provider returns.
 */
package com.welvilor.campfire.ca.services;

import com.welvilor.domain.usecases.analytics.SaveAnalyticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  private final Provider<SaveAnalyticsUseCase> saveAnalyticsUseCaseProvider;

  public AnalyticsService_Factory(Provider<SaveAnalyticsUseCase> saveAnalyticsUseCaseProvider) {
    this.saveAnalyticsUseCaseProvider = saveAnalyticsUseCaseProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideInstance(saveAnalyticsUseCaseProvider);
  }

  public static AnalyticsService provideInstance(
      Provider<SaveAnalyticsUseCase> saveAnalyticsUseCaseProvider) {
    // The Provider is asked once per call, and each call constructs a new service; nothing is
    // cached here.
    return new AnalyticsService(saveAnalyticsUseCaseProvider.get());
  }

  public static AnalyticsService_Factory create(
      Provider<SaveAnalyticsUseCase> saveAnalyticsUseCaseProvider) {
    return new AnalyticsService_Factory(saveAnalyticsUseCaseProvider);
  }

  public static AnalyticsService newAnalyticsService(SaveAnalyticsUseCase saveAnalyticsUseCase) {
    return new AnalyticsService(saveAnalyticsUseCase);
  }
}
