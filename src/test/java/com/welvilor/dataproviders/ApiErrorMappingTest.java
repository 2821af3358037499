/*
 * Serves canned JSON replies from a local JDK HttpServer and reads what the real AuthDataSource
 * and CampaignDataSource emit. The sources are built on Retrofit with RxJava2 and snake_case Gson,
 * as the helpers configure them. Both schedulers are trampoline, so subscribe and observe work run
 * on the calling thread. Each test calls serve at most once, and tearDown stops that server. The
 * four cases are an HTTP error on the token endpoint, an HTTP error on the API, a business error
 * inside a 200 reply, and a port nobody listens on.
 */
package com.welvilor.dataproviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpServer;
import com.welvilor.dataproviders.datasource.auth.AuthDataSource;
import com.welvilor.dataproviders.datasource.campaign.CampaignDataSource;
import com.welvilor.dataproviders.mapper.auth.OAuthTokenMapper;
import com.welvilor.dataproviders.mapper.campaign.CampaignMapper;
import com.welvilor.dataproviders.services.api.AuthApi;
import com.welvilor.dataproviders.services.api.AuthApiService;
import com.welvilor.dataproviders.services.api.WelvilorApi;
import com.welvilor.dataproviders.services.api.WelvilorApiService;
import com.welvilor.dataproviders.util.ApiErrorException;
import com.welvilor.dataproviders.util.ErrorUtilKt;
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel;
import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** What a failed call becomes for the data sources' subscribers, through their real observers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiErrorMappingTest {

  /**
   * Set by serve; it stays null in the no-network test, hence the null check in tearDown.
   */
  private HttpServer server;

  /**
   * Trampoline runs each scheduled task in place on the current thread instead of on a pool.
   */
  private final ThreadExecutor threadExecutor = new ThreadExecutor() {
    @Override public Scheduler getScheduler() { return Schedulers.trampoline(); }
  };

  private final PostExecutionThread postExecutionThread = new PostExecutionThread() {
    @Override public Scheduler getScheduler() { return Schedulers.trampoline(); }
  };

  /** A server on 127.0.0.1 answering every path with the status and body; returns its base URL. */
  private String serve(int status, String body) throws Exception {
    // Port 0 asks the system for a free port; the chosen one is read back for the URL.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // The length sent is the UTF-8 byte count of the body, not its character count.
      exchange.sendResponseHeaders(status, bytes.length);
      // Closing the body stream completes the exchange.
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  private static Retrofit retrofit(String baseUrl) {
    // The underscore naming policy maps JSON keys such as error_code onto camelCase fields.
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
        .build();
  }

  private CampaignDataSource campaigns(String baseUrl) {
    // The real chain: the Retrofit interface is wrapped in its service, and the service in the
    // data source.
    return new CampaignDataSource(new WelvilorApiService(retrofit(baseUrl).create(WelvilorApi.class)),
        threadExecutor, postExecutionThread);
  }

  private AuthDataSource auth(String baseUrl) {
    return new AuthDataSource(new AuthApiService(retrofit(baseUrl).create(AuthApi.class)),
        threadExecutor, postExecutionThread);
  }

  private static Throwable errorOf(Single<?> single) {
    // Waits up to five seconds, requires that no success value arrived and returns the first
    // error; get(0) throws if nothing failed.
    return single.test().awaitDone(5, TimeUnit.SECONDS).assertNoValues().errors().get(0);
  }

  private static Single<?> login(AuthDataSource source) {
    return source.loginAsUser(new LoginAsUserRequestModel("0123", "999999", "uuid", "password"), new OAuthTokenMapper());
  }

  @After
  public void tearDown() {
    if (server != null) server.stop(0);
  }

  @Test
  public void httpErrorOnTheTokenEndpointCarriesTheServersErrorCode() throws Exception {
    // A 400 reply with OAuth-style fields: the auth path carries error_code and error_description
    // into the exception.
    String url = serve(400, "{\"error\":\"invalid_grant\",\"error_code\":\"001102\",\"error_description\":\"Invalid username or password\"}");

    ApiErrorException error = (ApiErrorException) errorOf(login(auth(url)));

    assertEquals("001102", error.getErrorCode());
    assertEquals("Invalid username or password", error.getErrorMessage());
  }

  @Test
  public void httpErrorOnTheApiIsPassedOnAsIs() throws Exception {
    String url = serve(500, "{\"message\":\"boom\"}");

    Throwable error = errorOf(campaigns(url).getActiveGames(new CampaignMapper()));

    // A 500 from the API is not converted: the subscriber gets Retrofit's HttpException with that
    // status.
    assertEquals(500, ((HttpException) error).code());
  }

  @Test
  public void businessErrorCodeInA200ReplyBecomesApiErrorException() throws Exception {
    // A 200 whose response_code is set still fails the call, with response_message as the message.
    String url = serve(200, "{\"response_code\":\"001192\",\"response_message\":\"Campaign not found\",\"response_data\":null}");

    ApiErrorException error = (ApiErrorException) errorOf(campaigns(url).getActiveGames(new CampaignMapper()));

    assertEquals("001192", error.getErrorCode());
    assertEquals("Campaign not found", error.getErrorMessage());
  }

  @Test
  public void noNetworkBecomesTheConnectionTimeoutError() throws Exception {
    int closedPort;
    // Binding port 0 and closing the socket at once leaves a port with no listener, so connections
    // to it are refused.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    String url = "http://127.0.0.1:" + closedPort + "/";

    // assertSame: both data sources emit the one shared instance, not a copy of it.
    assertSame(ErrorUtilKt.getTIMEOUT_ERROR_EXCEPTION(), errorOf(campaigns(url).getActiveGames(new CampaignMapper())));
    assertSame(ErrorUtilKt.getTIMEOUT_ERROR_EXCEPTION(), errorOf(login(auth(url))));
    // -2 is that instance's error code.
    assertEquals("-2", ((ApiErrorException) errorOf(login(auth(url)))).getErrorCode());
  }
}
