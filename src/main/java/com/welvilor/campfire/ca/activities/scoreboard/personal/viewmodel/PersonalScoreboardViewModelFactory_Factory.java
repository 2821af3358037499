/*
 * Builds PersonalScoreboardViewModelFactory objects for Dagger from an Application, a member entry
 * list use case and a member ranking use case. get forwards the three stored providers to the
 * static provideInstance, which reads one value from each and calls the constructor. create wraps
 * providers in a new instance of this class, and newPersonalScoreboardViewModelFactory takes ready
 * values instead.
 */
package com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel;

import android.app.Application;

import com.welvilor.domain.usecases.spicy_challenge.GetMemberEntryListUseCase;
import com.welvilor.domain.usecases.spicy_challenge.GetMemberRankingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalScoreboardViewModelFactory_Factory implements Factory<PersonalScoreboardViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetMemberEntryListUseCase> getMemberEntryListUseCaseProvider;

  private final Provider<GetMemberRankingUseCase> getMemberRankingUseCaseProvider;

  public PersonalScoreboardViewModelFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<GetMemberEntryListUseCase> getMemberEntryListUseCaseProvider,
      Provider<GetMemberRankingUseCase> getMemberRankingUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getMemberEntryListUseCaseProvider = getMemberEntryListUseCaseProvider;
    this.getMemberRankingUseCaseProvider = getMemberRankingUseCaseProvider;
  }

  @Override
  public PersonalScoreboardViewModelFactory get() {
    // Nothing is cached here, so every get call returns a new PersonalScoreboardViewModelFactory.
    return provideInstance(applicationProvider, getMemberEntryListUseCaseProvider, getMemberRankingUseCaseProvider);
  }

  public static PersonalScoreboardViewModelFactory provideInstance(
      Provider<Application> applicationProvider,
      Provider<GetMemberEntryListUseCase> getMemberEntryListUseCaseProvider,
      Provider<GetMemberRankingUseCase> getMemberRankingUseCaseProvider) {
    // Providers are asked left to right, Application first and the ranking use case last. If one
    // throws, the later providers are not called and nothing is built.
    return new PersonalScoreboardViewModelFactory(applicationProvider.get(), getMemberEntryListUseCaseProvider.get(), getMemberRankingUseCaseProvider.get());
  }

  public static PersonalScoreboardViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetMemberEntryListUseCase> getMemberEntryListUseCaseProvider,
      Provider<GetMemberRankingUseCase> getMemberRankingUseCaseProvider) {
    return new PersonalScoreboardViewModelFactory_Factory(applicationProvider, getMemberEntryListUseCaseProvider, getMemberRankingUseCaseProvider);
  }

  /**
   * Argument order matches provideInstance, so both paths build the object the same way from equal
   * inputs.
   */
  public static PersonalScoreboardViewModelFactory newPersonalScoreboardViewModelFactory(
      Application application, GetMemberEntryListUseCase getMemberEntryListUseCase,
      GetMemberRankingUseCase getMemberRankingUseCase) {
    return new PersonalScoreboardViewModelFactory(application, getMemberEntryListUseCase, getMemberRankingUseCase);
  }
}
