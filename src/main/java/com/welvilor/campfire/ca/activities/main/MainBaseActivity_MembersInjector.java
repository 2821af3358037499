/*
 * Wires six collaborators into a MainBaseActivity. Each has a final provider captured by the
 * constructor. injectMembers reads them one after another, from analyticsManager through
 * fcmManager, and hands every value to a static setter that writes the field. The injector carries
 * no per-activity state, so one instance may serve many activities, and each call asks every
 * provider again.
 */
package com.welvilor.campfire.ca.activities.main;

import com.welvilor.campfire.ca.activities.main.navigation.MainNavigation;
import com.welvilor.campfire.ca.managers.AnalyticsManager;
import com.welvilor.campfire.ca.managers.ApplicationCheckerManager;
import com.welvilor.campfire.ca.managers.FcmManager;
import com.welvilor.campfire.ca.managers.NotificationManager;
import com.welvilor.presentation.activities.main.mvp.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of MainBaseActivity: analyticsManager, presenter, navigation,
 * notificationManager, applicationCheckerManager and fcmManager.
 */
public final class MainBaseActivity_MembersInjector implements MembersInjector<MainBaseActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainNavigation> navigationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ApplicationCheckerManager> applicationCheckerManagerProvider;

  private final Provider<FcmManager> fcmManagerProvider;

  /**
   * All six parameters have distinct types, so a reordering at a call site is caught by the
   * compiler, not at runtime.
   */
  public MainBaseActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainPresenter> presenterProvider, Provider<MainNavigation> navigationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ApplicationCheckerManager> applicationCheckerManagerProvider,
      Provider<FcmManager> fcmManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.applicationCheckerManagerProvider = applicationCheckerManagerProvider;
    this.fcmManagerProvider = fcmManagerProvider;
  }

  public static MembersInjector<MainBaseActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainPresenter> presenterProvider, Provider<MainNavigation> navigationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ApplicationCheckerManager> applicationCheckerManagerProvider,
      Provider<FcmManager> fcmManagerProvider) {
    // Equivalent to the constructor; the argument order here must match it, which the distinct
    // types enforce.
    return new MainBaseActivity_MembersInjector(analyticsManagerProvider, presenterProvider, navigationProvider, notificationManagerProvider, applicationCheckerManagerProvider, fcmManagerProvider);
  }

  @Override
  public void injectMembers(MainBaseActivity instance) {
    // Fields are written in this order. If, say, notificationManagerProvider throws,
    // analyticsManager, presenter and navigation are already set, while applicationCheckerManager
    // and fcmManager are not.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectApplicationCheckerManager(instance, applicationCheckerManagerProvider.get());
    // After a normal return all six fields hold the values just fetched, replacing any earlier
    // ones.
    injectFcmManager(instance, fcmManagerProvider.get());
  }

  public static void injectAnalyticsManager(
      MainBaseActivity instance, AnalyticsManager analyticsManager) {
    // These setters are public and static, so a caller can set one field on its own with a ready
    // value and no provider.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenter(MainBaseActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(MainBaseActivity instance, MainNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectNotificationManager(
      MainBaseActivity instance, NotificationManager notificationManager) {
    // The field type is the NotificationManager imported from this app's managers package, not
    // Android's system service class of the same simple name.
    instance.notificationManager = notificationManager;
  }

  public static void injectApplicationCheckerManager(
      MainBaseActivity instance, ApplicationCheckerManager applicationCheckerManager) {
    instance.applicationCheckerManager = applicationCheckerManager;
  }

  public static void injectFcmManager(MainBaseActivity instance, FcmManager fcmManager) {
    // Direct same-package assignment with no null check; a null instance throws
    // NullPointerException.
    instance.fcmManager = fcmManager;
  }
}
