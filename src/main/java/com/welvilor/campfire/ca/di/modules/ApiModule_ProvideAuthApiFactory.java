/*
 * Builds an AuthApi for injection by pulling three collaborators from providers, a
 * BasicOkhttpClient, an RxJava 2 call adapter factory and a Gson converter factory, and passing
 * them to ApiModule.provideAuthApi. get forwards to the static provideInstance, which resolves
 * each provider and hands the plain values to the static proxy, where the module is called and a
 * null result is rejected.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.api.interceptors.BasicOkhttpClient;
import com.welvilor.dataproviders.services.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final ApiModule module;

  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<BasicOkhttpClient> basicOkhttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApiModule_ProvideAuthApiFactory(
      ApiModule module,
      Provider<BasicOkhttpClient> basicOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.basicOkhttpClientProvider = basicOkhttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public AuthApi get() {
    return provideInstance(module, basicOkhttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static AuthApi provideInstance(
      ApiModule module,
      Provider<BasicOkhttpClient> basicOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // Each provider's get is called once per request, in the order client, call adapter,
    // converter; whether that yields fresh or shared objects depends on those providers.
    return proxyProvideAuthApi(module, basicOkhttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApiModule_ProvideAuthApiFactory create(
      ApiModule module,
      Provider<BasicOkhttpClient> basicOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApiModule_ProvideAuthApiFactory(module, basicOkhttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static AuthApi proxyProvideAuthApi(ApiModule instance,
      BasicOkhttpClient basicOkhttpClient, RxJava2CallAdapterFactory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // A null AuthApi from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthApi(basicOkhttpClient, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
