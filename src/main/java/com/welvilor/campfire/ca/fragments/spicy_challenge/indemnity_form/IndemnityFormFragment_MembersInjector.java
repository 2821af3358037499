/*
 * Supplies an IndemnityFormFragment with its IndemnityFormViewModelFactory. create or the
 * constructor captures a Provider; injectMembers later resolves it and routes the result through
 * the static injectFactory, which code already holding a factory can also call directly.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form;

import com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.viewmodel.IndemnityFormViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndemnityFormFragment_MembersInjector
    implements MembersInjector<IndemnityFormFragment> {
  private final Provider<IndemnityFormViewModelFactory> factoryProvider;

  public IndemnityFormFragment_MembersInjector(
      Provider<IndemnityFormViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<IndemnityFormFragment> create(
      Provider<IndemnityFormViewModelFactory> factoryProvider) {
    return new IndemnityFormFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(IndemnityFormFragment instance) {
    // The Provider is resolved at injection time, so its get() runs once per injected fragment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(IndemnityFormFragment instance,
      IndemnityFormViewModelFactory factory) {
    instance.factory = factory;
  }
}
