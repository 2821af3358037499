/*
 * Supplies a BasicOkhttpClient by fetching a BasicAuthInterceptor from its provider and passing it
 * to ApiModule.provideBasicOkHttpClient. Each request runs from get through provideInstance to
 * proxyProvideBasicOkHttpClient. The interceptor is resolved before the module method runs. The
 * module and provider sit in final fields and nothing is cached here, so every get call asks the
 * module for a client again.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.api.interceptors.BasicAuthInterceptor;
import com.welvilor.campfire.ca.api.interceptors.BasicOkhttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBasicOkHttpClientFactory
    implements Factory<BasicOkhttpClient> {
  /**
   * Not checked for null on construction; a null module only shows up as a NullPointerException
   * once get calls into it.
   */
  private final ApiModule module;

  private final Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

  public ApiModule_ProvideBasicOkHttpClientFactory(
      ApiModule module,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    this.module = module;
    this.basicAuthInterceptorProvider = basicAuthInterceptorProvider;
  }

  @Override
  public BasicOkhttpClient get() {
    return provideInstance(module, basicAuthInterceptorProvider);
  }

  public static BasicOkhttpClient provideInstance(
      ApiModule module,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    // If the interceptor provider throws, the module method is never reached.
    return proxyProvideBasicOkHttpClient(module, basicAuthInterceptorProvider.get());
  }

  public static ApiModule_ProvideBasicOkHttpClientFactory create(
      ApiModule module,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    return new ApiModule_ProvideBasicOkHttpClientFactory(module, basicAuthInterceptorProvider);
  }

  public static BasicOkhttpClient proxyProvideBasicOkHttpClient(ApiModule instance,
      BasicAuthInterceptor basicAuthInterceptor) {
    // A null client from the module becomes a NullPointerException with this message, so injection
    // sites never receive null.
    return Preconditions.checkNotNull(instance.provideBasicOkHttpClient(basicAuthInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
