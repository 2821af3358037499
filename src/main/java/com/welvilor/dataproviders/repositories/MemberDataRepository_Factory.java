/*
 * Supplies MemberDataRepository to Dagger from five providers: a DataFactory, a
 * PointHistoryMapper, a FeedbackMapper, an MgmInfoMapper and a TierMapper. Each build reads all
 * five once and passes the results to the repository constructor in that fixed order. create and
 * newMemberDataRepository expose the same wiring, from providers or from objects already in hand.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.member.FeedbackMapper;
import com.welvilor.dataproviders.mapper.member.MgmInfoMapper;
import com.welvilor.dataproviders.mapper.member.PointHistoryMapper;
import com.welvilor.dataproviders.mapper.member.TierMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDataRepository_Factory implements Factory<MemberDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<PointHistoryMapper> pointHistoryMapperProvider;

  private final Provider<FeedbackMapper> feedbackMapperProvider;

  private final Provider<MgmInfoMapper> mgmInfoMapperProvider;

  private final Provider<TierMapper> tierMapperProvider;

  /**
   * Only stores the providers. None is read until a repository is requested, so building the
   * factory cannot fail on a dependency.
   */
  public MemberDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<PointHistoryMapper> pointHistoryMapperProvider,
      Provider<FeedbackMapper> feedbackMapperProvider,
      Provider<MgmInfoMapper> mgmInfoMapperProvider,
      Provider<TierMapper> tierMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.pointHistoryMapperProvider = pointHistoryMapperProvider;
    this.feedbackMapperProvider = feedbackMapperProvider;
    this.mgmInfoMapperProvider = mgmInfoMapperProvider;
    this.tierMapperProvider = tierMapperProvider;
  }

  /**
   * No caching here: two calls give two repositories, each built from what the five providers
   * return at that moment.
   */
  @Override
  public MemberDataRepository get() {
    return provideInstance(dataFactoryProvider, pointHistoryMapperProvider, feedbackMapperProvider, mgmInfoMapperProvider, tierMapperProvider);
  }

  /**
   * Providers are read left to right in parameter order. An exception from any of them aborts
   * construction and leaves the later ones unread.
   */
  public static MemberDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<PointHistoryMapper> pointHistoryMapperProvider,
      Provider<FeedbackMapper> feedbackMapperProvider,
      Provider<MgmInfoMapper> mgmInfoMapperProvider,
      Provider<TierMapper> tierMapperProvider) {
    return new MemberDataRepository(dataFactoryProvider.get(), pointHistoryMapperProvider.get(), feedbackMapperProvider.get(), mgmInfoMapperProvider.get(), tierMapperProvider.get());
  }

  public static MemberDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<PointHistoryMapper> pointHistoryMapperProvider,
      Provider<FeedbackMapper> feedbackMapperProvider,
      Provider<MgmInfoMapper> mgmInfoMapperProvider,
      Provider<TierMapper> tierMapperProvider) {
    return new MemberDataRepository_Factory(dataFactoryProvider, pointHistoryMapperProvider, feedbackMapperProvider, mgmInfoMapperProvider, tierMapperProvider);
  }

  /**
   * Lets callers that hold all five objects build the repository without providers; the arguments
   * keep the constructor's order.
   */
  public static MemberDataRepository newMemberDataRepository(DataFactory dataFactory, PointHistoryMapper pointHistoryMapper, FeedbackMapper feedbackMapper, MgmInfoMapper mgmInfoMapper, TierMapper tierMapper) {
    return new MemberDataRepository(dataFactory, pointHistoryMapper, feedbackMapper, mgmInfoMapper, tierMapper);
  }
}
