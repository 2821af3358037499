/*
 * Builds AuthApiService objects for Dagger: each get() pulls an AuthApi from the stored provider
 * and wraps it in a new AuthApiService, with nothing cached here.
 */
package com.welvilor.dataproviders.services.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthApiService_Factory implements Factory<AuthApiService> {
  private final Provider<AuthApi> authApiProvider;

  public AuthApiService_Factory(Provider<AuthApi> authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthApiService get() {
    return provideInstance(authApiProvider);
  }

  public static AuthApiService provideInstance(Provider<AuthApi> authApiProvider) {
    return new AuthApiService(authApiProvider.get());
  }

  public static AuthApiService_Factory create(Provider<AuthApi> authApiProvider) {
    return new AuthApiService_Factory(authApiProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold an AuthApi.
   */
  public static AuthApiService newAuthApiService(AuthApi authApi) {
    return new AuthApiService(authApi);
  }
}
