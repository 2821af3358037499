/*
 * Builds InviteFriendsPresenter objects through Dagger's Factory interface. One provider supplies
 * the use case whose type is named GetMgmInfoCodeUseCase. Each get() resolves that provider and
 * wraps the result in a new presenter. create and newInviteFriendsPresenter cover callers holding
 * a provider or a finished use case.
 */
package com.welvilor.presentation.activities.invite_friends.mvp;

import com.welvilor.domain.usecases.member.GetMgmInfoCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsPresenter_Factory implements Factory<InviteFriendsPresenter> {
  /**
   * Kept unresolved, so each presenter request triggers a fresh provider call.
   */
  private final Provider<GetMgmInfoCodeUseCase> getMgmInfoCodeUseCaseProvider;

  public InviteFriendsPresenter_Factory(
      Provider<GetMgmInfoCodeUseCase> getMgmInfoCodeUseCaseProvider) {
    this.getMgmInfoCodeUseCaseProvider = getMgmInfoCodeUseCaseProvider;
  }

  @Override
  public InviteFriendsPresenter get() {
    return provideInstance(getMgmInfoCodeUseCaseProvider);
  }

  public static InviteFriendsPresenter provideInstance(
      Provider<GetMgmInfoCodeUseCase> getMgmInfoCodeUseCaseProvider) {
    return new InviteFriendsPresenter(getMgmInfoCodeUseCaseProvider.get());
  }

  public static InviteFriendsPresenter_Factory create(
      Provider<GetMgmInfoCodeUseCase> getMgmInfoCodeUseCaseProvider) {
    return new InviteFriendsPresenter_Factory(getMgmInfoCodeUseCaseProvider);
  }

  /**
   * Constructs directly from a supplied use case with no provider involved.
   */
  public static InviteFriendsPresenter newInviteFriendsPresenter(
      GetMgmInfoCodeUseCase getMgmInfoCodeUseCase) {
    return new InviteFriendsPresenter(getMgmInfoCodeUseCase);
  }
}
