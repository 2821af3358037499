/*
 * Hands a ConfirmPhotoViewModelFactory to a ConfirmPhotoFragment: injectMembers asks the stored
 * Provider for a factory and passes it to injectFactory, which writes the fragment's factory
 * field.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo;

import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.viewmodel.ConfirmPhotoViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPhotoFragment_MembersInjector
    implements MembersInjector<ConfirmPhotoFragment> {
  private final Provider<ConfirmPhotoViewModelFactory> factoryProvider;

  public ConfirmPhotoFragment_MembersInjector(
      Provider<ConfirmPhotoViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConfirmPhotoFragment> create(
      Provider<ConfirmPhotoViewModelFactory> factoryProvider) {
    return new ConfirmPhotoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ConfirmPhotoFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ConfirmPhotoFragment instance,
      ConfirmPhotoViewModelFactory factory) {
    // Plain field write with no null check, so a null factory from the caller is stored as is; the
    // field cannot be private because this class writes it from the same package.
    instance.factory = factory;
  }
}
