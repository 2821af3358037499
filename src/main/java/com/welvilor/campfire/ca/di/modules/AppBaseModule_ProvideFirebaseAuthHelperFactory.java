/*
 * Wraps a FirebaseAuth into a FirebaseAuthHelper through AppBaseModule.provideFirebaseAuthHelper.
 * Each get() resolves the FirebaseAuth from its provider, passes it to the static proxy, and
 * returns the module's result only after a null check.
 */
package com.welvilor.campfire.ca.di.modules;

import com.google.firebase.auth.FirebaseAuth;
import com.welvilor.campfire.ca.tools.FirebaseAuthHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideFirebaseAuthHelperFactory implements Factory<FirebaseAuthHelper> {
  private final AppBaseModule module;

  /**
   * Asked for a FirebaseAuth only when this factory's own get() runs, so no FirebaseAuth is
   * requested while the factory is being wired.
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public AppBaseModule_ProvideFirebaseAuthHelperFactory(
      AppBaseModule module, Provider<FirebaseAuth> firebaseAuthProvider) {
    this.module = module;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public FirebaseAuthHelper get() {
    return provideInstance(module, firebaseAuthProvider);
  }

  public static FirebaseAuthHelper provideInstance(
      AppBaseModule module, Provider<FirebaseAuth> firebaseAuthProvider) {
    return proxyProvideFirebaseAuthHelper(module, firebaseAuthProvider.get());
  }

  public static AppBaseModule_ProvideFirebaseAuthHelperFactory create(
      AppBaseModule module, Provider<FirebaseAuth> firebaseAuthProvider) {
    return new AppBaseModule_ProvideFirebaseAuthHelperFactory(module, firebaseAuthProvider);
  }

  public static FirebaseAuthHelper proxyProvideFirebaseAuthHelper(
      AppBaseModule instance, FirebaseAuth firebaseAuth) {
    // Throws NullPointerException with this message when the module method yields null.
    return Preconditions.checkNotNull(
        instance.provideFirebaseAuthHelper(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
