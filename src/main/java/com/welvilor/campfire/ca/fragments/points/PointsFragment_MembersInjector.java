/*
 * Keeps a Provider of PointsFragmentViewModelFactory, and on each injectMembers call asks it for a
 * value and writes that value straight into the fragment through the static injectFactory.
 */
package com.welvilor.campfire.ca.fragments.points;

import com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject field of PointsFragment: factory.
 */
public final class PointsFragment_MembersInjector implements MembersInjector<PointsFragment> {
  private final Provider<PointsFragmentViewModelFactory> factoryProvider;

  public PointsFragment_MembersInjector(Provider<PointsFragmentViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PointsFragment> create(
      Provider<PointsFragmentViewModelFactory> factoryProvider) {
    return new PointsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PointsFragment instance) {
    // get() is called on every injection, so the provider decides whether the factory is shared.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      PointsFragment instance, PointsFragmentViewModelFactory factory) {
    // The value is stored as given, null included, with no check.
    instance.factory = factory;
  }
}
