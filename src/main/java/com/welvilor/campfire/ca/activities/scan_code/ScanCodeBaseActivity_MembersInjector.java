/*
 * Injects a ScanCodePresenter into the presenter field of a ScanCodeBaseActivity. injectMembers
 * takes one presenter from the provider per call and passes it to the static injectPresenter,
 * which the ScanCodeActivity injector also calls directly.
 */
package com.welvilor.campfire.ca.activities.scan_code;

import com.welvilor.presentation.activities.scan_code.mvp.ScanCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeBaseActivity_MembersInjector implements MembersInjector<ScanCodeBaseActivity> {
  private final Provider<ScanCodePresenter> presenterProvider;

  public ScanCodeBaseActivity_MembersInjector(Provider<ScanCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanCodeBaseActivity> create(
      Provider<ScanCodePresenter> presenterProvider) {
    return new ScanCodeBaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeBaseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain field write, so calling it again replaces the earlier presenter.
   */
  public static void injectPresenter(ScanCodeBaseActivity instance, ScanCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
