/*
 * Sets the view-model factory on a CompleteSubmissionFragment by assigning its factory field
 * directly. The factory comes from a Provider held since construction and is fetched anew on every
 * injectMembers call, so injecting the same fragment twice reassigns the field.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission;

import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel.CompleteSubmissionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteSubmissionFragment_MembersInjector
    implements MembersInjector<CompleteSubmissionFragment> {
  /**
   * Kept unresolved until injection, so a factory is looked up only when a fragment is actually
   * injected.
   */
  private final Provider<CompleteSubmissionViewModelFactory> factoryProvider;

  public CompleteSubmissionFragment_MembersInjector(
      Provider<CompleteSubmissionViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CompleteSubmissionFragment> create(
      Provider<CompleteSubmissionViewModelFactory> factoryProvider) {
    return new CompleteSubmissionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CompleteSubmissionFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CompleteSubmissionFragment instance,
      CompleteSubmissionViewModelFactory factory) {
    instance.factory = factory;
  }
}
