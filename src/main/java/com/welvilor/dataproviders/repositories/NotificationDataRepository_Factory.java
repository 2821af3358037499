/*
 * Supplies NotificationDataRepository to Dagger from six providers: a DataFactory, a RoomService,
 * a NotificationMapper, a ThreadExecutor, a PostExecutionThread and a DiskIOExecutor. Each build
 * reads every provider once and passes the six results to the repository constructor in that
 * order. The static create wraps providers into a factory, and newNotificationDataRepository
 * builds directly from objects already held.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.notification.NotificationMapper;
import com.welvilor.dataproviders.services.room.RoomService;
import com.welvilor.domain.executor.DiskIOExecutor;
import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDataRepository_Factory implements Factory<NotificationDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<NotificationMapper> notificationMapperProvider;

  /**
   * Kept as a provider rather than a value, so the executor is fetched only when a repository is
   * built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DiskIOExecutor> diskIOExecutorProvider;

  /**
   * Only stores the six providers. No dependency is resolved here, so constructing the factory
   * calls none of them.
   */
  public NotificationDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.diskIOExecutorProvider = diskIOExecutorProvider;
  }

  /**
   * Each call resolves all six dependencies again and returns a new repository; this factory keeps
   * none.
   */
  @Override
  public NotificationDataRepository get() {
    return provideInstance(dataFactoryProvider, roomServiceProvider, notificationMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  /**
   * Providers are read left to right, DataFactory first and DiskIOExecutor last. If one throws,
   * construction stops and the providers after it are not read.
   */
  public static NotificationDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    return new NotificationDataRepository(dataFactoryProvider.get(), roomServiceProvider.get(), notificationMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), diskIOExecutorProvider.get());
  }

  public static NotificationDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    return new NotificationDataRepository_Factory(dataFactoryProvider, roomServiceProvider, notificationMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  /**
   * Builds directly from six objects already in hand, in the same order provideInstance uses.
   */
  public static NotificationDataRepository newNotificationDataRepository(DataFactory dataFactory, RoomService roomService, NotificationMapper notificationMapper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, DiskIOExecutor diskIOExecutor) {
    return new NotificationDataRepository(dataFactory, roomService, notificationMapper, threadExecutor, postExecutionThread, diskIOExecutor);
  }
}
