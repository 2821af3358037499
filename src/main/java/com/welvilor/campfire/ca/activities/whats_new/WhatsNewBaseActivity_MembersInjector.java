/*
 * Fills the two injected fields of a WhatsNewBaseActivity from Dagger providers. injectMembers
 * takes one value from each provider and hands it to the matching static setter, which writes the
 * field directly. The static setters can also be called on their own, with values that did not
 * come from the providers.
 */
package com.welvilor.campfire.ca.activities.whats_new;

import com.welvilor.campfire.ca.activities.whats_new.navigation.WhatsNewNavigation;
import com.welvilor.campfire.ca.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of WhatsNewBaseActivity: analyticsManager and navigation.
 */
public final class WhatsNewBaseActivity_MembersInjector implements MembersInjector<WhatsNewBaseActivity> {
  /**
   * Asked on every injectMembers call, so each injection gets whatever this provider returns at
   * that moment.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WhatsNewNavigation> navigationProvider;

  public WhatsNewBaseActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WhatsNewNavigation> navigationProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<WhatsNewBaseActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WhatsNewNavigation> navigationProvider) {
    return new WhatsNewBaseActivity_MembersInjector(analyticsManagerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(WhatsNewBaseActivity instance) {
    // The analytics manager is set before navigation, but neither setter reads the other field.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectAnalyticsManager(
      WhatsNewBaseActivity instance, AnalyticsManager analyticsManager) {
    // Writes the field with no null check, so a provider that returns null leaves the field null.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigation(
      WhatsNewBaseActivity instance, WhatsNewNavigation navigation) {
    instance.navigation = navigation;
  }
}
