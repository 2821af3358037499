/*
 * Builds and holds the application's dependency graph: Android application and context objects,
 * executors, two Retrofit API stacks, a Room service, one shared data factory, data repositories,
 * use cases, services and managers. All wiring happens once in the constructor, through
 * initialize, which assigns each provider field in dependency order so that every later factory is
 * handed providers already created. Most providers are wrapped in DoubleCheck, which builds an
 * object on the first get() and returns that same object afterwards, so the accessor methods hand
 * out one shared instance per binding. The Builder must receive all three modules before build()
 * will construct the component.
 */
package com.welvilor.campfire.ca.di.components;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.welvilor.campfire.ca.api.authenticator.TokenAuthenticator;
import com.welvilor.campfire.ca.api.interceptors.BasicAuthInterceptor;
import com.welvilor.campfire.ca.api.interceptors.BasicOkhttpClient;
import com.welvilor.campfire.ca.api.interceptors.BearerAuthInterceptor;
import com.welvilor.campfire.ca.api.interceptors.BearerOkhttpClient;
import com.welvilor.campfire.ca.di.modules.ApiModule;
import com.welvilor.campfire.ca.di.modules.ApiModule_ProvideAuthApiFactory;
import com.welvilor.campfire.ca.di.modules.ApiModule_ProvideBasicAuthInterceptorFactory;
import com.welvilor.campfire.ca.di.modules.ApiModule_ProvideBasicOkHttpClientFactory;
import com.welvilor.campfire.ca.di.modules.ApiModule_ProvideBearerAuthInterceptorFactory;
import com.welvilor.campfire.ca.di.modules.ApiModule_ProvideBearerOkHttpClientFactory;
import com.welvilor.campfire.ca.di.modules.ApiModule_ProvideCallAdapterFactoryFactory;
import com.welvilor.campfire.ca.di.modules.ApiModule_ProvideGsonConverterFactoryFactory;
import com.welvilor.campfire.ca.di.modules.ApiModule_ProvideWelvilorApiFactory;
import com.welvilor.campfire.ca.di.modules.ApiModule_ProvideTokenAuthenticatorFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ApplicationFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideAccountRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideAnalyticsManagerFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideAnalyticsRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideAppRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideApplicationCheckerManagerFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideApplicationContextFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideAuthRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideBadgeRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideCampaignRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideDiskIOExecutorFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideFcmManagerFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideFcmRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideFirebaseAnalyticsFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideFirebaseAuthFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideFirebaseAuthHelperFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideHighlightRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideMemberRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideNotificationManagerFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideNotificationRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvidePostExecutionThreadFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideQuestRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideReceiptRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideRewardRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideSocialMediaRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideSpicyChallengeRepositoryFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideThreadExecutorFactory;
import com.welvilor.campfire.ca.di.modules.AppBaseModule_ProvideValidatorFactory;
import com.welvilor.campfire.ca.di.modules.AppModule;
import com.welvilor.campfire.ca.di.modules.DatabaseModule;
import com.welvilor.campfire.ca.di.modules.DatabaseModule_ProvideRoomServiceFactory;
import com.welvilor.campfire.ca.managers.AnalyticsManager;
import com.welvilor.campfire.ca.managers.ApplicationCheckerManager;
import com.welvilor.campfire.ca.managers.FcmManager;
import com.welvilor.campfire.ca.managers.NotificationManager;
import com.welvilor.campfire.ca.services.AnalyticsService_Factory;
import com.welvilor.campfire.ca.services.ApplicationCheckerService_Factory;
import com.welvilor.campfire.ca.services.FcmService_Factory;
import com.welvilor.campfire.ca.services.NotificationService_Factory;
import com.welvilor.campfire.ca.tools.FirebaseAuthHelper;
import com.welvilor.dataproviders.datasource.DataFactory;
import com.welvilor.dataproviders.datasource.DataFactory_Factory;
import com.welvilor.dataproviders.executor.IOExecutor;
import com.welvilor.dataproviders.executor.IOExecutor_Factory;
import com.welvilor.dataproviders.executor.JobExecutor;
import com.welvilor.dataproviders.executor.JobExecutor_Factory;
import com.welvilor.dataproviders.executor.UIThread;
import com.welvilor.dataproviders.executor.UIThread_Factory;
import com.welvilor.dataproviders.mapper.account.AccountInfoMapper;
import com.welvilor.dataproviders.mapper.account.AccountInfoMapper_Factory;
import com.welvilor.dataproviders.mapper.account.AccountProfileMapper;
import com.welvilor.dataproviders.mapper.account.AccountProfileMapper_Factory;
import com.welvilor.dataproviders.mapper.app.VersionMapper;
import com.welvilor.dataproviders.mapper.app.VersionMapper_Factory;
import com.welvilor.dataproviders.mapper.auth.OAuthTokenMapper;
import com.welvilor.dataproviders.mapper.auth.OAuthTokenMapper_Factory;
import com.welvilor.dataproviders.mapper.badge.BadgeDetailsMapper;
import com.welvilor.dataproviders.mapper.badge.BadgeDetailsMapper_Factory;
import com.welvilor.dataproviders.mapper.badge.BadgeMapper;
import com.welvilor.dataproviders.mapper.badge.BadgeMapper_Factory;
import com.welvilor.dataproviders.mapper.campaign.CampaignMapper;
import com.welvilor.dataproviders.mapper.campaign.CampaignMapper_Factory;
import com.welvilor.dataproviders.mapper.highlight.HighlightMapper;
import com.welvilor.dataproviders.mapper.highlight.HighlightMapper_Factory;
import com.welvilor.dataproviders.mapper.member.FeedbackMapper;
import com.welvilor.dataproviders.mapper.member.FeedbackMapper_Factory;
import com.welvilor.dataproviders.mapper.member.MgmInfoMapper;
import com.welvilor.dataproviders.mapper.member.MgmInfoMapper_Factory;
import com.welvilor.dataproviders.mapper.member.PointHistoryMapper;
import com.welvilor.dataproviders.mapper.member.PointHistoryMapper_Factory;
import com.welvilor.dataproviders.mapper.member.TierMapper;
import com.welvilor.dataproviders.mapper.member.TierMapper_Factory;
import com.welvilor.dataproviders.mapper.notification.NotificationMapper;
import com.welvilor.dataproviders.mapper.notification.NotificationMapper_Factory;
import com.welvilor.dataproviders.mapper.quest.QuestDetailsMapper;
import com.welvilor.dataproviders.mapper.quest.QuestDetailsMapper_Factory;
import com.welvilor.dataproviders.mapper.quest.QuestMapper;
import com.welvilor.dataproviders.mapper.quest.QuestMapper_Factory;
import com.welvilor.dataproviders.mapper.receipt.ReceiptDetailsMapper;
import com.welvilor.dataproviders.mapper.receipt.ReceiptDetailsMapper_Factory;
import com.welvilor.dataproviders.mapper.receipt.ReceiptMapper;
import com.welvilor.dataproviders.mapper.receipt.ReceiptMapper_Factory;
import com.welvilor.dataproviders.mapper.reward.AvailableBranchMapper;
import com.welvilor.dataproviders.mapper.reward.AvailableBranchMapper_Factory;
import com.welvilor.dataproviders.mapper.reward.CatalogueDetailsMapper;
import com.welvilor.dataproviders.mapper.reward.CatalogueDetailsMapper_Factory;
import com.welvilor.dataproviders.mapper.reward.CatalogueMapper;
import com.welvilor.dataproviders.mapper.reward.CatalogueMapper_Factory;
import com.welvilor.dataproviders.mapper.reward.FeaturedRewardMapper;
import com.welvilor.dataproviders.mapper.reward.FeaturedRewardMapper_Factory;
import com.welvilor.dataproviders.mapper.reward.MyRewardDetailsMapper;
import com.welvilor.dataproviders.mapper.reward.MyRewardDetailsMapper_Factory;
import com.welvilor.dataproviders.mapper.reward.MyRewardMapper;
import com.welvilor.dataproviders.mapper.reward.MyRewardMapper_Factory;
import com.welvilor.dataproviders.mapper.social_media.InstagramFeedMapper;
import com.welvilor.dataproviders.mapper.social_media.InstagramFeedMapper_Factory;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyCompleteEntryMapper_Factory;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyCreateEntryMapper_Factory;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyLeaderboardMapper_Factory;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyMemberEntryMapper_Factory;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyTotalEntryMapper_Factory;
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyTotalLuckyDrawMapper_Factory;
import com.welvilor.dataproviders.repositories.AccountDataRepository_Factory;
import com.welvilor.dataproviders.repositories.AnalyticsDataRepository_Factory;
import com.welvilor.dataproviders.repositories.AppDataRepository_Factory;
import com.welvilor.dataproviders.repositories.AuthDataRepository_Factory;
import com.welvilor.dataproviders.repositories.BadgeDataRepository_Factory;
import com.welvilor.dataproviders.repositories.CampaignDataRepository_Factory;
import com.welvilor.dataproviders.repositories.FcmDataRepository;
import com.welvilor.dataproviders.repositories.FcmDataRepository_Factory;
import com.welvilor.dataproviders.repositories.HighlightDataRepository_Factory;
import com.welvilor.dataproviders.repositories.MemberDataRepository_Factory;
import com.welvilor.dataproviders.repositories.NotificationDataRepository;
import com.welvilor.dataproviders.repositories.NotificationDataRepository_Factory;
import com.welvilor.dataproviders.repositories.QuestDataRepository_Factory;
import com.welvilor.dataproviders.repositories.ReceiptDataRepository;
import com.welvilor.dataproviders.repositories.ReceiptDataRepository_Factory;
import com.welvilor.dataproviders.repositories.RewardDataRepository_Factory;
import com.welvilor.dataproviders.repositories.SocialMediaDataRepository_Factory;
import com.welvilor.dataproviders.repositories.SpicyChallengeDataRepository_Factory;
import com.welvilor.dataproviders.services.api.AuthApi;
import com.welvilor.dataproviders.services.api.AuthApiService;
import com.welvilor.dataproviders.services.api.AuthApiService_Factory;
import com.welvilor.dataproviders.services.api.WelvilorApi;
import com.welvilor.dataproviders.services.api.WelvilorApiService;
import com.welvilor.dataproviders.services.api.WelvilorApiService_Factory;
import com.welvilor.dataproviders.services.room.RoomService;
import com.welvilor.domain.executor.DiskIOExecutor;
import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;
import com.welvilor.domain.repositories.AnalyticsRepository;
import com.welvilor.domain.repositories.AppRepository;
import com.welvilor.domain.repositories.AuthRepository;
import com.welvilor.domain.repositories.BadgeRepository;
import com.welvilor.domain.repositories.CampaignRepository;
import com.welvilor.domain.repositories.FcmRepository;
import com.welvilor.domain.repositories.HighlightRepository;
import com.welvilor.domain.repositories.MemberRepository;
import com.welvilor.domain.repositories.NotificationRepository;
import com.welvilor.domain.repositories.QuestRepository;
import com.welvilor.domain.repositories.ReceiptRepository;
import com.welvilor.domain.repositories.RewardRepository;
import com.welvilor.domain.repositories.SocialMediaRepository;
import com.welvilor.domain.repositories.SpicyChallengeRepository;
import com.welvilor.domain.usecases.analytics.SaveAnalyticsUseCase_Factory;
import com.welvilor.domain.usecases.fcm.RegisterFcmTokenUseCase_Factory;
import com.welvilor.domain.usecases.fcm.RemoveFcmTokenUseCase_Factory;
import com.welvilor.domain.usecases.member.StoreUserPreferencesUseCase_Factory;
import com.welvilor.domain.usecases.notification.GetNotificationCountUseCase_Factory;
import com.welvilor.domain.usecases.notification.ViewNotificationListUseCase_Factory;
import com.welvilor.domain.usecases.notification.ViewNotificationUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.calmenix.validator.Validator;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All state lives in the provider fields below. They are assigned only inside initialize and never
 * reassigned, so the accessors do nothing but read them and call get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Single cached DataFactory joining the Application, both API services, Room and the
   * thread/post-execution executors. Every data repository below is built on this same provider,
   * so they share one DataFactory instance.
   */
  private Provider<DataFactory> dataFactoryProvider;

  /**
   * Cached at the concrete level as well as at the interface level, so the notification repository
   * keeps one instance even if other code asks for the concrete type.
   */
  private Provider<NotificationDataRepository> notificationDataRepositoryProvider;

  /**
   * Interface binding produced by the app module from the concrete notification repository; the
   * three notification use cases and notificationRepository() all read this one cached provider.
   */
  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  /**
   * Held as the concrete factory type without DoubleCheck, so this class caches nothing for it;
   * use-case objects are not shared through this component.
   */
  private GetNotificationCountUseCase_Factory getNotificationCountUseCaseProvider;

  private ViewNotificationUseCase_Factory viewNotificationUseCaseProvider;

  /**
   * Not cached here; only reached through provideNotificationManagerProvider, whose DoubleCheck
   * means the service is asked for at most once on that path.
   */
  private NotificationService_Factory notificationServiceProvider;

  /**
   * Uncached, like the other service factories; the analytics manager provider that consumes it is
   * cached.
   */
  private AnalyticsService_Factory analyticsServiceProvider;

  private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

  /**
   * Built from the application context provider, so it depends on
   * provideApplicationContextProvider being assigned first.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * One cached manager, passed both to the notification manager's factory and returned by
   * analyticsManager().
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  /**
   * Uncached factory whose only input is the store-user-preferences use case factory.
   */
  private ApplicationCheckerService_Factory applicationCheckerServiceProvider;

  private Provider<ApplicationCheckerManager> provideApplicationCheckerManagerProvider;

  private Provider<FcmManager> provideFcmManagerProvider;

  /**
   * Kept separate from the context provider: getApp() and context() come from two different module
   * methods, each cached on its own.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<AppRepository> provideAppRepositoryProvider;

  private Provider<FcmRepository> provideFcmRepositoryProvider;

  /**
   * Depends on the application context, so the validator can only be built after the context
   * provider exists.
   */
  private Provider<Validator> provideValidatorProvider;

  /**
   * Interface binding over the cached JobExecutor; every use case and several repositories receive
   * this same provider.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * Interface binding over the cached UIThread; passed alongside the thread executor to each use
   * case.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Interface binding over the cached IOExecutor; only the notification, receipt and reward
   * repositories take it.
   */
  private Provider<DiskIOExecutor> provideDiskIOExecutorProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<MemberRepository> provideMemberRepositoryProvider;

  private Provider<ReceiptRepository> provideReceiptRepositoryProvider;

  private Provider<RewardRepository> provideRewardRepositoryProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<SocialMediaRepository> provideSocialMediaRepositoryProvider;

  private Provider<HighlightRepository> provideHighlightRepositoryProvider;

  private Provider<QuestRepository> provideQuestRepositoryProvider;

  private Provider<BadgeRepository> provideBadgeRepositoryProvider;

  private Provider<SpicyChallengeRepository> provideSpicyChallengeRepositoryProvider;

  /**
   * AuthApi built on the basic client; returned directly by authApi() and also wrapped by
   * AuthApiService for DataFactory.
   */
  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<AuthApiService> authApiServiceProvider;

  /**
   * WelvilorApi built on the bearer client; returned by pocketbookApi() and wrapped by
   * WelvilorApiService.
   */
  private Provider<WelvilorApi> provideWelvilorApiProvider;

  private Provider<WelvilorApiService> welvilorApiServiceProvider;

  /**
   * Built from the database module alone. Shared by DataFactory, the notification, receipt and
   * reward repositories, and roomService().
   */
  private Provider<RoomService> provideRoomServiceProvider;

  /**
   * Depends only on the cached FirebaseAuth provider.
   */
  private Provider<FirebaseAuthHelper> provideFirebaseAuthHelperProvider;

  private Provider<BearerAuthInterceptor> provideBearerAuthInterceptorProvider;

  /**
   * Taken from the API module with no other inputs, then attached to the bearer client together
   * with the bearer interceptor.
   */
  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<BasicAuthInterceptor> provideBasicAuthInterceptorProvider;

  private Provider<BearerOkhttpClient> provideBearerOkHttpClientProvider;

  private Provider<RxJava2CallAdapterFactory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<BasicOkhttpClient> provideBasicOkHttpClientProvider;

  /**
   * Concrete repository factories held without DoubleCheck; only the interface-level providers
   * built from them are cached.
   */
  private AccountDataRepository_Factory accountDataRepositoryProvider;

  private MemberDataRepository_Factory memberDataRepositoryProvider;

  private Provider<IOExecutor> iOExecutorProvider;

  /**
   * Unlike most concrete repository fields, this one is wrapped in DoubleCheck, as are the
   * notification and FCM ones.
   */
  private Provider<ReceiptDataRepository> receiptDataRepositoryProvider;

  private RewardDataRepository_Factory rewardDataRepositoryProvider;

  private CampaignDataRepository_Factory campaignDataRepositoryProvider;

  private SocialMediaDataRepository_Factory socialMediaDataRepositoryProvider;

  private HighlightDataRepository_Factory highlightDataRepositoryProvider;

  private AnalyticsDataRepository_Factory analyticsDataRepositoryProvider;

  private AuthDataRepository_Factory authDataRepositoryProvider;

  private QuestDataRepository_Factory questDataRepositoryProvider;

  private BadgeDataRepository_Factory badgeDataRepositoryProvider;

  private AppDataRepository_Factory appDataRepositoryProvider;

  private SpicyChallengeDataRepository_Factory spicyChallengeDataRepositoryProvider;

  /**
   * Concrete executor cached so the ThreadExecutor binding always resolves to the same
   * JobExecutor.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  /**
   * Cached concrete FCM repository fed into the FcmRepository interface binding.
   */
  private Provider<FcmDataRepository> fcmDataRepositoryProvider;

  private FcmService_Factory fcmServiceProvider;

  private RegisterFcmTokenUseCase_Factory registerFcmTokenUseCaseProvider;

  private RemoveFcmTokenUseCase_Factory removeFcmTokenUseCaseProvider;

  private ViewNotificationListUseCase_Factory viewNotificationListUseCaseProvider;

  private SaveAnalyticsUseCase_Factory saveAnalyticsUseCaseProvider;

  private StoreUserPreferencesUseCase_Factory storeUserPreferencesUseCaseProvider;

  /**
   * Only consumer in this class is the FirebaseAuthHelper provider.
   */
  private Provider<FirebaseAuth> provideFirebaseAuthProvider;

  /**
   * Each mapper provider from here down is cached, so one instance of each mapper kind is shared
   * by every repository that takes it.
   */
  private Provider<OAuthTokenMapper> oAuthTokenMapperProvider;

  private Provider<VersionMapper> versionMapperProvider;

  private Provider<AccountInfoMapper> accountInfoMapperProvider;

  private Provider<AccountProfileMapper> accountProfileMapperProvider;

  private Provider<ReceiptMapper> receiptMapperProvider;

  private Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider;

  private Provider<FeaturedRewardMapper> featuredRewardMapperProvider;

  private Provider<CatalogueMapper> catalogueMapperProvider;

  private Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider;

  private Provider<MyRewardMapper> myRewardMapperProvider;

  private Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider;

  private Provider<AvailableBranchMapper> availableBranchMapperProvider;

  /**
   * Only the notification data repository receives this mapper.
   */
  private Provider<NotificationMapper> notificationMapperProvider;

  private Provider<PointHistoryMapper> pointHistoryMapperProvider;

  private Provider<FeedbackMapper> feedbackMapperProvider;

  private Provider<MgmInfoMapper> mgmInfoMapperProvider;

  private Provider<TierMapper> tierMapperProvider;

  private Provider<CampaignMapper> campaignMapperProvider;

  private Provider<InstagramFeedMapper> instagramFeedMapperProvider;

  private Provider<HighlightMapper> highlightMapperProvider;

  private Provider<QuestMapper> questMapperProvider;

  private Provider<QuestDetailsMapper> questDetailsMapperProvider;

  private Provider<BadgeMapper> badgeMapperProvider;

  private Provider<BadgeDetailsMapper> badgeDetailsMapperProvider;

  /**
   * The constructor does all wiring; Builder.build() has already checked that the three modules
   * are present before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point; callers set appModule, apiModule and databaseModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create() call receives the current value of the provider fields
   * it is given, so a field used before its own assignment would be passed as null instead of the
   * shared provider. DoubleCheck wrappers build nothing here; objects come into being on their
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Application and context come from separate app-module methods, each cached independently.
    this.applicationProvider =
        DoubleCheck.provider(AppBaseModule_ApplicationFactory.create(builder.appModule));
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideApplicationContextFactory.create(builder.appModule));
    // Uses the context provider assigned directly above.
    this.provideValidatorProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideValidatorFactory.create(
                builder.appModule, provideApplicationContextProvider));
    // The concrete JobExecutor must exist before the ThreadExecutor binding that wraps it.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideThreadExecutorFactory.create(
                builder.appModule, jobExecutorProvider));
    // Same pattern as the job executor: concrete UIThread first, then the PostExecutionThread
    // binding over it.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvidePostExecutionThreadFactory.create(
                builder.appModule, uIThreadProvider));
    // The basic client carries only BasicAuthInterceptor and backs AuthApi alone; WelvilorApi
    // uses the bearer client further down. Changing which client an API receives changes which
    // interceptor decorates all of its requests.
    this.provideBasicAuthInterceptorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBasicAuthInterceptorFactory.create(builder.apiModule));
    // The basic client depends only on the basic interceptor provider assigned just above.
    this.provideBasicOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBasicOkHttpClientFactory.create(
                builder.apiModule, provideBasicAuthInterceptorProvider));
    // The call adapter and Gson converter factories are single instances shared by both the
    // AuthApi and WelvilorApi builds.
    this.provideCallAdapterFactoryProvider =
        DoubleCheck.provider(ApiModule_ProvideCallAdapterFactoryFactory.create(builder.apiModule));
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGsonConverterFactoryFactory.create(builder.apiModule));
    // AuthApi combines the basic client with the shared call adapter and Gson converter factories,
    // so those two must be assigned before this line.
    this.provideAuthApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAuthApiFactory.create(
                builder.apiModule,
                provideBasicOkHttpClientProvider,
                provideCallAdapterFactoryProvider,
                provideGsonConverterFactoryProvider));
    // AuthApiService depends only on AuthApi and is what DataFactory receives, not the raw API.
    this.authApiServiceProvider =
        DoubleCheck.provider(AuthApiService_Factory.create(provideAuthApiProvider));
    // The bearer chain starts here; none of its pieces depend on the basic chain above.
    this.provideBearerAuthInterceptorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBearerAuthInterceptorFactory.create(builder.apiModule));
    // The token authenticator takes nothing but the API module, so it has no link to the
    // repositories or FirebaseAuth in this graph.
    this.provideTokenAuthenticatorProvider =
        DoubleCheck.provider(ApiModule_ProvideTokenAuthenticatorFactory.create(builder.apiModule));
    // The bearer client is the only place where both the bearer interceptor and the token
    // authenticator are attached.
    this.provideBearerOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBearerOkHttpClientFactory.create(
                builder.apiModule,
                provideBearerAuthInterceptorProvider,
                provideTokenAuthenticatorProvider));
    // Same call adapter and converter as AuthApi, but on the bearer client.
    this.provideWelvilorApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWelvilorApiFactory.create(
                builder.apiModule,
                provideBearerOkHttpClientProvider,
                provideCallAdapterFactoryProvider,
                provideGsonConverterFactoryProvider));
    this.welvilorApiServiceProvider =
        DoubleCheck.provider(WelvilorApiService_Factory.create(provideWelvilorApiProvider));
    // Room is created from the database module with no other dependencies.
    this.provideRoomServiceProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRoomServiceFactory.create(builder.databaseModule));
    // DataFactory is the first binding that joins the network stack, Room and the executors; all
    // six inputs must be assigned above this line, and every repository built later depends on it.
    this.dataFactoryProvider =
        DoubleCheck.provider(
            DataFactory_Factory.create(
                applicationProvider,
                authApiServiceProvider,
                welvilorApiServiceProvider,
                provideRoomServiceProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider));
    // Notification mapper and IOExecutor are created here because the notification repository
    // below needs them.
    this.notificationMapperProvider = DoubleCheck.provider(NotificationMapper_Factory.create());
    this.iOExecutorProvider = DoubleCheck.provider(IOExecutor_Factory.create());
    // DiskIOExecutor binding over the cached IOExecutor, reused later by the receipt and reward
    // repositories.
    this.provideDiskIOExecutorProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideDiskIOExecutorFactory.create(
                builder.appModule, iOExecutorProvider));
    // The notification repository takes Room and all three executors directly, beside DataFactory,
    // so it can reach local storage and schedule work itself.
    this.notificationDataRepositoryProvider =
        DoubleCheck.provider(
            NotificationDataRepository_Factory.create(
                dataFactoryProvider,
                provideRoomServiceProvider,
                notificationMapperProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideDiskIOExecutorProvider));
    // Binds the concrete repository to NotificationRepository through the app module; the cached
    // result is what the use cases below see.
    this.provideNotificationRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideNotificationRepositoryFactory.create(
                builder.appModule, notificationDataRepositoryProvider));
    // The three notification use cases share the same thread executor, post-execution thread and
    // repository providers.
    this.getNotificationCountUseCaseProvider =
        GetNotificationCountUseCase_Factory.create(
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideNotificationRepositoryProvider);
    this.viewNotificationUseCaseProvider =
        ViewNotificationUseCase_Factory.create(
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideNotificationRepositoryProvider);
    this.viewNotificationListUseCaseProvider =
        ViewNotificationListUseCase_Factory.create(
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideNotificationRepositoryProvider);
    // NotificationService is composed from the three notification use-case factories; it is not
    // cached at this level.
    this.notificationServiceProvider =
        NotificationService_Factory.create(
            getNotificationCountUseCaseProvider,
            viewNotificationUseCaseProvider,
            viewNotificationListUseCaseProvider);
    // Analytics data repository needs only DataFactory and is not cached at the concrete level.
    this.analyticsDataRepositoryProvider =
        AnalyticsDataRepository_Factory.create(dataFactoryProvider);
    // Cached interface binding; analyticsRepository() and SaveAnalyticsUseCase both read it.
    this.provideAnalyticsRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideAnalyticsRepositoryFactory.create(
                builder.appModule, analyticsDataRepositoryProvider));
    // Only analytics use case wired here, and the sole input of AnalyticsService.
    this.saveAnalyticsUseCaseProvider =
        SaveAnalyticsUseCase_Factory.create(
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAnalyticsRepositoryProvider);
    this.analyticsServiceProvider = AnalyticsService_Factory.create(saveAnalyticsUseCaseProvider);
    // FirebaseAnalytics is built from the application context, not from the Application provider.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideFirebaseAnalyticsFactory.create(
                builder.appModule, provideApplicationContextProvider));
    // The analytics manager combines the app's own analytics service with FirebaseAnalytics; both
    // providers must exist before this line.
    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideAnalyticsManagerFactory.create(
                builder.appModule, analyticsServiceProvider, provideFirebaseAnalyticsProvider));
    // The notification manager depends on the analytics manager, which is why the whole analytics
    // chain is wired before this line.
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideNotificationManagerFactory.create(
                builder.appModule, notificationServiceProvider, provideAnalyticsManagerProvider));
    // Four member mappers, each cached, all consumed only by the member data repository.
    this.pointHistoryMapperProvider = DoubleCheck.provider(PointHistoryMapper_Factory.create());
    this.feedbackMapperProvider = DoubleCheck.provider(FeedbackMapper_Factory.create());
    this.mgmInfoMapperProvider = DoubleCheck.provider(MgmInfoMapper_Factory.create());
    this.tierMapperProvider = DoubleCheck.provider(TierMapper_Factory.create());
    // Member data repository uses DataFactory plus the four member mappers and no executors of its
    // own.
    this.memberDataRepositoryProvider =
        MemberDataRepository_Factory.create(
            dataFactoryProvider,
            pointHistoryMapperProvider,
            feedbackMapperProvider,
            mgmInfoMapperProvider,
            tierMapperProvider);
    // Cached MemberRepository binding, shared by memberRepository() and the store-user-preferences
    // use case.
    this.provideMemberRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideMemberRepositoryFactory.create(
                builder.appModule, memberDataRepositoryProvider));
    // This use case is the sole input of ApplicationCheckerService, so the member chain must be
    // wired before the checker.
    this.storeUserPreferencesUseCaseProvider =
        StoreUserPreferencesUseCase_Factory.create(
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideMemberRepositoryProvider);
    this.applicationCheckerServiceProvider =
        ApplicationCheckerService_Factory.create(storeUserPreferencesUseCaseProvider);
    // Cached application checker manager built from the uncached checker service factory.
    this.provideApplicationCheckerManagerProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideApplicationCheckerManagerFactory.create(
                builder.appModule, applicationCheckerServiceProvider));
    // FCM data repository needs only DataFactory and is cached at the concrete level.
    this.fcmDataRepositoryProvider =
        DoubleCheck.provider(FcmDataRepository_Factory.create(dataFactoryProvider));
    this.provideFcmRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideFcmRepositoryFactory.create(
                builder.appModule, fcmDataRepositoryProvider));
    // Register and remove FCM token use cases share the same cached FcmRepository and executors.
    this.registerFcmTokenUseCaseProvider =
        RegisterFcmTokenUseCase_Factory.create(
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideFcmRepositoryProvider);
    this.removeFcmTokenUseCaseProvider =
        RemoveFcmTokenUseCase_Factory.create(
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideFcmRepositoryProvider);
    // FcmService takes exactly the two token use-case factories.
    this.fcmServiceProvider =
        FcmService_Factory.create(registerFcmTokenUseCaseProvider, removeFcmTokenUseCaseProvider);
    // Cached FCM manager returned by fcmManager().
    this.provideFcmManagerProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideFcmManagerFactory.create(builder.appModule, fcmServiceProvider));
    // FirebaseAuth comes from the app module with no inputs and feeds only the auth helper.
    this.provideFirebaseAuthProvider =
        DoubleCheck.provider(AppBaseModule_ProvideFirebaseAuthFactory.create(builder.appModule));
    this.provideFirebaseAuthHelperProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideFirebaseAuthHelperFactory.create(
                builder.appModule, provideFirebaseAuthProvider));
    // The OAuth token mapper is the only mapper the auth data repository takes.
    this.oAuthTokenMapperProvider = DoubleCheck.provider(OAuthTokenMapper_Factory.create());
    // The auth data repository is uncached here; the cached AuthRepository binding below is what
    // callers receive.
    this.authDataRepositoryProvider =
        AuthDataRepository_Factory.create(dataFactoryProvider, oAuthTokenMapperProvider);
    this.provideAuthRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideAuthRepositoryFactory.create(
                builder.appModule, authDataRepositoryProvider));
    // Version mapper feeds the app data repository.
    this.versionMapperProvider = DoubleCheck.provider(VersionMapper_Factory.create());
    this.appDataRepositoryProvider =
        AppDataRepository_Factory.create(dataFactoryProvider, versionMapperProvider);
    this.provideAppRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideAppRepositoryFactory.create(
                builder.appModule, appDataRepositoryProvider));
    // Account info and profile mappers feed the account data repository together.
    this.accountInfoMapperProvider = DoubleCheck.provider(AccountInfoMapper_Factory.create());
    this.accountProfileMapperProvider = DoubleCheck.provider(AccountProfileMapper_Factory.create());
    this.accountDataRepositoryProvider =
        AccountDataRepository_Factory.create(
            dataFactoryProvider, accountInfoMapperProvider, accountProfileMapperProvider);
    this.provideAccountRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideAccountRepositoryFactory.create(
                builder.appModule, accountDataRepositoryProvider));
    // Receipt list and detail mappers feed the receipt data repository.
    this.receiptMapperProvider = DoubleCheck.provider(ReceiptMapper_Factory.create());
    this.receiptDetailsMapperProvider =
        DoubleCheck.provider(ReceiptDetailsMapper_Factory.create());
    // Like the notification repository, the receipt repository takes Room and all three executors
    // directly, plus two mappers.
    this.receiptDataRepositoryProvider =
        DoubleCheck.provider(
            ReceiptDataRepository_Factory.create(
                dataFactoryProvider,
                provideRoomServiceProvider,
                receiptMapperProvider,
                receiptDetailsMapperProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider,
                provideDiskIOExecutorProvider));
    this.provideReceiptRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideReceiptRepositoryFactory.create(
                builder.appModule, receiptDataRepositoryProvider));
    // Six reward mappers are created before the reward data repository, which takes all of them.
    this.featuredRewardMapperProvider = DoubleCheck.provider(FeaturedRewardMapper_Factory.create());
    this.catalogueMapperProvider = DoubleCheck.provider(CatalogueMapper_Factory.create());
    this.catalogueDetailsMapperProvider =
        DoubleCheck.provider(CatalogueDetailsMapper_Factory.create());
    this.myRewardMapperProvider = DoubleCheck.provider(MyRewardMapper_Factory.create());
    this.myRewardDetailsMapperProvider = DoubleCheck.provider(MyRewardDetailsMapper_Factory.create());
    this.availableBranchMapperProvider = DoubleCheck.provider(AvailableBranchMapper_Factory.create());
    // The reward repository has the widest constructor here: DataFactory, Room, six mappers and
    // the three executors, in that order.
    this.rewardDataRepositoryProvider =
        RewardDataRepository_Factory.create(
            dataFactoryProvider,
            provideRoomServiceProvider,
            featuredRewardMapperProvider,
            catalogueMapperProvider,
            catalogueDetailsMapperProvider,
            myRewardMapperProvider,
            myRewardDetailsMapperProvider,
            availableBranchMapperProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideDiskIOExecutorProvider);
    this.provideRewardRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideRewardRepositoryFactory.create(
                builder.appModule, rewardDataRepositoryProvider));
    // Campaign, social media, highlight, quest and badge repositories below all follow one shape:
    // cached mappers, an uncached concrete repository over DataFactory, then a cached interface
    // binding.
    this.campaignMapperProvider = DoubleCheck.provider(CampaignMapper_Factory.create());
    this.campaignDataRepositoryProvider =
        CampaignDataRepository_Factory.create(dataFactoryProvider, campaignMapperProvider);
    this.provideCampaignRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideCampaignRepositoryFactory.create(
                builder.appModule, campaignDataRepositoryProvider));
    // Instagram feed mapper is the only mapper of the social media repository.
    this.instagramFeedMapperProvider = DoubleCheck.provider(InstagramFeedMapper_Factory.create());
    this.socialMediaDataRepositoryProvider =
        SocialMediaDataRepository_Factory.create(dataFactoryProvider, instagramFeedMapperProvider);
    this.provideSocialMediaRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideSocialMediaRepositoryFactory.create(
                builder.appModule, socialMediaDataRepositoryProvider));
    // Highlight mapper is the only mapper of the highlight repository.
    this.highlightMapperProvider = DoubleCheck.provider(HighlightMapper_Factory.create());
    this.highlightDataRepositoryProvider =
        HighlightDataRepository_Factory.create(dataFactoryProvider, highlightMapperProvider);
    this.provideHighlightRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideHighlightRepositoryFactory.create(
                builder.appModule, highlightDataRepositoryProvider));
    // Quest list and detail mappers feed the quest repository.
    this.questMapperProvider = DoubleCheck.provider(QuestMapper_Factory.create());
    this.questDetailsMapperProvider = DoubleCheck.provider(QuestDetailsMapper_Factory.create());
    this.questDataRepositoryProvider =
        QuestDataRepository_Factory.create(
            dataFactoryProvider, questMapperProvider, questDetailsMapperProvider);
    this.provideQuestRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideQuestRepositoryFactory.create(
                builder.appModule, questDataRepositoryProvider));
    // Badge list and detail mappers feed the badge repository.
    this.badgeMapperProvider = DoubleCheck.provider(BadgeMapper_Factory.create());
    this.badgeDetailsMapperProvider = DoubleCheck.provider(BadgeDetailsMapper_Factory.create());
    this.badgeDataRepositoryProvider =
        BadgeDataRepository_Factory.create(
            dataFactoryProvider, badgeMapperProvider, badgeDetailsMapperProvider);
    this.provideBadgeRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideBadgeRepositoryFactory.create(
                builder.appModule, badgeDataRepositoryProvider));
    // The six spicy-challenge mapper factories are created inline, kept in no field and not
    // wrapped in DoubleCheck, so unlike the other mappers nothing is cached for them in this
    // class.
    this.spicyChallengeDataRepositoryProvider =
        SpicyChallengeDataRepository_Factory.create(
            dataFactoryProvider,
            SpicyCompleteEntryMapper_Factory.create(),
            SpicyCreateEntryMapper_Factory.create(),
            SpicyLeaderboardMapper_Factory.create(),
            SpicyMemberEntryMapper_Factory.create(),
            SpicyTotalEntryMapper_Factory.create(),
            SpicyTotalLuckyDrawMapper_Factory.create());
    // Last assignment; nothing later in initialize depends on it.
    this.provideSpicyChallengeRepositoryProvider =
        DoubleCheck.provider(
            AppBaseModule_ProvideSpicyChallengeRepositoryFactory.create(
                builder.appModule, spicyChallengeDataRepositoryProvider));
  }

  /**
   * Returns the cached Application from its own provider, separate from context().
   */
  @Override
  public Application getApp() {
    return applicationProvider.get();
  }

  /**
   * Cached application context; the same provider feeds the validator and FirebaseAnalytics.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public Validator validator() {
    return provideValidatorProvider.get();
  }

  /**
   * The manager is created on the first call, pulling the notification service and the analytics
   * manager at that time.
   */
  @Override
  public NotificationManager notificationManager() {
    return provideNotificationManagerProvider.get();
  }

  @Override
  public ApplicationCheckerManager applicationCheckerManager() {
    return provideApplicationCheckerManagerProvider.get();
  }

  @Override
  public FcmManager fcmManager() {
    return provideFcmManagerProvider.get();
  }

  /**
   * Backed by the same cached provider that was passed to the notification manager's factory.
   */
  @Override
  public AnalyticsManager analyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  /**
   * Same cached RoomService that DataFactory and the notification, receipt and reward repositories
   * were given.
   */
  @Override
  public RoomService roomService() {
    return provideRoomServiceProvider.get();
  }

  @Override
  public FirebaseAuthHelper firebaseAuthHelper() {
    return provideFirebaseAuthHelperProvider.get();
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return provideFirebaseAnalyticsProvider.get();
  }

  /**
   * Same cached executor passed to every use case and to the storage-backed repositories.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * Returns the IOExecutor-backed binding, not the JobExecutor one.
   */
  @Override
  public DiskIOExecutor diskIoExecutor() {
    return provideDiskIOExecutorProvider.get();
  }

  /**
   * Returns the API on the basic client, not the bearer one.
   */
  @Override
  public AuthApi authApi() {
    return provideAuthApiProvider.get();
  }

  /**
   * Despite its name, this returns the WelvilorApi built on the bearer client. It is the same
   * instance that backs WelvilorApiService inside DataFactory.
   */
  @Override
  public WelvilorApi pocketbookApi() {
    return provideWelvilorApiProvider.get();
  }

  /**
   * Each repository accessor from here down returns the cached interface binding, so repeated
   * calls yield the same object.
   */
  @Override
  public AuthRepository authRepository() {
    return provideAuthRepositoryProvider.get();
  }

  @Override
  public AppRepository appRepository() {
    return provideAppRepositoryProvider.get();
  }

  /**
   * Same instance the FCM token use cases receive.
   */
  @Override
  public FcmRepository fcmRepository() {
    return provideFcmRepositoryProvider.get();
  }

  @Override
  public AccountRepository accountRepository() {
    return provideAccountRepositoryProvider.get();
  }

  /**
   * Same instance the store-user-preferences use case receives.
   */
  @Override
  public MemberRepository memberRepository() {
    return provideMemberRepositoryProvider.get();
  }

  /**
   * Same instance the three notification use cases receive.
   */
  @Override
  public NotificationRepository notificationRepository() {
    return provideNotificationRepositoryProvider.get();
  }

  @Override
  public ReceiptRepository receiptRepository() {
    return provideReceiptRepositoryProvider.get();
  }

  @Override
  public RewardRepository rewardRepository() {
    return provideRewardRepositoryProvider.get();
  }

  @Override
  public CampaignRepository campaignRepository() {
    return provideCampaignRepositoryProvider.get();
  }

  @Override
  public SocialMediaRepository socialMediaRepository() {
    return provideSocialMediaRepositoryProvider.get();
  }

  @Override
  public HighlightRepository highlightRepository() {
    return provideHighlightRepositoryProvider.get();
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    return provideAnalyticsRepositoryProvider.get();
  }

  @Override
  public QuestRepository questRepository() {
    return provideQuestRepositoryProvider.get();
  }

  @Override
  public BadgeRepository badgeRepository() {
    return provideBadgeRepositoryProvider.get();
  }

  @Override
  public SpicyChallengeRepository spicyChallengeRepository() {
    return provideSpicyChallengeRepositoryProvider.get();
  }

  /**
   * The body is empty: no fields of the passed Application are set by this call.
   */
  @Override
  public void inject(Application application) {}

  /**
   * Collects the three modules; every setter returns the builder, so calls can be chained in any
   * order.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs; build() rejects any that is still null.
     */
    private AppModule appModule;

    private ApiModule apiModule;

    private DatabaseModule databaseModule;

    /**
     * Private so instances only come from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Checks run in a fixed order, so only the first missing module is reported; for example, with
     * only appModule set, the exception names ApiModule even if DatabaseModule is also missing.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument fails right here through Preconditions.checkNotNull rather than later in
     * build(); calling a setter twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as appModule; this module supplies every network binding.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Same null rule; this module supplies only the Room service.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
