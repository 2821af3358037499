/*
 * Supplies ReceiptMapper objects via dagger.internal.Factory; get() and newReceiptMapper()
 * construct a new mapper on each call, and create() returns the single factory, which holds no
 * state.
 */
package com.welvilor.dataproviders.mapper.receipt;

import dagger.internal.Factory;

public final class ReceiptMapper_Factory implements Factory<ReceiptMapper> {
  private static final ReceiptMapper_Factory INSTANCE = new ReceiptMapper_Factory();

  @Override
  public ReceiptMapper get() {
    return provideInstance();
  }

  public static ReceiptMapper provideInstance() {
    return new ReceiptMapper();
  }

  public static ReceiptMapper_Factory create() {
    return INSTANCE;
  }

  public static ReceiptMapper newReceiptMapper() {
    return new ReceiptMapper();
  }
}
