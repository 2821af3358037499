/*
 * Sets the presenter field on a ScanCodeActivity by taking a ScanCodePresenter from the provider
 * and passing it to ScanCodeBaseActivity_MembersInjector.injectPresenter.
 */
package com.welvilor.campfire.ca.activities.scan_code;

import com.welvilor.presentation.activities.scan_code.mvp.ScanCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeActivity_MembersInjector implements MembersInjector<ScanCodeActivity> {
  private final Provider<ScanCodePresenter> presenterProvider;

  public ScanCodeActivity_MembersInjector(Provider<ScanCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(
      Provider<ScanCodePresenter> presenterProvider) {
    return new ScanCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    // Routing through the base injector keeps a single write of the inherited presenter field, and
    // the provider is asked once per injectMembers call.
    ScanCodeBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
