/*
 * Produces ScanCodePresenter objects for the Dagger graph from one MarkRewardAsClaimedUseCase
 * provider, which is stored as is and queried once per get().
 */
package com.welvilor.presentation.activities.scan_code.mvp;

import com.welvilor.domain.usecases.reward.MarkRewardAsClaimedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodePresenter_Factory implements Factory<ScanCodePresenter> {
  private final Provider<MarkRewardAsClaimedUseCase> markRewardAsClaimedUseCaseProvider;

  public ScanCodePresenter_Factory(
      Provider<MarkRewardAsClaimedUseCase> markRewardAsClaimedUseCaseProvider) {
    this.markRewardAsClaimedUseCaseProvider = markRewardAsClaimedUseCaseProvider;
  }

  /**
   * Returns a new presenter on every call. Whether the use case inside is shared between
   * presenters depends only on how the provider scopes it, not on this class.
   */
  @Override
  public ScanCodePresenter get() {
    return provideInstance(markRewardAsClaimedUseCaseProvider);
  }

  public static ScanCodePresenter provideInstance(
      Provider<MarkRewardAsClaimedUseCase> markRewardAsClaimedUseCaseProvider) {
    return new ScanCodePresenter(markRewardAsClaimedUseCaseProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static ScanCodePresenter_Factory create(
      Provider<MarkRewardAsClaimedUseCase> markRewardAsClaimedUseCaseProvider) {
    return new ScanCodePresenter_Factory(markRewardAsClaimedUseCaseProvider);
  }

  public static ScanCodePresenter newScanCodePresenter(
      MarkRewardAsClaimedUseCase markRewardAsClaimedUseCase) {
    return new ScanCodePresenter(markRewardAsClaimedUseCase);
  }
}
