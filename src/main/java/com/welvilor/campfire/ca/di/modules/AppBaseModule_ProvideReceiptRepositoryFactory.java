/*
 * Returns the ReceiptRepository that AppBaseModule.provideReceiptRepository makes from a
 * ReceiptDataRepository. The path runs from get() to provideInstance, which asks the provider for
 * the data repository, and on to the static proxy, where the module call and its null check take
 * place. Module and provider are final and set only in the constructor.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.ReceiptDataRepository;
import com.welvilor.domain.repositories.ReceiptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideReceiptRepositoryFactory implements Factory<ReceiptRepository> {
  private final AppBaseModule module;

  /**
   * Queried once per get(), never during construction.
   */
  private final Provider<ReceiptDataRepository> receiptDataRepositoryProvider;

  public AppBaseModule_ProvideReceiptRepositoryFactory(
      AppBaseModule module,
      Provider<ReceiptDataRepository> receiptDataRepositoryProvider) {
    this.module = module;
    this.receiptDataRepositoryProvider = receiptDataRepositoryProvider;
  }

  @Override
  public ReceiptRepository get() {
    return provideInstance(module, receiptDataRepositoryProvider);
  }

  public static ReceiptRepository provideInstance(
      AppBaseModule module,
      Provider<ReceiptDataRepository> receiptDataRepositoryProvider) {
    return proxyProvideReceiptRepository(module, receiptDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideReceiptRepositoryFactory create(
      AppBaseModule module,
      Provider<ReceiptDataRepository> receiptDataRepositoryProvider) {
    return new AppBaseModule_ProvideReceiptRepositoryFactory(module, receiptDataRepositoryProvider);
  }

  /**
   * Static form taking a resolved repository, so a caller can skip the provider.
   */
  public static ReceiptRepository proxyProvideReceiptRepository(
      AppBaseModule instance, ReceiptDataRepository receiptDataRepository) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideReceiptRepository(receiptDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
