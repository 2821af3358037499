/*
 * Supplies IOExecutor objects to Dagger through one shared factory, because the executor needs no
 * dependencies; each get still constructs a new IOExecutor.
 */
package com.welvilor.dataproviders.executor;

import dagger.internal.Factory;

public final class IOExecutor_Factory implements Factory<IOExecutor> {
  private static final IOExecutor_Factory INSTANCE = new IOExecutor_Factory();

  @Override
  public IOExecutor get() {
    return provideInstance();
  }

  public static IOExecutor provideInstance() {
    return new IOExecutor();
  }

  public static IOExecutor_Factory create() {
    return INSTANCE;
  }

  public static IOExecutor newIOExecutor() {
    return new IOExecutor();
  }
}
