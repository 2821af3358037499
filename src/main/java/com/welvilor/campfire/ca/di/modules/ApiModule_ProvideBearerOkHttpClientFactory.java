/*
 * Builds a BearerOkhttpClient by resolving a BearerAuthInterceptor and a TokenAuthenticator from
 * their providers and handing both to ApiModule.provideBearerOkHttpClient. Control passes from get
 * to provideInstance, which resolves the dependencies, then to the static proxy, which calls the
 * module and null-checks its result. The module and both providers are held unchanged for the
 * factory's life. No instance is kept, so each get produces whatever the module returns on that
 * call.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.api.authenticator.TokenAuthenticator;
import com.welvilor.campfire.ca.api.interceptors.BearerAuthInterceptor;
import com.welvilor.campfire.ca.api.interceptors.BearerOkhttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBearerOkHttpClientFactory
    implements Factory<BearerOkhttpClient> {
  private final ApiModule module;

  /**
   * Supplies the interceptor argument; it is resolved on every get, never stored.
   */
  private final Provider<BearerAuthInterceptor> bearerAuthInterceptorProvider;

  /**
   * Supplies the authenticator argument; it too is resolved on every get call.
   */
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public ApiModule_ProvideBearerOkHttpClientFactory(
      ApiModule module,
      Provider<BearerAuthInterceptor> bearerAuthInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.bearerAuthInterceptorProvider = bearerAuthInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public BearerOkhttpClient get() {
    return provideInstance(module, bearerAuthInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static BearerOkhttpClient provideInstance(
      ApiModule module,
      Provider<BearerAuthInterceptor> bearerAuthInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // Arguments are evaluated left to right, so the interceptor is fetched before the
    // authenticator. If either provider throws, the module method is not called.
    return proxyProvideBearerOkHttpClient(module, bearerAuthInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static ApiModule_ProvideBearerOkHttpClientFactory create(
      ApiModule module,
      Provider<BearerAuthInterceptor> bearerAuthInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new ApiModule_ProvideBearerOkHttpClientFactory(module, bearerAuthInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static BearerOkhttpClient proxyProvideBearerOkHttpClient(ApiModule instance,
      BearerAuthInterceptor bearerAuthInterceptor, TokenAuthenticator tokenAuthenticator) {
    // A null from the module raises NullPointerException with this message instead of leaking a
    // null client to callers.
    return Preconditions.checkNotNull(instance.provideBearerOkHttpClient(bearerAuthInterceptor, tokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
