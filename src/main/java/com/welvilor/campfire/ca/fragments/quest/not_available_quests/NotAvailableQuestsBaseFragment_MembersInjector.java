/*
 * Injects a NotAvailableQuestsBaseFragment after it has been constructed. injectMembers takes one
 * value from the factory provider and one from the navigation provider and assigns them through
 * the static setters, in that order. Nothing is cached here, so each call asks the providers
 * again, and what they return decides whether fragments share a factory. create is a static
 * shortcut that builds the same injector as the constructor.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests;

import com.welvilor.campfire.ca.fragments.quest.not_available_quests.navigation.NotAvailableQuestsNavigation;
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.viewmodel.NotAvailableQuestsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of NotAvailableQuestsBaseFragment: factory and navigation.
 */
public final class NotAvailableQuestsBaseFragment_MembersInjector implements MembersInjector<NotAvailableQuestsBaseFragment> {
  private final Provider<NotAvailableQuestsViewModelFactory> factoryProvider;

  private final Provider<NotAvailableQuestsNavigation> navigationProvider;

  public NotAvailableQuestsBaseFragment_MembersInjector(
      Provider<NotAvailableQuestsViewModelFactory> factoryProvider,
      Provider<NotAvailableQuestsNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<NotAvailableQuestsBaseFragment> create(
      Provider<NotAvailableQuestsViewModelFactory> factoryProvider,
      Provider<NotAvailableQuestsNavigation> navigationProvider) {
    return new NotAvailableQuestsBaseFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(NotAvailableQuestsBaseFragment instance) {
    // If the factory provider throws, the navigation field is left as it was, because the two
    // fields are set one after the other.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(
      NotAvailableQuestsBaseFragment instance, NotAvailableQuestsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(
      NotAvailableQuestsBaseFragment instance, NotAvailableQuestsNavigation navigation) {
    instance.navigation = navigation;
  }
}
