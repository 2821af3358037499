/*
 * Creates RewardCodePresenter objects for Dagger. Each one is wired with a SubmitRewardCodeUseCase
 * taken from the stored provider at the moment get() runs, not when the factory is built.
 */
package com.welvilor.presentation.activities.reward_code.mvp;

import com.welvilor.domain.usecases.member.SubmitRewardCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardCodePresenter_Factory implements Factory<RewardCodePresenter> {
  private final Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider;

  public RewardCodePresenter_Factory(
      Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider) {
    this.submitRewardCodeUseCaseProvider = submitRewardCodeUseCaseProvider;
  }

  @Override
  public RewardCodePresenter get() {
    return provideInstance(submitRewardCodeUseCaseProvider);
  }

  /**
   * Static so callers can build a presenter from any provider without an instance of this factory;
   * each call asks the provider once and makes a fresh presenter.
   */
  public static RewardCodePresenter provideInstance(
      Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider) {
    return new RewardCodePresenter(submitRewardCodeUseCaseProvider.get());
  }

  public static RewardCodePresenter_Factory create(
      Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider) {
    return new RewardCodePresenter_Factory(submitRewardCodeUseCaseProvider);
  }

  public static RewardCodePresenter newRewardCodePresenter(
      SubmitRewardCodeUseCase submitRewardCodeUseCase) {
    return new RewardCodePresenter(submitRewardCodeUseCase);
  }
}
