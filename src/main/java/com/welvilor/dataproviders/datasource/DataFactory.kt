/*
 * Builds the fifteen data stores from six shared dependencies, and each create method passes a
 * data source constructor only the dependencies that source takes. Every call returns a new
 * instance typed as its store interface, so callers depend on the interface, and calling a method
 * twice gives two separate sources. The factory keeps no state besides the injected dependencies,
 * and its Singleton scope means every create method of one component draws on the same services.
 */
package com.welvilor.dataproviders.datasource

import android.app.Application
import com.welvilor.dataproviders.datasource.account.AccountDataSource
import com.welvilor.dataproviders.datasource.account.AccountDataStore
import com.welvilor.dataproviders.datasource.analytics.AnalyticsDataSource
import com.welvilor.dataproviders.datasource.analytics.AnalyticsDataStore
import com.welvilor.dataproviders.datasource.app.AppDataSource
import com.welvilor.dataproviders.datasource.app.AppDataStore
import com.welvilor.dataproviders.datasource.auth.AuthDataSource
import com.welvilor.dataproviders.datasource.auth.AuthDataStore
import com.welvilor.dataproviders.datasource.badge.BadgeDataSource
import com.welvilor.dataproviders.datasource.badge.BadgeDataStore
import com.welvilor.dataproviders.datasource.campaign.CampaignDataSource
import com.welvilor.dataproviders.datasource.campaign.CampaignDataStore
import com.welvilor.dataproviders.datasource.fcm.FcmDataSource
import com.welvilor.dataproviders.datasource.fcm.FcmDataStore
import com.welvilor.dataproviders.datasource.highlight.HighlightDataSource
import com.welvilor.dataproviders.datasource.highlight.HighlightDataStore
import com.welvilor.dataproviders.datasource.member.MemberDataSource
import com.welvilor.dataproviders.datasource.member.MemberDataStore
import com.welvilor.dataproviders.datasource.notification.NotificationDataSource
import com.welvilor.dataproviders.datasource.notification.NotificationDataStore
import com.welvilor.dataproviders.datasource.quest.QuestDataSource
import com.welvilor.dataproviders.datasource.quest.QuestDataStore
import com.welvilor.dataproviders.datasource.receipt.ReceiptDataSource
import com.welvilor.dataproviders.datasource.receipt.ReceiptDataStore
import com.welvilor.dataproviders.datasource.reward.RewardDataSource
import com.welvilor.dataproviders.datasource.reward.RewardDataStore
import com.welvilor.dataproviders.datasource.social_media.SocialMediaDataSource
import com.welvilor.dataproviders.datasource.social_media.SocialMediaDataStore
import com.welvilor.dataproviders.datasource.spicy_challenge.SpicyChallengeDataSource
import com.welvilor.dataproviders.datasource.spicy_challenge.SpicyChallengeDataStore
import com.welvilor.dataproviders.services.api.AuthApiService
import com.welvilor.dataproviders.services.api.WelvilorApiService
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the repositories their data sources: each create call builds a new data source on the
 * shared API services, Room database and executors.
 */
@Singleton
class DataFactory @Inject constructor(
    private val application: Application,
    private val authApiService: AuthApiService,
    private val welvilorApiService: WelvilorApiService,
    private val roomService: RoomService,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {

    /**
     * Like the other full sources (Badge, Member, Quest, Receipt, Reward, SocialMedia), Account
     * gets all five of application, the main API service, Room and both executors, passed in that
     * order. Every source taking executors gets them last, the thread executor before the
     * post-execution thread.
     */
    fun createAccountDataSource(): AccountDataStore =
        AccountDataSource(application, welvilorApiService, roomService, threadExecutor, postExecutionThread)

    /**
     * Analytics gets the application but no Room service.
     */
    fun createAnalyticsDataSource(): AnalyticsDataStore =
        AnalyticsDataSource(application, welvilorApiService, threadExecutor, postExecutionThread)

    /**
     * App, Campaign and SpicyChallenge need only the main API service and the two executors, with
     * no application or Room.
     */
    fun createAppDataSource(): AppDataStore =
        AppDataSource(welvilorApiService, threadExecutor, postExecutionThread)

    /**
     * The only source built on authApiService; every other one uses welvilorApiService.
     */
    fun createAuthDataSource(): AuthDataStore =
        AuthDataSource(authApiService, threadExecutor, postExecutionThread)

    fun createBadgeDataSource(): BadgeDataStore =
        BadgeDataSource(application, welvilorApiService, roomService, threadExecutor, postExecutionThread)

    /**
     * Campaign follows the App pattern: the API service plus the two executors.
     */
    fun createCampaignDataSource(): CampaignDataStore =
        CampaignDataSource(welvilorApiService, threadExecutor, postExecutionThread)

    /**
     * Takes neither executor nor Room, just the main API service.
     */
    fun createFcmDataSource(): FcmDataStore =
        FcmDataSource(welvilorApiService)

    /**
     * Highlight, like Analytics, gets the application and the API service but no Room service.
     */
    fun createHighlightDataSource(): HighlightDataStore =
        HighlightDataSource(application, welvilorApiService, threadExecutor, postExecutionThread)

    fun createMemberDataSource(): MemberDataStore =
        MemberDataSource(application, welvilorApiService, roomService, threadExecutor, postExecutionThread)

    /**
     * Uses Room and the executors but, alone among the Room-backed sources, no application.
     */
    fun createNotificationDataSource(): NotificationDataStore =
        NotificationDataSource(welvilorApiService, roomService, threadExecutor, postExecutionThread)

    fun createQuestDataSource(): QuestDataStore =
        QuestDataSource(application, welvilorApiService, roomService, threadExecutor, postExecutionThread)

    fun createReceiptDataSource(): ReceiptDataStore =
        ReceiptDataSource(application, welvilorApiService, roomService, threadExecutor, postExecutionThread)

    fun createRewardDataSource(): RewardDataStore =
        RewardDataSource(application, welvilorApiService, roomService, threadExecutor, postExecutionThread)

    fun createSocialMediaDataSource(): SocialMediaDataStore =
        SocialMediaDataSource(application, welvilorApiService, roomService, threadExecutor, postExecutionThread)

    /**
     * A source needing a dependency other than these six must first have it added to this class's
     * injected constructor.
     */
    fun createSpicyChallengeDataSource(): SpicyChallengeDataStore =
        SpicyChallengeDataSource(welvilorApiService, threadExecutor, postExecutionThread)
}
