/*
 * Fills the presenter field of a RewardCodeActivity by taking a RewardCodePresenter from its
 * provider and passing it to the base-activity injector's static setter.
 */
package com.welvilor.campfire.ca.activities.reward_code;

import com.welvilor.presentation.activities.reward_code.mvp.RewardCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardCodeActivity_MembersInjector implements MembersInjector<RewardCodeActivity> {
  private final Provider<RewardCodePresenter> presenterProvider;

  public RewardCodeActivity_MembersInjector(Provider<RewardCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardCodeActivity> create(
      Provider<RewardCodePresenter> presenterProvider) {
    return new RewardCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardCodeActivity instance) {
    // The activity is passed where a RewardCodeBaseActivity is expected, so the inherited field is
    // set through the one shared setter.
    RewardCodeBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
