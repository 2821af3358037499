/*
 * Returns the FirebaseAuth built by AppBaseModule.provideFirebaseAuth, which takes no arguments,
 * so this factory holds only the module. get() goes through provideInstance to the proxy, which
 * checks the result for null.
 */
package com.welvilor.campfire.ca.di.modules;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppBaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AppBaseModule module;

  public AppBaseModule_ProvideFirebaseAuthFactory(AppBaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideInstance(module);
  }

  public static FirebaseAuth provideInstance(AppBaseModule module) {
    return proxyProvideFirebaseAuth(module);
  }

  public static AppBaseModule_ProvideFirebaseAuthFactory create(AppBaseModule module) {
    return new AppBaseModule_ProvideFirebaseAuthFactory(module);
  }

  /**
   * No caching: each call invokes the module method again, and a null result throws
   * NullPointerException.
   */
  public static FirebaseAuth proxyProvideFirebaseAuth(AppBaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
