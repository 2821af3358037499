/*
 * Dagger module that supplies the application-wide object graph: the Application (also exposed as
 * Context), Firebase Auth and Analytics handles, a Validator, the manager classes built from their
 * services, and bindings that let domain code ask for executor and repository interfaces while
 * receiving the data-layer implementations. Every provider is @Singleton, so within a component
 * carrying that scope each object is built once and then shared. Dagger resolves providers by
 * type, not by declaration order. The Context feeds the validator and analytics providers,
 * FirebaseAuth feeds the auth helper, and AnalyticsManager is built for NotificationManager, which
 * takes it. The class is open so that AppModule can extend it.
 */
package com.welvilor.campfire.ca.di.modules

import android.app.Application
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.welvilor.campfire.ca.managers.AnalyticsManager
import com.welvilor.campfire.ca.managers.ApplicationCheckerManager
import com.welvilor.campfire.ca.managers.FcmManager
import com.welvilor.campfire.ca.managers.NotificationManager
import com.welvilor.campfire.ca.services.AnalyticsService
import com.welvilor.campfire.ca.services.ApplicationCheckerService
import com.welvilor.campfire.ca.services.FcmService
import com.welvilor.campfire.ca.services.NotificationService
import com.welvilor.campfire.ca.tools.FirebaseAuthHelper
import com.welvilor.dataproviders.executor.IOExecutor
import com.welvilor.dataproviders.executor.JobExecutor
import com.welvilor.dataproviders.executor.UIThread
import com.welvilor.dataproviders.repositories.AccountDataRepository
import com.welvilor.dataproviders.repositories.AnalyticsDataRepository
import com.welvilor.dataproviders.repositories.AppDataRepository
import com.welvilor.dataproviders.repositories.AuthDataRepository
import com.welvilor.dataproviders.repositories.BadgeDataRepository
import com.welvilor.dataproviders.repositories.CampaignDataRepository
import com.welvilor.dataproviders.repositories.FcmDataRepository
import com.welvilor.dataproviders.repositories.HighlightDataRepository
import com.welvilor.dataproviders.repositories.MemberDataRepository
import com.welvilor.dataproviders.repositories.NotificationDataRepository
import com.welvilor.dataproviders.repositories.QuestDataRepository
import com.welvilor.dataproviders.repositories.ReceiptDataRepository
import com.welvilor.dataproviders.repositories.RewardDataRepository
import com.welvilor.dataproviders.repositories.SocialMediaDataRepository
import com.welvilor.dataproviders.repositories.SpicyChallengeDataRepository
import com.welvilor.domain.executor.DiskIOExecutor
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.repositories.AnalyticsRepository
import com.welvilor.domain.repositories.AppRepository
import com.welvilor.domain.repositories.AuthRepository
import com.welvilor.domain.repositories.BadgeRepository
import com.welvilor.domain.repositories.CampaignRepository
import com.welvilor.domain.repositories.FcmRepository
import com.welvilor.domain.repositories.HighlightRepository
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.repositories.NotificationRepository
import com.welvilor.domain.repositories.QuestRepository
import com.welvilor.domain.repositories.ReceiptRepository
import com.welvilor.domain.repositories.RewardRepository
import com.welvilor.domain.repositories.SocialMediaRepository
import com.welvilor.domain.repositories.SpicyChallengeRepository

import dagger.Module
import dagger.Provides

import io.github.calmenix.validator.Validator

import javax.inject.Singleton

/**
 * Because it takes the Application as a constructor argument, Dagger cannot create this module
 * itself; the component builder must be given an instance, either of this class or of a subclass
 * such as AppModule.
 */
@Module
open class AppBaseModule(private val app: Application) {

    @Provides
    @Singleton
    fun application(): Application {
        // This is the same instance as the Context binding below, so code injecting either type
        // gets the one Application object.
        return app
    }

    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        // Context is bound to the Application rather than to any Activity, so singletons that hold
        // it do not keep a screen alive.
        return app
    }

    @Provides
    @Singleton
    fun provideValidator(context: Context): Validator {
        // The Validator is created once from the application Context and then reused at every
        // injection site.
        return Validator.with(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth {
        // Uses the default FirebaseApp, which must already be initialised when this binding is
        // first requested.
        return FirebaseAuth.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseAuthHelper(firebaseAuth: FirebaseAuth): FirebaseAuthHelper {
        // Wraps the same FirebaseAuth singleton provided above, so the helper and direct users
        // share one auth state.
        return FirebaseAuthHelper(firebaseAuth)
    }

    @Provides
    @Singleton
    fun provideNotificationManager(
        notificationService: NotificationService,
        analyticsManager: AnalyticsManager
    ): NotificationManager {
        // The AnalyticsManager argument comes from provideAnalyticsManager, so notification code
        // reports through the same shared analytics instance.
        return NotificationManager(notificationService, analyticsManager)
    }

    @Provides
    @Singleton
    fun provideFcmManager(fcmService: FcmService): FcmManager {
        return FcmManager(fcmService)
    }

    @Provides
    @Singleton
    fun provideAnalyticsManager(
        analyticsService: AnalyticsService,
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsManager {
        // Combines the app's own analytics service with the Firebase Analytics handle; both are
        // resolved from the graph.
        return AnalyticsManager(analyticsService, firebaseAnalytics)
    }

    @Provides
    @Singleton
    fun provideApplicationCheckerManager(
        applicationCheckerService: ApplicationCheckerService
    ): ApplicationCheckerManager {
        return ApplicationCheckerManager(applicationCheckerService)
    }

    @Provides
    @Singleton
    fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor {
        // Interface binding: returning the parameter makes ThreadExecutor resolve to JobExecutor.
        // The scope caches this binding once per component; a direct JobExecutor injection shares
        // that instance only if JobExecutor is itself scoped.
        return jobExecutor
    }

    @Provides
    @Singleton
    fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread {
        // Requests for PostExecutionThread receive the UIThread instance.
        return uiThread
    }

    @Provides
    @Singleton
    fun provideDiskIOExecutor(executor: IOExecutor): DiskIOExecutor {
        // DiskIOExecutor resolves to IOExecutor, a binding separate from the ThreadExecutor above.
        return executor
    }

    @Provides
    @Singleton
    fun provideAuthRepository(authDataRepository: AuthDataRepository): AuthRepository {
        // Each repository provider below follows one shape: the domain interface is bound to its
        // data-layer class. Use cases therefore depend only on the interface, and the
        // implementation can be swapped here.
        return authDataRepository
    }

    @Provides
    @Singleton
    fun provideFcmRepository(fcmDataRepository: FcmDataRepository): FcmRepository {
        return fcmDataRepository
    }

    @Provides
    @Singleton
    fun provideAppRepository(appDataRepository: AppDataRepository): AppRepository {
        return appDataRepository
    }

    @Provides
    @Singleton
    fun provideAccountRepository(accountDataRepository: AccountDataRepository): AccountRepository {
        return accountDataRepository
    }

    @Provides
    @Singleton
    fun provideMemberRepository(memberDataRepository: MemberDataRepository): MemberRepository {
        return memberDataRepository
    }

    @Provides
    @Singleton
    fun provideNotificationRepository(notificationDataRepository: NotificationDataRepository): NotificationRepository {
        return notificationDataRepository
    }

    @Provides
    @Singleton
    fun provideReceiptRepository(receiptDataRepository: ReceiptDataRepository): ReceiptRepository {
        return receiptDataRepository
    }

    @Provides
    @Singleton
    fun provideRewardRepository(rewardDataRepository: RewardDataRepository): RewardRepository {
        return rewardDataRepository
    }

    @Provides
    @Singleton
    fun provideCampaignRepository(campaignDataRepository: CampaignDataRepository): CampaignRepository {
        return campaignDataRepository
    }

    @Provides
    @Singleton
    fun provideSocialMediaRepository(socialMediaDataRepository: SocialMediaDataRepository): SocialMediaRepository {
        return socialMediaDataRepository
    }

    @Provides
    @Singleton
    fun provideHighlightRepository(highlightDataRepository: HighlightDataRepository): HighlightRepository {
        return highlightDataRepository
    }

    @Provides
    @Singleton
    fun provideAnalyticsRepository(analyticsDataRepository: AnalyticsDataRepository): AnalyticsRepository {
        return analyticsDataRepository
    }

    @Provides
    @Singleton
    fun provideQuestRepository(questDataRepository: QuestDataRepository): QuestRepository {
        return questDataRepository
    }

    @Provides
    @Singleton
    fun provideBadgeRepository(badgeDataRepository: BadgeDataRepository): BadgeRepository {
        return badgeDataRepository
    }

    @Provides
    @Singleton
    fun provideSpicyChallengeRepository(spicyChallengeDataRepository: SpicyChallengeDataRepository): SpicyChallengeRepository {
        // Every repository interface needs a method like these; an interface with no binding makes
        // Dagger fail at compile time wherever it is injected.
        return spicyChallengeDataRepository
    }

}
