/*
 * Dagger factory that obtains a RxJava2CallAdapterFactory by calling provideCallAdapterFactory on
 * the ApiModule it holds. get() goes through provideInstance to the static proxy method, so each
 * call asks the module again and nothing is cached here.
 */
package com.welvilor.campfire.ca.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Supplies the RxJava2CallAdapterFactory from ApiModule.provideCallAdapterFactory.
 */
public final class ApiModule_ProvideCallAdapterFactoryFactory
    implements Factory<RxJava2CallAdapterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideCallAdapterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideInstance(module);
  }

  public static RxJava2CallAdapterFactory provideInstance(ApiModule module) {
    return proxyProvideCallAdapterFactory(module);
  }

  public static ApiModule_ProvideCallAdapterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideCallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideCallAdapterFactory(ApiModule instance) {
    // A null from the module throws a NullPointerException with this message, since the method is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
