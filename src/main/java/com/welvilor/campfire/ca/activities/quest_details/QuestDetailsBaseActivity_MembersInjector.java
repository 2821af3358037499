/*
 * Fills factory, navigation and presenter on a QuestDetailsBaseActivity. The constructor stores
 * three final providers, and create simply calls it. injectMembers reads them in that order on
 * every call and routes each value through a static setter, leaving no state behind in the
 * injector itself.
 */
package com.welvilor.campfire.ca.activities.quest_details;

import com.welvilor.campfire.ca.activities.quest_details.navigation.QuestDetailsNavigation;
import com.welvilor.campfire.ca.activities.quest_details.viewmodel.QuestDetailsViewModelFactory;
import com.welvilor.presentation.activities.quest_details.mvp.QuestDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of QuestDetailsBaseActivity: factory, navigation and presenter.
 */
public final class QuestDetailsBaseActivity_MembersInjector implements MembersInjector<QuestDetailsBaseActivity> {
  private final Provider<QuestDetailsViewModelFactory> factoryProvider;

  private final Provider<QuestDetailsNavigation> navigationProvider;

  private final Provider<QuestDetailsPresenter> presenterProvider;

  /**
   * Parameters come in factory, navigation, presenter order; their types differ, so a swap fails
   * to compile.
   */
  public QuestDetailsBaseActivity_MembersInjector(
      Provider<QuestDetailsViewModelFactory> factoryProvider,
      Provider<QuestDetailsNavigation> navigationProvider,
      Provider<QuestDetailsPresenter> presenterProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestDetailsBaseActivity> create(
      Provider<QuestDetailsViewModelFactory> factoryProvider,
      Provider<QuestDetailsNavigation> navigationProvider,
      Provider<QuestDetailsPresenter> presenterProvider) {
    return new QuestDetailsBaseActivity_MembersInjector(factoryProvider, navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuestDetailsBaseActivity instance) {
    // If a provider throws partway, earlier fields keep their new values and later ones, ending
    // with presenter, are not touched.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFactory(
      QuestDetailsBaseActivity instance, QuestDetailsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(
      QuestDetailsBaseActivity instance, QuestDetailsNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPresenter(
      QuestDetailsBaseActivity instance, QuestDetailsPresenter presenter) {
    // Static and public, so a single field can be set with a ready value and no provider; the
    // field must not be private.
    instance.presenter = presenter;
  }
}
