package com.welvilor.dataproviders.services.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks welvilorApiProvider for a WelvilorApi and wraps it in a new
 * WelvilorApiService. No instance is cached here, so any sharing must come from whoever
 * supplies the provider.
 */
public final class WelvilorApiService_Factory implements Factory<WelvilorApiService> {
  private final Provider<WelvilorApi> welvilorApiProvider;

  public WelvilorApiService_Factory(Provider<WelvilorApi> welvilorApiProvider) {
    this.welvilorApiProvider = welvilorApiProvider;
  }

  @Override
  public WelvilorApiService get() {
    return provideInstance(welvilorApiProvider);
  }

  public static WelvilorApiService provideInstance(Provider<WelvilorApi> welvilorApiProvider) {
    return new WelvilorApiService(welvilorApiProvider.get());
  }

  public static WelvilorApiService_Factory create(Provider<WelvilorApi> welvilorApiProvider) {
    return new WelvilorApiService_Factory(welvilorApiProvider);
  }

  /**
   * Builds directly from a given WelvilorApi, skipping the provider.
   */
  public static WelvilorApiService newWelvilorApiService(WelvilorApi welvilorApi) {
    return new WelvilorApiService(welvilorApi);
  }
}
