/*
 * Supplies a BearerAuthInterceptor straight from ApiModule.provideBearerAuthInterceptor, with no
 * other dependency, by way of get, provideInstance and the static proxy. Nothing is cached, so
 * each get call invokes the module method again.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.api.interceptors.BearerAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideBearerAuthInterceptorFactory
    implements Factory<BearerAuthInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideBearerAuthInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public BearerAuthInterceptor get() {
    return provideInstance(module);
  }

  public static BearerAuthInterceptor provideInstance(ApiModule module) {
    return proxyProvideBearerAuthInterceptor(module);
  }

  public static ApiModule_ProvideBearerAuthInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideBearerAuthInterceptorFactory(module);
  }

  public static BearerAuthInterceptor proxyProvideBearerAuthInterceptor(ApiModule instance) {
    // A null interceptor from the module is turned into a NullPointerException carrying this
    // message rather than being returned.
    return Preconditions.checkNotNull(instance.provideBearerAuthInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
