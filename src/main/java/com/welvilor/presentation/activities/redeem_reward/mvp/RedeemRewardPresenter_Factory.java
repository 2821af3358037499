/*
 * Supplies RedeemRewardPresenter instances to Dagger by holding two providers, one for
 * GetAvailableBranchesUseCase and one for RedeemRewardUseCase. Neither provider is touched at
 * construction. Both are resolved inside provideInstance each time get() is called, and the
 * results go straight into a new presenter.
 */
package com.welvilor.presentation.activities.redeem_reward.mvp;

import com.welvilor.domain.usecases.reward.GetAvailableBranchesUseCase;
import com.welvilor.domain.usecases.reward.RedeemRewardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemRewardPresenter_Factory implements Factory<RedeemRewardPresenter> {
  private final Provider<GetAvailableBranchesUseCase> getAvailableBranchesUseCaseProvider;

  private final Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider;

  public RedeemRewardPresenter_Factory(
      Provider<GetAvailableBranchesUseCase> getAvailableBranchesUseCaseProvider,
      Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider) {
    this.getAvailableBranchesUseCaseProvider = getAvailableBranchesUseCaseProvider;
    this.redeemRewardUseCaseProvider = redeemRewardUseCaseProvider;
  }

  @Override
  public RedeemRewardPresenter get() {
    return provideInstance(getAvailableBranchesUseCaseProvider, redeemRewardUseCaseProvider);
  }

  /**
   * Java evaluates arguments left to right, so the branches use case is resolved before the redeem
   * use case. The argument order must match the presenter constructor's parameter order.
   */
  public static RedeemRewardPresenter provideInstance(
      Provider<GetAvailableBranchesUseCase> getAvailableBranchesUseCaseProvider,
      Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider) {
    return new RedeemRewardPresenter(getAvailableBranchesUseCaseProvider.get(), redeemRewardUseCaseProvider.get());
  }

  public static RedeemRewardPresenter_Factory create(
      Provider<GetAvailableBranchesUseCase> getAvailableBranchesUseCaseProvider,
      Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider) {
    return new RedeemRewardPresenter_Factory(getAvailableBranchesUseCaseProvider, redeemRewardUseCaseProvider);
  }

  /**
   * Builds a presenter from use cases the caller already holds, with no provider lookup.
   */
  public static RedeemRewardPresenter newRedeemRewardPresenter(
      GetAvailableBranchesUseCase getAvailableBranchesUseCase,
      RedeemRewardUseCase redeemRewardUseCase) {
    return new RedeemRewardPresenter(getAvailableBranchesUseCase, redeemRewardUseCase);
  }
}
