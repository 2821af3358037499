/*
 * Supplies CampaignMapper objects via dagger.internal.Factory; each get() constructs a new mapper
 * through provideInstance(), so this factory never reuses one, and create() returns a shared
 * factory instance.
 */
package com.welvilor.dataproviders.mapper.campaign;

import dagger.internal.Factory;

public final class CampaignMapper_Factory implements Factory<CampaignMapper> {
  private static final CampaignMapper_Factory INSTANCE = new CampaignMapper_Factory();

  @Override
  public CampaignMapper get() {
    return provideInstance();
  }

  public static CampaignMapper provideInstance() {
    return new CampaignMapper();
  }

  public static CampaignMapper_Factory create() {
    return INSTANCE;
  }

  public static CampaignMapper newCampaignMapper() {
    return new CampaignMapper();
  }
}
