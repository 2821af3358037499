/*
 * Produces a FirebaseAnalytics object from an Android Context by calling
 * AppBaseModule.provideFirebaseAnalytics. get() resolves the Context through its provider, then
 * the static proxy makes the module call and refuses a null result.
 */
package com.welvilor.campfire.ca.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppBaseModule module;

  /**
   * Read once per get() call; the Context itself is never stored in this class.
   */
  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideFirebaseAnalyticsFactory(
      AppBaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(
      AppBaseModule module, Provider<Context> contextProvider) {
    return proxyProvideFirebaseAnalytics(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideFirebaseAnalyticsFactory create(
      AppBaseModule module, Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * Static entry that takes an already resolved Context, letting callers skip the provider; a null
   * from the module method raises NullPointerException.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(
      AppBaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
