/*
 * Provides AccountProfileMapper objects for Dagger through one shared, dependency-free factory
 * that create returns; every get or static construction call returns a new mapper instead of
 * reusing one.
 */
package com.welvilor.dataproviders.mapper.account;

import dagger.internal.Factory;

public final class AccountProfileMapper_Factory implements Factory<AccountProfileMapper> {
  private static final AccountProfileMapper_Factory INSTANCE = new AccountProfileMapper_Factory();

  @Override
  public AccountProfileMapper get() {
    return provideInstance();
  }

  public static AccountProfileMapper provideInstance() {
    return new AccountProfileMapper();
  }

  public static AccountProfileMapper_Factory create() {
    return INSTANCE;
  }

  public static AccountProfileMapper newAccountProfileMapper() {
    return new AccountProfileMapper();
  }
}
