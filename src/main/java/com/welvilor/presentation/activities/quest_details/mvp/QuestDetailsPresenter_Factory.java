/*
 * Builds QuestDetailsPresenter objects for the Dagger dependency graph from a single
 * ClaimQuestRewardUseCase provider. The provider is kept unresolved and is only asked for a use
 * case when get() runs, so each get() yields a new presenter.
 */
package com.welvilor.presentation.activities.quest_details.mvp;

import com.welvilor.domain.usecases.quests.ClaimQuestRewardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestDetailsPresenter_Factory implements Factory<QuestDetailsPresenter> {
  private final Provider<ClaimQuestRewardUseCase> claimQuestRewardUseCaseProvider;

  public QuestDetailsPresenter_Factory(
      Provider<ClaimQuestRewardUseCase> claimQuestRewardUseCaseProvider) {
    this.claimQuestRewardUseCaseProvider = claimQuestRewardUseCaseProvider;
  }

  /**
   * Delegates to provideInstance with the stored provider; nothing is cached here, so two calls
   * give two distinct presenters.
   */
  @Override
  public QuestDetailsPresenter get() {
    return provideInstance(claimQuestRewardUseCaseProvider);
  }

  public static QuestDetailsPresenter provideInstance(
      Provider<ClaimQuestRewardUseCase> claimQuestRewardUseCaseProvider) {
    return new QuestDetailsPresenter(claimQuestRewardUseCaseProvider.get());
  }

  public static QuestDetailsPresenter_Factory create(
      Provider<ClaimQuestRewardUseCase> claimQuestRewardUseCaseProvider) {
    return new QuestDetailsPresenter_Factory(claimQuestRewardUseCaseProvider);
  }

  /**
   * Skips providers entirely for callers that already hold a use case.
   */
  public static QuestDetailsPresenter newQuestDetailsPresenter(
      ClaimQuestRewardUseCase claimQuestRewardUseCase) {
    return new QuestDetailsPresenter(claimQuestRewardUseCase);
  }
}
