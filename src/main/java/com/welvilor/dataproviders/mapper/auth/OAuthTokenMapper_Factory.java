/*
 * Supplies new OAuthTokenMapper objects through dagger.internal.Factory; get() delegates to
 * provideInstance(), which constructs one per call.
 */
package com.welvilor.dataproviders.mapper.auth;

import dagger.internal.Factory;

public final class OAuthTokenMapper_Factory implements Factory<OAuthTokenMapper> {
  /**
   * The factory keeps no state, so this one instance is what create() returns to every caller.
   */
  private static final OAuthTokenMapper_Factory INSTANCE = new OAuthTokenMapper_Factory();

  @Override
  public OAuthTokenMapper get() {
    return provideInstance();
  }

  public static OAuthTokenMapper provideInstance() {
    return new OAuthTokenMapper();
  }

  public static OAuthTokenMapper_Factory create() {
    return INSTANCE;
  }

  public static OAuthTokenMapper newOAuthTokenMapper() {
    return new OAuthTokenMapper();
  }
}
