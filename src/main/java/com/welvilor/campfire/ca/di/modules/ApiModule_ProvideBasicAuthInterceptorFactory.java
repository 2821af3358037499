/*
 * Supplies a BasicAuthInterceptor by calling the held ApiModule's provideBasicAuthInterceptor
 * through get, provideInstance and the proxy method, with a null check on the result; it takes no
 * other dependencies.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.api.interceptors.BasicAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideBasicAuthInterceptorFactory implements Factory<BasicAuthInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideBasicAuthInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public BasicAuthInterceptor get() {
    // Not cached here, so each call goes back to the module.
    return provideInstance(module);
  }

  public static BasicAuthInterceptor provideInstance(ApiModule module) {
    return proxyProvideBasicAuthInterceptor(module);
  }

  public static ApiModule_ProvideBasicAuthInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideBasicAuthInterceptorFactory(module);
  }

  public static BasicAuthInterceptor proxyProvideBasicAuthInterceptor(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideBasicAuthInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
