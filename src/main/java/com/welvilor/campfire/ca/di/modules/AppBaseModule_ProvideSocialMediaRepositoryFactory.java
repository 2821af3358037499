/*
 * Maps a SocialMediaDataRepository to the SocialMediaRepository interface through
 * AppBaseModule.provideSocialMediaRepository. A request goes from get() to provideInstance, which
 * resolves the data repository from its provider, then to the static proxy that performs the
 * module call and null check. The module and provider are final, set once in the constructor, and
 * shared by every get().
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.SocialMediaDataRepository;
import com.welvilor.domain.repositories.SocialMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideSocialMediaRepositoryFactory implements Factory<SocialMediaRepository> {
  private final AppBaseModule module;

  private final Provider<SocialMediaDataRepository> socialMediaDataRepositoryProvider;

  public AppBaseModule_ProvideSocialMediaRepositoryFactory(
      AppBaseModule module,
      Provider<SocialMediaDataRepository> socialMediaDataRepositoryProvider) {
    this.module = module;
    this.socialMediaDataRepositoryProvider = socialMediaDataRepositoryProvider;
  }

  @Override
  public SocialMediaRepository get() {
    return provideInstance(module, socialMediaDataRepositoryProvider);
  }

  public static SocialMediaRepository provideInstance(
      AppBaseModule module,
      Provider<SocialMediaDataRepository> socialMediaDataRepositoryProvider) {
    return proxyProvideSocialMediaRepository(module, socialMediaDataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; calling it resolves nothing.
   */
  public static AppBaseModule_ProvideSocialMediaRepositoryFactory create(
      AppBaseModule module,
      Provider<SocialMediaDataRepository> socialMediaDataRepositoryProvider) {
    return new AppBaseModule_ProvideSocialMediaRepositoryFactory(module, socialMediaDataRepositoryProvider);
  }

  /**
   * Takes a resolved repository directly, bypassing the provider.
   */
  public static SocialMediaRepository proxyProvideSocialMediaRepository(
      AppBaseModule instance, SocialMediaDataRepository socialMediaDataRepository) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSocialMediaRepository(socialMediaDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
