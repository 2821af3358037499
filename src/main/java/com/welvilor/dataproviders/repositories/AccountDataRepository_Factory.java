/*
 * Builds AccountDataRepository instances for Dagger. The factory keeps three providers. On each
 * get() it takes one DataFactory, one AccountInfoMapper and one AccountProfileMapper from them and
 * passes them to the repository constructor in that order. create wraps providers into a factory,
 * while newAccountDataRepository builds a repository from objects already in hand, with no
 * provider.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.account.AccountInfoMapper;
import com.welvilor.dataproviders.mapper.account.AccountProfileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDataRepository_Factory implements Factory<AccountDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<AccountInfoMapper> accountInfoMapperProvider;

  private final Provider<AccountProfileMapper> accountProfileMapperProvider;

  public AccountDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<AccountInfoMapper> accountInfoMapperProvider,
      Provider<AccountProfileMapper> accountProfileMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.accountInfoMapperProvider = accountInfoMapperProvider;
    this.accountProfileMapperProvider = accountProfileMapperProvider;
  }

  /**
   * Nothing is cached here, so each call runs provideInstance again and builds a new repository.
   * Whether the dependencies inside it are shared depends on what the providers return.
   */
  @Override
  public AccountDataRepository get() {
    return provideInstance(dataFactoryProvider, accountInfoMapperProvider, accountProfileMapperProvider);
  }

  /**
   * Providers are read left to right, so a provider that throws stops construction before any
   * later provider is asked.
   */
  public static AccountDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<AccountInfoMapper> accountInfoMapperProvider,
      Provider<AccountProfileMapper> accountProfileMapperProvider) {
    return new AccountDataRepository(dataFactoryProvider.get(), accountInfoMapperProvider.get(), accountProfileMapperProvider.get());
  }

  public static AccountDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<AccountInfoMapper> accountInfoMapperProvider,
      Provider<AccountProfileMapper> accountProfileMapperProvider) {
    return new AccountDataRepository_Factory(dataFactoryProvider, accountInfoMapperProvider, accountProfileMapperProvider);
  }

  public static AccountDataRepository newAccountDataRepository(DataFactory dataFactory, AccountInfoMapper accountInfoMapper, AccountProfileMapper accountProfileMapper) {
    return new AccountDataRepository(dataFactory, accountInfoMapper, accountProfileMapper);
  }
}
