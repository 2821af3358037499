/*
 * Builds RewardDataRepository objects for Dagger from eleven providers. They supply a data factory
 * and a room service, six reward mappers (featured, catalogue, catalogue details, my reward, my
 * reward details and available branch), and a thread executor, a post-execution thread and a disk
 * IO executor. The factory only stores the providers. Each get() pulls one value from every
 * provider and passes all eleven by position to the repository constructor, so every call returns
 * a new repository. The static create builds the factory, provideInstance does a single build from
 * providers, and newRewardDataRepository builds from ready instances.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.reward.AvailableBranchMapper;
import com.welvilor.dataproviders.mapper.reward.CatalogueDetailsMapper;
import com.welvilor.dataproviders.mapper.reward.CatalogueMapper;
import com.welvilor.dataproviders.mapper.reward.FeaturedRewardMapper;
import com.welvilor.dataproviders.mapper.reward.MyRewardDetailsMapper;
import com.welvilor.dataproviders.mapper.reward.MyRewardMapper;
import com.welvilor.dataproviders.services.room.RoomService;
import com.welvilor.domain.executor.DiskIOExecutor;
import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDataRepository_Factory implements Factory<RewardDataRepository> {
  /**
   * All eleven provider fields are final and set only in the constructor, so one factory always
   * resolves the same set of sources.
   */
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<FeaturedRewardMapper> featuredRewardMapperProvider;

  private final Provider<CatalogueMapper> catalogueMapperProvider;

  private final Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider;

  private final Provider<MyRewardMapper> myRewardMapperProvider;

  private final Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider;

  private final Provider<AvailableBranchMapper> availableBranchMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DiskIOExecutor> diskIOExecutorProvider;

  /**
   * The constructor only stores the providers and queries none of them. Creating the factory
   * therefore creates no dependency, and a null provider is not noticed until get() runs.
   */
  public RewardDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<FeaturedRewardMapper> featuredRewardMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider,
      Provider<MyRewardMapper> myRewardMapperProvider,
      Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider,
      Provider<AvailableBranchMapper> availableBranchMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.featuredRewardMapperProvider = featuredRewardMapperProvider;
    this.catalogueMapperProvider = catalogueMapperProvider;
    this.catalogueDetailsMapperProvider = catalogueDetailsMapperProvider;
    this.myRewardMapperProvider = myRewardMapperProvider;
    this.myRewardDetailsMapperProvider = myRewardDetailsMapperProvider;
    this.availableBranchMapperProvider = availableBranchMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.diskIOExecutorProvider = diskIOExecutorProvider;
  }

  @Override
  public RewardDataRepository get() {
    // Routes through the static provideInstance, so construction logic lives in one place for both
    // instance and static callers.
    return provideInstance(dataFactoryProvider, roomServiceProvider, featuredRewardMapperProvider,
        catalogueMapperProvider, catalogueDetailsMapperProvider, myRewardMapperProvider, myRewardDetailsMapperProvider, availableBranchMapperProvider,
            threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static RewardDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<FeaturedRewardMapper> featuredRewardMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider,
      Provider<MyRewardMapper> myRewardMapperProvider,
      Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider,
      Provider<AvailableBranchMapper> availableBranchMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Each repository costs eleven provider get() calls, evaluated left to right. The mapper order
    // (featured, catalogue, catalogue details, my reward, my reward details, available branch) has
    // to follow the repository constructor's parameter list exactly.
    return new RewardDataRepository(dataFactoryProvider.get(), roomServiceProvider.get(),
        featuredRewardMapperProvider.get(), catalogueMapperProvider.get(), catalogueDetailsMapperProvider.get(),
            myRewardMapperProvider.get(), myRewardDetailsMapperProvider.get(), availableBranchMapperProvider.get(),
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), diskIOExecutorProvider.get());
  }

  /**
   * Returns a factory that holds the providers unresolved; nothing is built until its get() is
   * called.
   */
  public static RewardDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<FeaturedRewardMapper> featuredRewardMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider,
      Provider<MyRewardMapper> myRewardMapperProvider,
      Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider,
      Provider<AvailableBranchMapper> availableBranchMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    return new RewardDataRepository_Factory(dataFactoryProvider, roomServiceProvider,
        featuredRewardMapperProvider, catalogueMapperProvider, catalogueDetailsMapperProvider,
            myRewardMapperProvider, myRewardDetailsMapperProvider, availableBranchMapperProvider,
            threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  /**
   * Builds directly from eleven already obtained dependencies and does no provider lookups.
   */
  public static RewardDataRepository newRewardDataRepository(DataFactory dataFactory,
      RoomService roomService, FeaturedRewardMapper featuredRewardMapper,
      CatalogueMapper catalogueMapper, CatalogueDetailsMapper catalogueDetailsMapper,
      MyRewardMapper myRewardMapper, MyRewardDetailsMapper myRewardDetailsMapper,
      AvailableBranchMapper availableBranchMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DiskIOExecutor diskIOExecutor) {
    // Argument order here mirrors provideInstance, so both paths hand the constructor the same
    // arrangement of dependencies.
    return new RewardDataRepository(dataFactory, roomService, featuredRewardMapper, catalogueMapper,
            catalogueDetailsMapper, myRewardMapper, myRewardDetailsMapper, availableBranchMapper,
            threadExecutor, postExecutionThread, diskIOExecutor);
  }
}
