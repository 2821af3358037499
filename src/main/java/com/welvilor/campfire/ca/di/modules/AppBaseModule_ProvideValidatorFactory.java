/*
 * Builds a Validator from an Android Context by calling AppBaseModule.provideValidator. get
 * forwards to provideInstance, which reads the Context provider on every call and then goes
 * through proxyProvideValidator. Nothing is cached in the factory.
 */
package com.welvilor.campfire.ca.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.calmenix.validator.Validator;

import javax.inject.Provider;

public final class AppBaseModule_ProvideValidatorFactory implements Factory<Validator> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideValidatorFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Validator get() {
    return provideInstance(module, contextProvider);
  }

  public static Validator provideInstance(AppBaseModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved at call time, so the validator is built with whatever Context the
    // provider returns at that moment.
    return proxyProvideValidator(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideValidatorFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideValidatorFactory(module, contextProvider);
  }

  public static Validator proxyProvideValidator(AppBaseModule instance, Context context) {
    // A null validator is rejected with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideValidator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
