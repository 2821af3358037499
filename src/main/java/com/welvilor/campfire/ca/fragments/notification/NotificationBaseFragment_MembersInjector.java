/*
 * Dagger members injector for NotificationBaseFragment, keeping one Provider per injected field.
 * injectMembers takes a value from each provider in turn and hands it to a static method that
 * assigns the field directly; a provider that throws leaves the later fields unset.
 */
package com.welvilor.campfire.ca.fragments.notification;

import com.welvilor.campfire.ca.fragments.notification.navigation.NotificationNavigation;
import com.welvilor.campfire.ca.fragments.notification.viewmodel.NotificationViewModelFactory;
import com.welvilor.presentation.fragments.notification.mvp.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of NotificationBaseFragment: factory, presenter and navigation.
 */
public final class NotificationBaseFragment_MembersInjector implements MembersInjector<NotificationBaseFragment> {
  /**
   * Providers are stored, not called, so the values are resolved only when injectMembers runs.
   */
  private final Provider<NotificationViewModelFactory> factoryProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  private final Provider<NotificationNavigation> navigationProvider;

  public NotificationBaseFragment_MembersInjector(
      Provider<NotificationViewModelFactory> factoryProvider,
      Provider<NotificationPresenter> presenterProvider,
      Provider<NotificationNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Wraps the constructor and returns the injector as MembersInjector.
   */
  public static MembersInjector<NotificationBaseFragment> create(
      Provider<NotificationViewModelFactory> factoryProvider,
      Provider<NotificationPresenter> presenterProvider,
      Provider<NotificationNavigation> navigationProvider) {
    return new NotificationBaseFragment_MembersInjector(factoryProvider, presenterProvider, navigationProvider);
  }

  @Override
  public void injectMembers(NotificationBaseFragment instance) {
    // Each call of injectMembers asks the providers again, so injecting twice may store different
    // objects if a binding is unscoped.
    injectFactory(instance, factoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Usable on its own to set one field, since it is static and needs no injector.
   */
  public static void injectFactory(
      NotificationBaseFragment instance, NotificationViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPresenter(
      NotificationBaseFragment instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(
      NotificationBaseFragment instance, NotificationNavigation navigation) {
    instance.navigation = navigation;
  }
}
