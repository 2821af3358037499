/*
 * Supplies an EditProfileNavigation from a stored ActivityBaseModule, routing get through the
 * static provideInstance and proxy methods so that callers holding only a module can skip the
 * factory object.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.campfire.ca.activities.edit_profile.navigation.EditProfileNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBaseModule_ProvideEditProfileNavigationFactory implements Factory<EditProfileNavigation> {
  private final ActivityBaseModule module;

  public ActivityBaseModule_ProvideEditProfileNavigationFactory(ActivityBaseModule module) {
    this.module = module;
  }

  @Override
  public EditProfileNavigation get() {
    return provideInstance(module);
  }

  public static EditProfileNavigation provideInstance(ActivityBaseModule module) {
    return proxyProvideEditProfileNavigation(module);
  }

  public static ActivityBaseModule_ProvideEditProfileNavigationFactory create(
      ActivityBaseModule module) {
    return new ActivityBaseModule_ProvideEditProfileNavigationFactory(module);
  }

  public static EditProfileNavigation proxyProvideEditProfileNavigation(ActivityBaseModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // provideEditProfileNavigation returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideEditProfileNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
