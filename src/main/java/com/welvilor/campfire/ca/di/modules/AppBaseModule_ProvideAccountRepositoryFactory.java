/*
 * Supplies the domain AccountRepository by resolving an AccountDataRepository and passing it to
 * AppBaseModule.provideAccountRepository. The module's result is what injection sites see under
 * the AccountRepository type. Calls flow from get to provideInstance, which resolves the data
 * repository, and then to the proxy, which calls the module and null-checks the result. Nothing is
 * cached in this class.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.AccountDataRepository;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideAccountRepositoryFactory
    implements Factory<AccountRepository> {
  private final AppBaseModule module;

  /**
   * Source of the data-layer repository; it is resolved again on every get call.
   */
  private final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public AppBaseModule_ProvideAccountRepositoryFactory(
      AppBaseModule module,
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    this.module = module;
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
  }

  @Override
  public AccountRepository get() {
    return provideInstance(module, accountDataRepositoryProvider);
  }

  public static AccountRepository provideInstance(
      AppBaseModule module,
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    // The data repository is obtained before the module method is called, so a failing provider
    // means the module is never invoked.
    return proxyProvideAccountRepository(module, accountDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideAccountRepositoryFactory create(
      AppBaseModule module,
      Provider<AccountDataRepository> accountDataRepositoryProvider) {
    return new AppBaseModule_ProvideAccountRepositoryFactory(module, accountDataRepositoryProvider);
  }

  public static AccountRepository proxyProvideAccountRepository(AppBaseModule instance,
      AccountDataRepository accountDataRepository) {
    // Null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAccountRepository(accountDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
