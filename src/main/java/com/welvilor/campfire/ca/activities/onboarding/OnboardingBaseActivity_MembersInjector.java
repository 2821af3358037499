/*
 * Sets presenter, roomService and navigation on an OnboardingBaseActivity. The three providers are
 * fixed at construction. Each injectMembers call fetches one value from each, in that order, and
 * assigns it through a static setter. The values therefore come from the providers' bindings at
 * the moment of injection, not from when the injector was built.
 */
package com.welvilor.campfire.ca.activities.onboarding;

import com.welvilor.campfire.ca.activities.onboarding.navigation.OnboardingNavigation;
import com.welvilor.dataproviders.services.room.RoomService;
import com.welvilor.presentation.activities.onboarding.mvp.OnboardingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of OnboardingBaseActivity: presenter, roomService and navigation.
 */
public final class OnboardingBaseActivity_MembersInjector implements MembersInjector<OnboardingBaseActivity> {
  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<OnboardingNavigation> navigationProvider;

  /**
   * create passes its arguments straight through in this same order: presenter, roomService,
   * navigation.
   */
  public OnboardingBaseActivity_MembersInjector(
      Provider<OnboardingPresenter> presenterProvider, Provider<RoomService> roomServiceProvider,
      Provider<OnboardingNavigation> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<OnboardingBaseActivity> create(
      Provider<OnboardingPresenter> presenterProvider, Provider<RoomService> roomServiceProvider,
      Provider<OnboardingNavigation> navigationProvider) {
    return new OnboardingBaseActivity_MembersInjector(presenterProvider, roomServiceProvider, navigationProvider);
  }

  @Override
  public void injectMembers(OnboardingBaseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // Reached only if presenterProvider.get() returned without throwing; a failure there leaves
    // roomService and navigation as they were.
    injectRoomService(instance, roomServiceProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectPresenter(
      OnboardingBaseActivity instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRoomService(OnboardingBaseActivity instance, RoomService roomService) {
    // roomService must be visible to this package for this assignment to compile.
    instance.roomService = roomService;
  }

  public static void injectNavigation(
      OnboardingBaseActivity instance, OnboardingNavigation navigation) {
    instance.navigation = navigation;
  }
}
