/*
 * Supplies AvailableBranchMapper objects via dagger.internal.Factory; although that class is
 * marked @Singleton, get() here constructs a new mapper on every call, so this factory alone never
 * reuses one.
 */
package com.welvilor.dataproviders.mapper.reward;

import dagger.internal.Factory;

public final class AvailableBranchMapper_Factory implements Factory<AvailableBranchMapper> {
  private static final AvailableBranchMapper_Factory INSTANCE = new AvailableBranchMapper_Factory();

  @Override
  public AvailableBranchMapper get() {
    return provideInstance();
  }

  public static AvailableBranchMapper provideInstance() {
    return new AvailableBranchMapper();
  }

  public static AvailableBranchMapper_Factory create() {
    return INSTANCE;
  }

  public static AvailableBranchMapper newAvailableBranchMapper() {
    return new AvailableBranchMapper();
  }
}
