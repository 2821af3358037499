/*
 * Fills TierBaseActivity's factory field from a Dagger provider by direct assignment, so the field
 * must be visible from this package. The provider is kept at construction and its get is called
 * once per injectMembers. The static injectFactory sets the field without an injector instance.
 */
package com.welvilor.campfire.ca.activities.tier;

import com.welvilor.campfire.ca.activities.tier.viewmodel.TierViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject field of TierBaseActivity: factory.
 */
public final class TierBaseActivity_MembersInjector implements MembersInjector<TierBaseActivity> {
  private final Provider<TierViewModelFactory> factoryProvider;

  public TierBaseActivity_MembersInjector(Provider<TierViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TierBaseActivity> create(
      Provider<TierViewModelFactory> factoryProvider) {
    return new TierBaseActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TierBaseActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TierBaseActivity instance, TierViewModelFactory factory) {
    instance.factory = factory;
  }
}
