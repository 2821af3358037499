/*
 * Supplies a TokenAuthenticator from ApiModule.provideTokenAuthenticator, which takes no
 * arguments, via get, provideInstance and the proxy. Each get call goes back to the module because
 * this class stores no result.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.api.authenticator.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideTokenAuthenticatorFactory
    implements Factory<TokenAuthenticator> {
  private final ApiModule module;

  public ApiModule_ProvideTokenAuthenticatorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public TokenAuthenticator get() {
    return provideInstance(module);
  }

  public static TokenAuthenticator provideInstance(ApiModule module) {
    return proxyProvideTokenAuthenticator(module);
  }

  public static ApiModule_ProvideTokenAuthenticatorFactory create(ApiModule module) {
    return new ApiModule_ProvideTokenAuthenticatorFactory(module);
  }

  public static TokenAuthenticator proxyProvideTokenAuthenticator(ApiModule instance) {
    // A null authenticator from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTokenAuthenticator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
