/*
 * Supplies CampaignDataRepository to Dagger from a DataFactory provider and a CampaignMapper
 * provider. The constructor only stores the providers, and they are read when a repository is
 * built, so creating the factory triggers no dependency lookup.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.campaign.CampaignMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignDataRepository_Factory implements Factory<CampaignDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<CampaignMapper> campaignMapperProvider;

  public CampaignDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<CampaignMapper> campaignMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.campaignMapperProvider = campaignMapperProvider;
  }

  /**
   * Every call returns a new repository built by provideInstance; nothing is cached here.
   */
  @Override
  public CampaignDataRepository get() {
    return provideInstance(dataFactoryProvider, campaignMapperProvider);
  }

  public static CampaignDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<CampaignMapper> campaignMapperProvider) {
    return new CampaignDataRepository(dataFactoryProvider.get(), campaignMapperProvider.get());
  }

  public static CampaignDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<CampaignMapper> campaignMapperProvider) {
    return new CampaignDataRepository_Factory(dataFactoryProvider, campaignMapperProvider);
  }

  /**
   * Builds the repository from objects already in hand, with no providers involved.
   */
  public static CampaignDataRepository newCampaignDataRepository(DataFactory dataFactory, CampaignMapper campaignMapper) {
    return new CampaignDataRepository(dataFactory, campaignMapper);
  }
}
