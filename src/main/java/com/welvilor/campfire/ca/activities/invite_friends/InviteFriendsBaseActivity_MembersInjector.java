/*
 * Gives an InviteFriendsBaseActivity its analyticsManager and presenter. The constructor, wrapped
 * by create, stores two providers. injectMembers takes one value from each per call,
 * analyticsManager first, and passes it to a static setter that assigns the activity's field.
 */
package com.welvilor.campfire.ca.activities.invite_friends;

import com.welvilor.campfire.ca.managers.AnalyticsManager;
import com.welvilor.presentation.activities.invite_friends.mvp.InviteFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of InviteFriendsBaseActivity: analyticsManager and presenter.
 */
public final class InviteFriendsBaseActivity_MembersInjector implements MembersInjector<InviteFriendsBaseActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<InviteFriendsPresenter> presenterProvider;

  public InviteFriendsBaseActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InviteFriendsPresenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to new InviteFriendsBaseActivity_MembersInjector with the same
   * two providers.
   */
  public static MembersInjector<InviteFriendsBaseActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InviteFriendsPresenter> presenterProvider) {
    return new InviteFriendsBaseActivity_MembersInjector(analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsBaseActivity instance) {
    // If analyticsManagerProvider throws, presenter is never fetched or set.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAnalyticsManager(
      InviteFriendsBaseActivity instance, AnalyticsManager analyticsManager) {
    // Direct assignment from the same package, so the field cannot be private; the value, even
    // null, is stored unchanged.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenter(
      InviteFriendsBaseActivity instance, InviteFriendsPresenter presenter) {
    instance.presenter = presenter;
  }
}
