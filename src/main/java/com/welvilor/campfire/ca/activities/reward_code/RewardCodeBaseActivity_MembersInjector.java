/*
 * Sets the presenter field on a RewardCodeBaseActivity. injectMembers asks the provider for a
 * presenter on every call and passes it to the static injectPresenter, which the
 * RewardCodeActivity injector also calls.
 */
package com.welvilor.campfire.ca.activities.reward_code;

import com.welvilor.presentation.activities.reward_code.mvp.RewardCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardCodeBaseActivity_MembersInjector implements MembersInjector<RewardCodeBaseActivity> {
  private final Provider<RewardCodePresenter> presenterProvider;

  public RewardCodeBaseActivity_MembersInjector(Provider<RewardCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardCodeBaseActivity> create(
      Provider<RewardCodePresenter> presenterProvider) {
    return new RewardCodeBaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardCodeBaseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be reachable from this package, and any earlier
   * value is overwritten.
   */
  public static void injectPresenter(RewardCodeBaseActivity instance,
      RewardCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
