/*
 * Wires a SpicyChallengeFragmentViewModelFactory into a SpicyChallengeFragment. The constructor
 * stores a Provider; injectMembers resolves it and hands the result to the static injectFactory,
 * which sets the fragment's factory field.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge;

import com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel.SpicyChallengeFragmentViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpicyChallengeFragment_MembersInjector
    implements MembersInjector<SpicyChallengeFragment> {
  private final Provider<SpicyChallengeFragmentViewModelFactory> factoryProvider;

  public SpicyChallengeFragment_MembersInjector(
      Provider<SpicyChallengeFragmentViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SpicyChallengeFragment> create(
      Provider<SpicyChallengeFragmentViewModelFactory> factoryProvider) {
    return new SpicyChallengeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SpicyChallengeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SpicyChallengeFragment instance,
      SpicyChallengeFragmentViewModelFactory factory) {
    // Assigned without checks; the field cannot be private because this class writes it directly
    // from the same package.
    instance.factory = factory;
  }
}
