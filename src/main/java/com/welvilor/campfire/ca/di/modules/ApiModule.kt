/*
 * Builds the HTTP layer of the singleton graph from values given to the constructor. Two
 * interceptors take the user agent, one with the username and password and the other with the
 * token, and each goes into its own OkHttp wrapper. Only the bearer wrapper also gets
 * TokenAuthenticator. Both Retrofit instances share one endpoint, RxJava2 call adapter and Gson
 * converter, differ only in client, and yield AuthApi and WelvilorApi. Because the module has
 * constructor arguments, its instance must be passed to the AppComponent builder. Every provider
 * is @Singleton, so each object is built once per AppComponent.
 */
package com.welvilor.campfire.ca.di.modules

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.api.authenticator.TokenAuthenticator
import com.welvilor.campfire.ca.api.interceptors.BasicAuthInterceptor
import com.welvilor.campfire.ca.api.interceptors.BasicOkhttpClient
import com.welvilor.campfire.ca.api.interceptors.BearerAuthInterceptor
import com.welvilor.campfire.ca.api.interceptors.BearerOkhttpClient
import com.welvilor.dataproviders.services.api.AuthApi
import com.welvilor.dataproviders.services.api.WelvilorApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule(
    private val welvilor: Welvilor,
    private val userAgent: String,
    private val endpoint: String,
    private val username: String,
    private val password: String,
    private val token: String
) {

    @Singleton
    @Provides
    fun provideBasicAuthInterceptor(): BasicAuthInterceptor {
        return BasicAuthInterceptor(userAgent, username, password)
    }

    @Singleton
    @Provides
    fun provideBearerAuthInterceptor(): BearerAuthInterceptor {
        // The token string passed to the module is read once, when this singleton is first built.
        return BearerAuthInterceptor(userAgent, token)
    }

    @Singleton
    @Provides
    fun provideTokenAuthenticator(): TokenAuthenticator {
        return TokenAuthenticator(welvilor)
    }

    @Singleton
    @Provides
    fun provideBasicOkHttpClient(basicAuthInterceptor: BasicAuthInterceptor): BasicOkhttpClient {
        return BasicOkhttpClient(basicAuthInterceptor)
    }

    @Singleton
    @Provides
    fun provideBearerOkHttpClient(bearerAuthInterceptor: BearerAuthInterceptor, tokenAuthenticator: TokenAuthenticator)
            : BearerOkhttpClient {
        return BearerOkhttpClient(bearerAuthInterceptor, tokenAuthenticator)
    }

    @Singleton
    @Provides
    fun provideCallAdapterFactory(): RxJava2CallAdapterFactory {
        // create() yields synchronous calls: the request runs on whichever thread subscribes, so
        // callers pick threads with subscribeOn.
        return RxJava2CallAdapterFactory.create()
    }

    @Singleton
    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory {
        // Maps camelCase properties to snake_case JSON keys, so firstName is read and written as
        // first_name, unless a field carries @SerializedName.
        return GsonConverterFactory.create(GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create())
    }

    @Singleton
    @Provides
    fun provideAuthApi(basicOkhttpClient: BasicOkhttpClient, callAdapterFactory: RxJava2CallAdapterFactory,
                       gsonConverterFactory: GsonConverterFactory): AuthApi {
        // AuthApi uses the basic-auth client; it shares the endpoint, call adapter and converter
        // with WelvilorApi.
        val retrofit = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(basicOkhttpClient.basicOkhttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()

        return retrofit.create(AuthApi::class.java)
    }

    @Singleton
    @Provides
    fun provideWelvilorApi(bearerOkhttpClient: BearerOkhttpClient, callAdapterFactory: RxJava2CallAdapterFactory,
                                    gsonConverterFactory: GsonConverterFactory): WelvilorApi {
        // Dagger builds singletons lazily, so an endpoint Retrofit rejects fails here on first
        // request for this API, not at startup. An example is a base URL whose path lacks a
        // trailing slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(bearerOkhttpClient.bearerOkhttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()

        // Retrofit returns a proxy implementing WelvilorApi, and each interface call becomes an
        // Rx-wrapped request through the bearer client.
        return retrofit.create(WelvilorApi::class.java)
    }

}
