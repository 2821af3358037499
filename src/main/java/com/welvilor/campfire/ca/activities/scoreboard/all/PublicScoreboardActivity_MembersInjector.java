/*
 * Supplies a PublicScoreboardActivity with its PublicScoreboardViewModelFactory. injectMembers
 * takes one factory from the provider, and the static injectFactory writes it into the activity's
 * factory field.
 */
package com.welvilor.campfire.ca.activities.scoreboard.all;

import com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel.PublicScoreboardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicScoreboardActivity_MembersInjector implements MembersInjector<PublicScoreboardActivity> {
  private final Provider<PublicScoreboardViewModelFactory> factoryProvider;

  public PublicScoreboardActivity_MembersInjector(
      Provider<PublicScoreboardViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PublicScoreboardActivity> create(
      Provider<PublicScoreboardViewModelFactory> factoryProvider) {
    return new PublicScoreboardActivity_MembersInjector(factoryProvider);
  }

  /**
   * Must run before the activity reads its factory field, because this class sets that field in no
   * other place.
   */
  @Override
  public void injectMembers(PublicScoreboardActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a provider.
   */
  public static void injectFactory(PublicScoreboardActivity instance,
      PublicScoreboardViewModelFactory factory) {
    instance.factory = factory;
  }
}
