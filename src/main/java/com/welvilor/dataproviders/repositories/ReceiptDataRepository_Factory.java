/*
 * Builds ReceiptDataRepository objects for Dagger from seven providers: a data factory, a room
 * service, two receipt mappers, a thread executor, a post-execution thread and a disk IO executor.
 * The providers are stored once in final fields. Every get() resolves all seven again and hands
 * them by position to the repository constructor, so each call produces a new repository. The
 * static create, provideInstance and newReceiptDataRepository do the same construction from
 * providers into a factory, as a one-off build from providers, and from ready instances.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.receipt.ReceiptDetailsMapper;
import com.welvilor.dataproviders.mapper.receipt.ReceiptMapper;
import com.welvilor.dataproviders.services.room.RoomService;
import com.welvilor.domain.executor.DiskIOExecutor;
import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementation of a dagger factory to create a ReceiptDataRepository with the class arguments.
 */
public final class ReceiptDataRepository_Factory implements Factory<ReceiptDataRepository> {
  /**
   * The seven provider fields are never reassigned after construction, so one factory keeps
   * drawing from the same sources.
   */
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<ReceiptMapper> receiptMapperProvider;

  private final Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DiskIOExecutor> diskIOExecutorProvider;

  /**
   * Providers are stored without a null check, so a null provider only fails with a
   * NullPointerException once get() dereferences it.
   */
  public ReceiptDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider, Provider<ReceiptMapper> receiptMapperProvider,
      Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.receiptDetailsMapperProvider = receiptDetailsMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.diskIOExecutorProvider = diskIOExecutorProvider;
  }

  @Override
  public ReceiptDataRepository get() {
    // Delegates to the static provideInstance, so get() and direct static callers share one
    // construction path.
    return provideInstance(dataFactoryProvider, roomServiceProvider, receiptMapperProvider,
        receiptDetailsMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static ReceiptDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider, Provider<ReceiptMapper> receiptMapperProvider,
      Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, from the data factory first to the disk IO executor last. The argument order must
    // keep matching the repository constructor's parameter order.
    return new ReceiptDataRepository(dataFactoryProvider.get(), roomServiceProvider.get(), receiptMapperProvider.get(),
        receiptDetailsMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), diskIOExecutorProvider.get());
  }

  public static ReceiptDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider, Provider<ReceiptMapper> receiptMapperProvider,
      Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    return new ReceiptDataRepository_Factory(dataFactoryProvider, roomServiceProvider, receiptMapperProvider,
        receiptDetailsMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  /**
   * Takes the seven dependencies as ready instances and makes no provider lookups.
   */
  public static ReceiptDataRepository newReceiptDataRepository(DataFactory dataFactory,
      RoomService roomService, ReceiptMapper receiptMapper,
      ReceiptDetailsMapper receiptDetailsMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DiskIOExecutor diskIOExecutor) {
    return new ReceiptDataRepository(dataFactory, roomService, receiptMapper, receiptDetailsMapper,
        threadExecutor, postExecutionThread, diskIOExecutor);
  }
}
