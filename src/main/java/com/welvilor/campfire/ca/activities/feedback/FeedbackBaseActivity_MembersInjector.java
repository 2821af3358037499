/*
 * Injects presenter and navigation into a FeedbackBaseActivity. The providers are captured by the
 * constructor, or by create, which only calls it. They are read afresh on every injectMembers
 * call, and each result goes straight into the activity's field through a static setter.
 */
package com.welvilor.campfire.ca.activities.feedback;

import com.welvilor.campfire.ca.activities.feedback.navigation.FeedbackNavigation;
import com.welvilor.presentation.activities.feedback.mvp.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of FeedbackBaseActivity: presenter and navigation.
 */
public final class FeedbackBaseActivity_MembersInjector implements MembersInjector<FeedbackBaseActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  private final Provider<FeedbackNavigation> navigationProvider;

  public FeedbackBaseActivity_MembersInjector(
      Provider<FeedbackPresenter> presenterProvider,
      Provider<FeedbackNavigation> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<FeedbackBaseActivity> create(
      Provider<FeedbackPresenter> presenterProvider,
      Provider<FeedbackNavigation> navigationProvider) {
    return new FeedbackBaseActivity_MembersInjector(presenterProvider, navigationProvider);
  }

  @Override
  public void injectMembers(FeedbackBaseActivity instance) {
    // Calling injectMembers twice on one activity overwrites both fields with whatever the
    // providers return the second time.
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectPresenter(FeedbackBaseActivity instance, FeedbackPresenter presenter) {
    // Plain assignment: a null instance raises NullPointerException, and a null presenter is
    // stored without complaint.
    instance.presenter = presenter;
  }

  public static void injectNavigation(
      FeedbackBaseActivity instance, FeedbackNavigation navigation) {
    instance.navigation = navigation;
  }
}
