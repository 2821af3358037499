/*
 * Fills SelfieActivity's factory field from a Dagger provider by direct assignment, so that field
 * must be visible from this package. The provider is stored at construction, and its get is called
 * once per injectMembers. The static injectFactory lets a component set the field without an
 * injector instance.
 */
package com.welvilor.campfire.ca.activities.selfie;

import com.welvilor.campfire.ca.activities.selfie.viewmodel.SelfieViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject field of SelfieActivity: factory.
 */
public final class SelfieActivity_MembersInjector implements MembersInjector<SelfieActivity> {
  private final Provider<SelfieViewModelFactory> factoryProvider;

  public SelfieActivity_MembersInjector(Provider<SelfieViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelfieActivity> create(
      Provider<SelfieViewModelFactory> factoryProvider) {
    return new SelfieActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelfieActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelfieActivity instance, SelfieViewModelFactory factory) {
    instance.factory = factory;
  }
}
