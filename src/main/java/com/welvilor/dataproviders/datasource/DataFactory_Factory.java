/*
 * Builds DataFactory objects for Dagger from six dependencies: the Android Application, two API
 * services, a Room service, a ThreadExecutor and a PostExecutionThread. The factory stores only
 * Providers for these. It resolves all six when get runs and passes them to the DataFactory
 * constructor in a fixed order. create builds the factory from Providers, and newDataFactory
 * constructs a DataFactory directly from dependencies that are already built.
 */
package com.welvilor.dataproviders.datasource;

import android.app.Application;

import com.welvilor.dataproviders.services.api.AuthApiService;
import com.welvilor.dataproviders.services.api.WelvilorApiService;
import com.welvilor.dataproviders.services.room.RoomService;
import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFactory_Factory implements Factory<DataFactory> {
  /**
   * Each Provider field stays unresolved until get is called, so creating this factory builds none
   * of the API, Room or executor objects.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<WelvilorApiService> welvilorApiServiceProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataFactory_Factory(Provider<Application> applicationProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<WelvilorApiService> welvilorApiServiceProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.applicationProvider = applicationProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.welvilorApiServiceProvider = welvilorApiServiceProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DataFactory get() {
    // Forwards the stored Providers in the order provideInstance declares them, which is also the
    // DataFactory constructor order.
    return provideInstance(applicationProvider, authApiServiceProvider, welvilorApiServiceProvider, roomServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DataFactory provideInstance(Provider<Application> applicationProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<WelvilorApiService> welvilorApiServiceProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // All six Providers are called in argument order on every invocation. An exception from any
    // one of them stops construction, so no partly built DataFactory is returned. Each successful
    // call yields a new DataFactory.
    return new DataFactory(applicationProvider.get(), authApiServiceProvider.get(), welvilorApiServiceProvider.get(), roomServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static DataFactory_Factory create(Provider<Application> applicationProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<WelvilorApiService> welvilorApiServiceProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DataFactory_Factory(applicationProvider, authApiServiceProvider, welvilorApiServiceProvider, roomServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DataFactory newDataFactory(Application application,
      AuthApiService authApiService, WelvilorApiService welvilorApiService,
      RoomService roomService, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Callers supply all six dependencies themselves; no Provider is involved and nothing is
    // cached.
    return new DataFactory(application, authApiService, welvilorApiService, roomService, threadExecutor, postExecutionThread);
  }
}
