/*
 * Copies a view model factory and a presenter from Dagger providers into SpicyChallengeActivity's
 * fields by direct assignment, so those fields must be visible from this package. The providers
 * are stored at construction, and each get is called once per injectMembers. Each static inject
 * method writes one field without an injector instance. The activity attaches itself to the
 * presenter right after this injection.
 */
package com.welvilor.campfire.ca.activities.spicy_challenge;

import com.welvilor.campfire.ca.activities.spicy_challenge.viewmodel.SpicyChallengeViewModelFactory;
import com.welvilor.presentation.activities.spicy_challenge.mvp.SpicyChallengePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of SpicyChallengeActivity: factory and presenter.
 */
public final class SpicyChallengeActivity_MembersInjector implements MembersInjector<SpicyChallengeActivity> {
  private final Provider<SpicyChallengeViewModelFactory> factoryProvider;

  private final Provider<SpicyChallengePresenter> presenterProvider;

  public SpicyChallengeActivity_MembersInjector(
      Provider<SpicyChallengeViewModelFactory> factoryProvider,
      Provider<SpicyChallengePresenter> presenterProvider) {
    this.factoryProvider = factoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpicyChallengeActivity> create(
      Provider<SpicyChallengeViewModelFactory> factoryProvider,
      Provider<SpicyChallengePresenter> presenterProvider) {
    return new SpicyChallengeActivity_MembersInjector(factoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpicyChallengeActivity instance) {
    // The factory is set before the presenter. If a provider throws, the later field stays unset.
    injectFactory(instance, factoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFactory(
      SpicyChallengeActivity instance, SpicyChallengeViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPresenter(
      SpicyChallengeActivity instance, SpicyChallengePresenter presenter) {
    instance.presenter = presenter;
  }
}
