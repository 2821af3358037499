/*
 * Supplies the domain AuthRepository by resolving an AuthDataRepository and handing it to
 * AppBaseModule.provideAuthRepository. Callers get the module's result under the AuthRepository
 * type. The path runs get, provideInstance, then the proxy, which calls the module and checks the
 * result for null. Nothing is stored between calls.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.AuthDataRepository;
import com.welvilor.domain.repositories.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final AppBaseModule module;

  /**
   * Source of the data-layer repository; each get call asks it again.
   */
  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public AppBaseModule_ProvideAuthRepositoryFactory(
      AppBaseModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    return provideInstance(module, authDataRepositoryProvider);
  }

  public static AuthRepository provideInstance(
      AppBaseModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    // The data repository is obtained first; if its provider throws, the module method is skipped.
    return proxyProvideAuthRepository(module, authDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideAuthRepositoryFactory create(
      AppBaseModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new AppBaseModule_ProvideAuthRepositoryFactory(module, authDataRepositoryProvider);
  }

  public static AuthRepository proxyProvideAuthRepository(AppBaseModule instance,
      AuthDataRepository authDataRepository) {
    // Null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAuthRepository(authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
