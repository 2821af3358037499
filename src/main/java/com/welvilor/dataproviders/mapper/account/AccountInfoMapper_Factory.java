/*
 * Provides AccountInfoMapper objects for Dagger; having no dependencies, create reuses a single
 * static factory, while get and the static helpers each build a new mapper.
 */
package com.welvilor.dataproviders.mapper.account;

import dagger.internal.Factory;

public final class AccountInfoMapper_Factory implements Factory<AccountInfoMapper> {
  private static final AccountInfoMapper_Factory INSTANCE = new AccountInfoMapper_Factory();

  @Override
  public AccountInfoMapper get() {
    return provideInstance();
  }

  public static AccountInfoMapper provideInstance() {
    return new AccountInfoMapper();
  }

  public static AccountInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static AccountInfoMapper newAccountInfoMapper() {
    return new AccountInfoMapper();
  }
}
