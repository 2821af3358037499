/*
 * Supplies AuthDataRepository to Dagger by combining a DataFactory and an OAuthTokenMapper, each
 * read from its provider when a repository is built. create builds the factory from providers, and
 * newAuthDataRepository takes the two objects directly.
 */
package com.welvilor.dataproviders.repositories;

import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.mapper.auth.OAuthTokenMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDataRepository_Factory implements Factory<AuthDataRepository> {
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<OAuthTokenMapper> oauthTokenMapperProvider;

  public AuthDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<OAuthTokenMapper> oauthTokenMapperProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.oauthTokenMapperProvider = oauthTokenMapperProvider;
  }

  /**
   * Delegates to provideInstance, so every call asks both providers again and produces a new
   * repository.
   */
  @Override
  public AuthDataRepository get() {
    return provideInstance(dataFactoryProvider, oauthTokenMapperProvider);
  }

  /**
   * The DataFactory is read before the OAuthTokenMapper; if the first provider throws, the second
   * is never asked.
   */
  public static AuthDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<OAuthTokenMapper> oauthTokenMapperProvider) {
    return new AuthDataRepository(dataFactoryProvider.get(), oauthTokenMapperProvider.get());
  }

  public static AuthDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
      Provider<OAuthTokenMapper> oauthTokenMapperProvider) {
    return new AuthDataRepository_Factory(dataFactoryProvider, oauthTokenMapperProvider);
  }

  public static AuthDataRepository newAuthDataRepository(DataFactory dataFactory, OAuthTokenMapper oauthTokenMapper) {
    return new AuthDataRepository(dataFactory, oauthTokenMapper);
  }
}
