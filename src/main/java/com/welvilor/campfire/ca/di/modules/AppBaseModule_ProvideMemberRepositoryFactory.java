/*
 * Turns a MemberDataRepository into the MemberRepository interface by calling
 * AppBaseModule.provideMemberRepository. get() delegates to provideInstance, which resolves the
 * data repository, and the static proxy then calls the module and checks for null. Both fields are
 * final and set once in the constructor.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.repositories.MemberDataRepository;
import com.welvilor.domain.repositories.MemberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBaseModule_ProvideMemberRepositoryFactory implements Factory<MemberRepository> {
  private final AppBaseModule module;

  /**
   * Consulted lazily, one get() per request for a MemberRepository.
   */
  private final Provider<MemberDataRepository> memberDataRepositoryProvider;

  public AppBaseModule_ProvideMemberRepositoryFactory(
      AppBaseModule module,
      Provider<MemberDataRepository> memberDataRepositoryProvider) {
    this.module = module;
    this.memberDataRepositoryProvider = memberDataRepositoryProvider;
  }

  @Override
  public MemberRepository get() {
    return provideInstance(module, memberDataRepositoryProvider);
  }

  public static MemberRepository provideInstance(
      AppBaseModule module,
      Provider<MemberDataRepository> memberDataRepositoryProvider) {
    return proxyProvideMemberRepository(module, memberDataRepositoryProvider.get());
  }

  /**
   * Static factory that only stores its arguments; no provider is called until get().
   */
  public static AppBaseModule_ProvideMemberRepositoryFactory create(
      AppBaseModule module,
      Provider<MemberDataRepository> memberDataRepositoryProvider) {
    return new AppBaseModule_ProvideMemberRepositoryFactory(module, memberDataRepositoryProvider);
  }

  public static MemberRepository proxyProvideMemberRepository(
      AppBaseModule instance, MemberDataRepository memberDataRepository) {
    // Null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMemberRepository(memberDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
