/*
 * Supplies the domain CampaignRepository by resolving a CampaignDataRepository and passing it to
 * AppBaseModule.provideCampaignRepository. The module's return value is exposed under the
 * CampaignRepository type. Control passes from get to provideInstance, which fetches the data
 * repository, and then to the proxy, which calls the module and null-checks the result. This class
 * holds no instance, so each get call repeats the whole path.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.CampaignDataRepository;
import com.welvilor.domain.repositories.CampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideCampaignRepositoryFactory
    implements Factory<CampaignRepository> {
  private final AppBaseModule module;

  /**
   * Source of the data-layer repository; resolved again on each get call.
   */
  private final Provider<CampaignDataRepository> campaignDataRepositoryProvider;

  public AppBaseModule_ProvideCampaignRepositoryFactory(
      AppBaseModule module,
      Provider<CampaignDataRepository> campaignDataRepositoryProvider) {
    this.module = module;
    this.campaignDataRepositoryProvider = campaignDataRepositoryProvider;
  }

  @Override
  public CampaignRepository get() {
    return provideInstance(module, campaignDataRepositoryProvider);
  }

  public static CampaignRepository provideInstance(
      AppBaseModule module,
      Provider<CampaignDataRepository> campaignDataRepositoryProvider) {
    // The data repository is fetched before the module method runs; an exception from its provider
    // means the module is never invoked.
    return proxyProvideCampaignRepository(module, campaignDataRepositoryProvider.get());
  }

  public static AppBaseModule_ProvideCampaignRepositoryFactory create(
      AppBaseModule module,
      Provider<CampaignDataRepository> campaignDataRepositoryProvider) {
    return new AppBaseModule_ProvideCampaignRepositoryFactory(module, campaignDataRepositoryProvider);
  }

  public static CampaignRepository proxyProvideCampaignRepository(AppBaseModule instance,
      CampaignDataRepository campaignDataRepository) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning it.
    return Preconditions.checkNotNull(instance.provideCampaignRepository(campaignDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
