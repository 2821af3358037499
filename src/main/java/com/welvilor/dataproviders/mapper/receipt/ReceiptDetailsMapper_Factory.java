/*
 * Gives ReceiptDetailsMapper objects to a dagger.internal.Factory caller; get() routes through
 * provideInstance() and newReceiptDetailsMapper() builds directly, both making a new mapper per
 * call, while create() shares one static factory.
 */
package com.welvilor.dataproviders.mapper.receipt;

import dagger.internal.Factory;

public final class ReceiptDetailsMapper_Factory implements Factory<ReceiptDetailsMapper> {
  private static final ReceiptDetailsMapper_Factory INSTANCE = new ReceiptDetailsMapper_Factory();

  @Override
  public ReceiptDetailsMapper get() {
    return provideInstance();
  }

  public static ReceiptDetailsMapper provideInstance() {
    return new ReceiptDetailsMapper();
  }

  public static ReceiptDetailsMapper_Factory create() {
    return INSTANCE;
  }

  public static ReceiptDetailsMapper newReceiptDetailsMapper() {
    return new ReceiptDetailsMapper();
  }
}
