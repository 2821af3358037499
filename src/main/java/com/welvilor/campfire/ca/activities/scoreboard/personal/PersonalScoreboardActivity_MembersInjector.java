/*
 * Supplies a PersonalScoreboardActivity with its PersonalScoreboardViewModelFactory. injectMembers
 * asks the provider for one factory per call, and the static injectFactory assigns it to the
 * activity's factory field.
 */
package com.welvilor.campfire.ca.activities.scoreboard.personal;

import com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel.PersonalScoreboardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalScoreboardActivity_MembersInjector implements MembersInjector<PersonalScoreboardActivity> {
  private final Provider<PersonalScoreboardViewModelFactory> factoryProvider;

  public PersonalScoreboardActivity_MembersInjector(
      Provider<PersonalScoreboardViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalScoreboardActivity> create(
      Provider<PersonalScoreboardViewModelFactory> factoryProvider) {
    return new PersonalScoreboardActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PersonalScoreboardActivity instance) {
    // A new value is fetched on every call, so injecting the same activity twice replaces its
    // factory with whatever the provider returns next.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PersonalScoreboardActivity instance,
      PersonalScoreboardViewModelFactory factory) {
    instance.factory = factory;
  }
}
