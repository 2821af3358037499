/*
 * Declares the provision methods of the application-wide graph. AppComponent inherits them, and
 * ActivityComponent and FragmentComponent name AppComponent as a dependency, so they can use only
 * the types returned here. A repository, manager or API that a screen needs must be listed here
 * and also provided by one of AppComponent's modules, or Dagger fails the build with a missing
 * binding. Objects provided under @Singleton come back as the same instance from every call on one
 * AppComponent.
 */
package com.welvilor.campfire.ca.di.components

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvilor.campfire.ca.managers.AnalyticsManager
import com.welvilor.campfire.ca.managers.ApplicationCheckerManager
import com.welvilor.campfire.ca.managers.FcmManager
import com.welvilor.campfire.ca.managers.NotificationManager
import com.welvilor.campfire.ca.tools.FirebaseAuthHelper
import com.welvilor.dataproviders.services.api.AuthApi
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.room.RoomService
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
import io.github.calmenix.validator.Validator

interface AppBaseComponent {


    fun getApp(): Application

    fun context(): Context

    fun firebaseAnalytics(): FirebaseAnalytics

    fun diskIoExecutor(): DiskIOExecutor

    fun threadExecutor(): ThreadExecutor

    fun postExecutionThread(): PostExecutionThread

    fun analyticsRepository(): AnalyticsRepository

    fun highlightRepository(): HighlightRepository

    fun notificationRepository(): NotificationRepository

    /**
     * This is the app's own manager class from the managers package, not
     * android.app.NotificationManager.
     */
    fun notificationManager(): NotificationManager

    fun socialMediaRepository(): SocialMediaRepository

    fun accountRepository(): AccountRepository

    fun memberRepository(): MemberRepository

    fun receiptRepository(): ReceiptRepository

    fun rewardRepository(): RewardRepository

    fun roomService(): RoomService

    fun spicyChallengeRepository(): SpicyChallengeRepository

    fun questRepository(): QuestRepository

    fun validator(): Validator

    fun authRepository(): AuthRepository

    /**
     * WelvilorApi is built on the bearer-token client, AuthApi on the basic-auth client; see
     * ApiModule.
     */
    fun pocketbookApi(): WelvilorApi

    fun authApi(): AuthApi

    fun firebaseAuthHelper(): FirebaseAuthHelper

    fun appRepository(): AppRepository

    fun campaignRepository(): CampaignRepository

    fun applicationCheckerManager(): ApplicationCheckerManager

    fun badgeRepository(): BadgeRepository

    fun fcmRepository(): FcmRepository

    fun analyticsManager(): AnalyticsManager

    fun fcmManager(): FcmManager

    fun inject(app: Application)

}
