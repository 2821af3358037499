/*
 * Produces WelvilorApi by resolving three collaborators from providers and passing them to
 * ApiModule.provideWelvilorApi. get delegates to provideInstance, which pulls each dependency and
 * then calls the proxy. The proxy invokes the module and rejects a null result. The module and
 * providers are fixed at construction. Because no instance is cached here, every get call runs the
 * module method anew with freshly resolved arguments.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.api.interceptors.BearerOkhttpClient;
import com.welvilor.dataproviders.services.api.WelvilorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds WelvilorApi from the bearer client plus Retrofit's RxJava2 call adapter factory and
 * Gson converter factory. Only the bearer client is wired in here; the basic client plays no part.
 */
public final class ApiModule_ProvideWelvilorApiFactory
    implements Factory<WelvilorApi> {
  private final ApiModule module;

  /**
   * Source of the HTTP client passed to the module; resolved anew on each get.
   */
  private final Provider<BearerOkhttpClient> bearerOkhttpClientProvider;

  /**
   * Source of the call adapter factory handed to the module alongside the client.
   */
  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  /**
   * Source of the converter factory handed to the module as the last argument.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApiModule_ProvideWelvilorApiFactory(
      ApiModule module,
      Provider<BearerOkhttpClient> bearerOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.bearerOkhttpClientProvider = bearerOkhttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public WelvilorApi get() {
    return provideInstance(module, bearerOkhttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static WelvilorApi provideInstance(
      ApiModule module,
      Provider<BearerOkhttpClient> bearerOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // Dependencies are fetched in argument order: client, then call adapter factory, then
    // converter factory. An exception from any provider stops the build before the module method
    // runs.
    return proxyProvideWelvilorApi(module, bearerOkhttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApiModule_ProvideWelvilorApiFactory create(
      ApiModule module,
      Provider<BearerOkhttpClient> bearerOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApiModule_ProvideWelvilorApiFactory(module, bearerOkhttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static WelvilorApi proxyProvideWelvilorApi(ApiModule instance,
      BearerOkhttpClient bearerOkhttpClient, RxJava2CallAdapterFactory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // A null WelvilorApi from the module is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWelvilorApi(bearerOkhttpClient, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
