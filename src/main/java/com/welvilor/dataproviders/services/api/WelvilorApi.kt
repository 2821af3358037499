package com.welvilor.dataproviders.services.api

import com.welvilor.dataproviders.models.account_info.AccountInfoResponseModel
import com.welvilor.dataproviders.models.account_profile.AccountProfileResponseModel
import com.welvilor.dataproviders.models.available_branches.AvailableBranchResponseModel
import com.welvilor.dataproviders.models.badge.BadgeDetailsResponseModel
import com.welvilor.dataproviders.models.badge.BadgesResponseModel
import com.welvilor.dataproviders.models.campaign.CampaignResponseModel
import com.welvilor.dataproviders.models.catalogue.CatalogueResponseModel
import com.welvilor.dataproviders.models.catalogue_details.CatalogueDetailsResponseModel
import com.welvilor.dataproviders.models.featured_rewards.FeaturedRewardResponseModel
import com.welvilor.dataproviders.models.feedback.FeedbackResponseModel
import com.welvilor.dataproviders.models.highlight.HighlightResponseModel
import com.welvilor.dataproviders.models.instagram_feed.InstagramFeedResponseModel
import com.welvilor.dataproviders.models.mgm_info.MgmInfoResponseModel
import com.welvilor.dataproviders.models.my_reward_details.MyRewardDetailsResponseModel
import com.welvilor.dataproviders.models.my_rewards.MyRewardResponseModel
import com.welvilor.dataproviders.models.notification.NotificationResponseModel
import com.welvilor.dataproviders.models.point_history.PointHistoryResponseModel
import com.welvilor.dataproviders.models.quest.QuestResponseModel
import com.welvilor.dataproviders.models.quest_details.QuestDetailsResponseModel
import com.welvilor.dataproviders.models.receipt_details.ReceiptDetailsResponseModel
import com.welvilor.dataproviders.models.receipts.ReceiptResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyCompleteEntryResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyCreateEntryResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyLeaderboardResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyMemberEntryResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyTotalEntryResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyTotalLuckyDrawResponseModel
import com.welvilor.dataproviders.models.tier.TierResponseModel
import com.welvilor.dataproviders.models.version.VersionResponseModel
import com.welvilor.domain.api.request.account.ChangePasswordRequestModel
import com.welvilor.domain.api.request.account.ForgotPasswordRequestModel
import com.welvilor.domain.api.request.account.ResetPasswordRequestModel
import com.welvilor.domain.api.request.account.SignUpRequestModel
import com.welvilor.domain.api.request.account.SignUpTacRequestModel
import com.welvilor.domain.api.request.account.UpdateAccountProfileRequestModel
import com.welvilor.domain.api.request.account.VerifyAuthCodeRequestModel
import com.welvilor.domain.api.request.account.VerifyPhoneNumberRequestModel
import com.welvilor.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.welvilor.domain.api.request.fcm.FcmRequestModel
import com.welvilor.domain.api.request.member.SendLocationRequestModel
import com.welvilor.domain.api.request.member.UserPreferencesRequestModel
import com.welvilor.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.welvilor.domain.api.request.quest.QuestClaimRewardRequestModel
import com.welvilor.domain.api.request.reward.RedeemRewardRequestModel
import com.welvilor.domain.api.request.reward.RewardCodeRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyCompleteEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyConfirmEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyCreateEntryRequestModel
import com.welvilor.domain.api.request.version.VersionRequestModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WelvilorApi {
  // 2. Account

  /**
   * Reset Password
   *
   * Endpoint: POST v1/account/reset
   */
  @POST("v1/account/reset")
  fun resetPassword(@Body model: ResetPasswordRequestModel): Single<EmptyResponseModel>

  /**
   * Forgot Password
   *
   * Endpoint: POST v1/account/forgot
   */
  @POST("v1/account/forgot")
  fun forgotPassword(@Body model: ForgotPasswordRequestModel): Single<EmptyResponseModel>

  /**
   * Sign Up
   *
   * Endpoint: POST v1/account/signup
   */
  @POST("v1/account/signup")
  fun signUp(@Body model: SignUpRequestModel): Single<EmptyResponseModel>

  /**
   * Verify Phone Number
   *
   * Endpoint: POST v1/account/verifyMobileNo
   */
  @POST("v1/account/verifyMobileNo")
  fun verifyPhoneNumber(@Body model: VerifyPhoneNumberRequestModel): Single<EmptyResponseModel>

  /**
   * Change Password
   *
   * Endpoint: POST v1/account/password
   */
  @POST("v1/account/password")
  fun changePassword(@Body model: ChangePasswordRequestModel): Single<EmptyResponseModel>

  /**
   * Verify Authentication Code
   *
   * Endpoint: POST v1/account/verifyAuthCodeAndMobileNo
   */
  @POST("v1/account/verifyAuthCodeAndMobileNo")
  fun verifyAuthCode(@Body model: VerifyAuthCodeRequestModel): Single<ResponseModel<String>>

  /**
   * Get list of Profile Pictures
   *
   * Endpoint: GET v1/account/profilePictures/{companyCode}
   */
  @GET("v1/account/profilePictures/{companyCode}")
  fun getProfilePictures(@Path(value = "companyCode") companyCode: String): Single<ResponseModel<List<String>>>

  /**
   * Update Account Profile
   *
   * Endpoint: POST v1/account/profile
   */
  @POST("v1/account/profile")
  fun updateAccountProfile(@Body model: UpdateAccountProfileRequestModel): Single<EmptyResponseModel>

  /**
   * Get Account Profile
   *
   * Endpoint: GET v1/account/profile
   */
  @GET("v1/account/profile")
  fun getAccountProfile(): Single<ResponseModel<AccountProfileResponseModel>>

  /**
   * Get Account Info
   *
   * Endpoint: GET v1/account/info
   */
  @GET("v1/account/info")
  fun getAccountInfo(): Single<ResponseModel<AccountInfoResponseModel>>

  /**
   * Logout
   *
   * Endpoint: GET v1/account/logout
   */
  @GET("v1/account/logout")
  fun logout(): Completable

  // 3. Notification

  /**
   * Register FCM Token
   *
   * Endpoint: POST v1/notification/register
   */
  @POST("v1/notification/register")
  fun registerFcmToken(@Body model: FcmRequestModel.RegisterFcm): Completable

  /**
   * Refresh FCM Token
   *
   * Endpoint: POST v1/notification/refresh
   */
  @POST("v1/notification/refresh")
  fun refreshFcmToken(@Body model: FcmRequestModel.RefreshFcm): Completable

  /**
   * Remove FCM Token
   *
   * Endpoint: POST v1/notification/remove
   */
  @POST("v1/notification/remove")
  fun removeFcmToken(@Body model: FcmRequestModel.RemoveFcm): Completable

  /**
   * Get notification count
   *
   * Endpoint: GET v1/notification/count
   */
  @GET("v1/notification/count")
  fun getNotificationCount(): Single<ResponseModel<Int>>

  /**
   * Get notifications based on page number
   *
   * Endpoint: GET v1/notification/f2f/list/{pageNumber}
   *
   * @param pageNumber the page number
   */
  @GET("v1/notification/f2f/list/{pageNumber}")
  fun getNotifications(@Path(value = "pageNumber") pageNumber: Int): Single<PaginationResponseModel<List<NotificationResponseModel>>>

  /**
   * Dismiss notification
   *
   * Endpoint: POST v1/notification/dismiss/{notificationId}
   *
   * @param notificationId the id of notification
   */
  @POST("v1/notification/dismiss/{notificationId}")
  fun dismissNotification(@Path(value = "notificationId") notificationId: Long): Completable

  /**
   * Dismiss all notifications
   *
   * Endpoint: POST v1/notification/dismissAll
   */
  @POST("v1/notification/dismissAll")
  fun dismissAllNotification(): Completable

  /**
   * Read notification
   *
   * Endpoint: POST v1/notification/viewed/{notificationId}
   *
   * @param notificationId the id of notification
   */
  @POST("v1/notification/viewed/{notificationId}")
  fun viewedNotification(@Path(value = "notificationId") notificationId: Long): Completable

  /**
   * Read list of notifications
   *
   * Endpoint: POST v1/notification/viewed-list/{lastNotificationId}
   *
   * @param lastNotificationId the last notification
   */
  @POST("v1/notification/viewed-list/{lastNotificationId}")
  fun viewedNotificationList(@Path(value = "lastNotificationId") lastNotificationId: Long): Completable

  // 4. Quests

  /**
   * Get list of available quests
   *
   * Endpoint: GET v1/quest/available
   */
  @GET("v1/quest/available")
  fun getAvailableQuests(): Single<ResponseModel<List<QuestResponseModel>>>

  /**
   * Get number of available quests
   *
   * Endpoint: GET v1/quest/availableCount
   */
  @GET("v1/quest/availableCount")
  fun getAvailableQuestsCount(): Single<ResponseModel<Int>>

  /**
   * Get quest details by id
   *
   * Endpoint: GET v1/quest/{memberQuestId}
   *
   * @param memberQuestId the id of quest
   */
  @GET("v1/quest/{memberQuestId}")
  fun getQuestDetails(@Path(value = "memberQuestId") memberQuestId: Int): Single<ResponseModel<QuestDetailsResponseModel>>

  /**
   * Get list of unavailable quests
   *
   * Endpoint: GET v1/quest/unavailable
   */
  @GET("v1/quest/unavailable")
  fun getUnavailableQuests(): Single<ResponseModel<List<QuestResponseModel>>>

  /**
   * Claim online reward
   *
   * Endpoint: POST v1/quest/onlineRedemption
   */
  @POST("v1/quest/onlineRedemption")
  fun claimQuestReward(@Body model: QuestClaimRewardRequestModel): Single<EmptyResponseModel>

  // 5. Catalogue

  /**
   * Get catalogue based on page number
   *
   * Endpoint: GET v1/reward/catalogue/{pageNumber}
   *
   * @param pageNumber the page number
   */
  @GET("v1/reward/catalogue/{pageNumber}")
  fun getCatalogue(@Path(value = "pageNumber") pageNumber: Int): Single<PaginationResponseModel<List<CatalogueResponseModel>>>

  /**
   * Get list of featured rewards
   *
   * Endpoint: GET v1/reward/featured/catalogue/{size}
   *
   * @param size number of elements
   */
  @GET("v1/reward/featured/catalogue/{size}")
  fun getFeaturedRewards(@Path(value = "size") size: Int): Single<ResponseModel<List<FeaturedRewardResponseModel>>>

  /**
   * Get catalogue details by reward hash id
   *
   * Endpoint: GET v1/reward/{rewardId}
   *
   * @param rewardId unique reward hash string
   */
  @GET("v1/reward/{rewardId}")
  fun getCatalogueDetails(@Path(value = "rewardId") rewardId: String): Single<ResponseModel<CatalogueDetailsResponseModel>>

  /**
   * Redeem reward online
   *
   * Endpoint: POST v1/redemption/online
   */
  @POST("v1/redemption/online")
  fun redeemReward(@Body model: RedeemRewardRequestModel): Single<ResponseModel<String>>

  /**
   * Get list of available branches
   *
   * Endpoint: GET v1/reward/redeemBranchList/{rewardId}
   *
   * @param rewardId unique reward hash string
   */
  @GET("v1/reward/redeemBranchList/{rewardId}")
  fun getAvailableBranches(@Path(value = "rewardId") rewardId: String): Single<ResponseModel<List<AvailableBranchResponseModel>>>

  // 6. My Rewards

  /**
   * Get list of my rewards based on page number
   *
   * Endpoint: GET v1/myReward/{pageNumber}
   *
   * @param pageNumber the page number
   */
  @GET("v1/myReward/{pageNumber}")
  fun getMyRewards(@Path(value = "pageNumber") pageNumber: Int): Single<PaginationResponseModel<List<MyRewardResponseModel>>>

  /**
   * Get my reward details by redemption id
   *
   * Endpoint: GET v1/myReward/item/{redemptionId}
   *
   * @param redemptionId unique redemption id
   */
  @GET("v1/myReward/item/{redemptionId}")
  fun getMyRewardDetails(@Path(value = "redemptionId") redemptionId: String): Single<ResponseModel<MyRewardDetailsResponseModel>>

  /**
   * Mark redemption as claimed by redemption id
   *
   * Endpoint: GET v1/myReward/item/markAsClaimed/{redemptionId}
   *
   * @param redemptionId unique redemption id
   */
  @GET("v1/myReward/item/markAsClaimed/{redemptionId}")
  fun markAsClaimed(@Path(value = "redemptionId") redemptionId: String): Single<EmptyResponseModel>

  // 7. Badge

  /**
   * Get featured badges based on list size
   *
   * Endpoint: GET v1/badge/featured/list/{size}
   *
   * @param listSize list size of featured badges
   */
  @GET("v1/badge/featured/list/{size}")
  fun getFeaturedBadges(@Path(value = "size") listSize: Int): Single<ResponseModel<List<BadgesResponseModel>>>

  /**
   * Get badge list
   *
   * Endpoint: GET v1/badge/list
   */
  @GET("v1/badge/list")
  fun getBadges(): Single<ResponseModel<List<BadgesResponseModel>>>

  /**
   * Get badge details by hash id
   *
   * Endpoint: GET v1/badge/{badgeId}
   *
   * @param badgeId unique badge hash string
   */
  @GET("v1/badge/{badgeId}")
  fun getBadgeDetails(@Path(value = "badgeId") badgeId: String): Single<ResponseModel<BadgeDetailsResponseModel>>

  // 8. Activities

  /**
   * Get list of recent receipts based on page number
   *
   * Endpoint: GET v1/receipt/list/{pageNumber}
   *
   * @param pageNumber the page number
   */
  @GET("v1/receipt/list/{pageNumber}")
  fun getReceipts(@Path(value = "pageNumber") pageNumber: Int): Single<PaginationResponseModel<List<ReceiptResponseModel>>>

  /**
   * Get receipt details by receipt number
   *
   * Endpoint: GET v1/receipt/{receiptNo}
   *
   * @param receiptNo unique receipt reference string
   */
  @GET("v1/receipt/{receiptNo}")
  fun getReceiptDetails(@Path(value = "receiptNo") receiptNo: String): Single<ResponseModel<ReceiptDetailsResponseModel>>

  /**
   * Submit reward code
   *
   * Endpoint: POST v1/member/rewardCode
   */
  @POST("v1/member/rewardCode")
  fun submitRewardCode(@Body model: RewardCodeRequestModel): Single<EmptyResponseModel>

  // 9. Point History

  /**
   * Get point history based on page number and company code
   *
   * Endpoint: GET v1/member/point/history/{companyCode}/{pageNumber}
   *
   * @param companyCode unique company code
   * @param pageNumber the page number
   */
  @GET("v1/member/point/history/{companyCode}/{pageNumber}")
  fun getPointHistory(
      @Path(value = "companyCode") companyCode: String,
      @Path(value = "pageNumber") pageNumber: Int
  ): Single<PaginationResponseModel<Map<String, List<PointHistoryResponseModel>>>>

  // 10. Instagram Feeds

  /**
   * Get list of Instagram feeds by company code
   *
   * Endpoint: GET v1/social/media/instagram/feed/{companyCode}
   *
   * @param companyCode unique company code
   */
  @GET("v1/social/media/instagram/feed/{companyCode}")
  fun getInstagramFeeds(@Path(value = "companyCode") companyCode: String): Single<ResponseModel<InstagramFeedResponseModel>>

  // 11. Version

  /**
   * Get latest app version
   *
   * Endpoint: POST v1/app/latestVersion
   */
  @POST("v1/app/latestVersion")
  fun getVersion(@Body model: VersionRequestModel): Single<ResponseModel<VersionResponseModel>>

  // 12. Spicy Challenge

  /**
   * Get total entry level based on game hash id
   *
   * Endpoint: GET v1/spicy/campaign/total/entry/level/{gameHashId}
   *
   * @param gameHashId unique game hash id string
   */
  @GET("v1/spicy/campaign/total/entry/level/{gameHashId}")
  fun getTotalEntries(@Path(value = "gameHashId") gameHashId: String): Single<ResponseModel<List<SpicyTotalEntryResponseModel>>>

  /**
   * Create an entry
   *
   * Endpoint: POST v1/spicy/campaign/entry/create
   */
  @POST("v1/spicy/campaign/entry/create")
  fun createEntry(@Body model: SpicyCreateEntryRequestModel): Single<ResponseModel<SpicyCreateEntryResponseModel>>

  /**
   * Confirm an entry
   *
   * Endpoint: POST v1/spicy/campaign/entry/confirm
   */
  @POST("v1/spicy/campaign/entry/confirm")
  fun confirmEntry(@Body model: SpicyConfirmEntryRequestModel): Single<ResponseModel<String>>

  /**
   * Complete an entry
   *
   * Endpoint: POST v1/spicy/campaign/entry/complete
   */
  @POST("v1/spicy/campaign/entry/complete")
  fun completeEntry(@Body model: SpicyCompleteEntryRequestModel): Single<ResponseModel<SpicyCompleteEntryResponseModel>>

  /**
   * Get leaderboard rankings
   *
   * Endpoint: GET v1/spicy/campaign/leaderboard/{gameHashId}
   *
   * @param gameHashId unique game hash id string
   */
  @GET("v1/spicy/campaign/leaderboard/{gameHashId}")
  fun getLeaderboardRanking(@Path(value = "gameHashId") gameHashId: String): Single<ResponseModel<List<SpicyLeaderboardResponseModel>>>

  /**
   * Get user's ranking
   *
   * Endpoint: GET v1/spicy/campaign/member/rank/{gameHashId}
   *
   * @param gameHashId unique game hash id string
   */
  @GET("v1/spicy/campaign/member/rank/{gameHashId}")
  fun getMemberRanking(@Path(value = "gameHashId") gameHashId: String): Single<ResponseModel<Int>>

  /**
   * Get total lucky draw
   *
   * Endpoint: GET v1/spicy/campaign/total/lucky/draw/{gameHashId}
   *
   * @param gameHashId unique game hash id string
   */
  @GET("v1/spicy/campaign/total/lucky/draw/{gameHashId}")
  fun getTotalLuckyDraw(@Path(value = "gameHashId") gameHashId: String): Single<ResponseModel<SpicyTotalLuckyDrawResponseModel>>

  /**
   * Get user's total lucky draw
   *
   * Endpoint: GET v1/spicy/campaign/member/total/lucky/draw/{gameHashId}
   *
   * @param gameHashId unique game hash id string
   */
  @GET("v1/spicy/campaign/member/total/lucky/draw/{gameHashId}")
  fun getMemberTotalLuckyDraw(@Path(value = "gameHashId") gameHashId: String): Single<ResponseModel<Int>>

  /**
   * Get user's campaign entries
   *
   * Endpoint: GET v1/spicy/campaign/member/entry/list/{gameHashId}
   *
   * @param gameHashId unique game hash id string
   */
  @GET("v1/spicy/campaign/member/entry/list/{gameHashId}")
  fun getMemberEntries(@Path(value = "gameHashId") gameHashId: String): Single<ResponseModel<List<SpicyMemberEntryResponseModel>>>

  // 13. Users Preferences

  /**
   * Store user's preferences
   *
   * Endpoint: POST v1/member/userPreferences
   */
  @POST("v1/member/userPreferences")
  fun storeUserPreferences(@Body model: UserPreferencesRequestModel): Single<EmptyResponseModel>

  // 14. Tier

  /**
   * Get user's current tier
   *
   * Endpoint: GET v1/member/tier
   */
  @GET("v1/member/tier")
  fun getUserTier(): Single<ResponseModel<TierResponseModel>>

  // 15. Analytics

  /**
   * Save analytics for the user's behavior
   *
   * Endpoint: POST v1/analytics/saveAnalytics
   */
  @POST("v1/analytics/saveAnalytics")
  fun saveAnalytics(@Body model: SaveAnalyticsRequestModel): Completable

  // 16. MGM

  /**
   * Get MGM Information
   *
   * Endpoint: GET v1/member/mgmInfo
   */
  @GET("v1/member/mgmInfo")
  fun getMgmInfo(): Single<ResponseModel<MgmInfoResponseModel>>

  // 17 Location

  /**
   * Send User's Location to server
   *
   * Endpoint: POST v1/member/location
   */
  @POST("v1/member/location")
  fun sendLocation(@Body model: SendLocationRequestModel): Single<EmptyResponseModel>

  // 18 Feedback

  /**
   * Get Feedback Questions
   *
   * Endpoint: GET v1/feedback/form/{companyCode}
   *
   * @param companyCode user's company code
   */
  @GET("v1/feedback/form/{companyCode}")
  fun getFeedbackQuestions(@Path(value = "companyCode") companyCode: String): Single<ResponseModel<FeedbackResponseModel>>

  /**
   * Send Feedback
   *
   * Endpoint: POST v1/feedback/newWithQuestion
   */
  @POST("v1/feedback/newWithQuestion")
  fun sendFeedback(@Body model: SendFeedbackRequestModel): Single<EmptyResponseModel>

  // 19 Highlight

  /**
   * Get Highlight
   *
   * Endpoint: GET v1/highlight/{companyCode}
   *
   * @param companyCode user's company code
   */
  @GET("v1/highlight/{companyCode}")
  fun getHighlight(@Path(value = "companyCode") companyCode: String): Single<ResponseModel<HighlightResponseModel>>

  // 20 Signup TAC

  /**
   * Generate Signup TAC
   *
   * Endpoint: POST v1/account/signup/tac
   */
  @POST("v1/account/signup/tac")
  fun generateSignUpTac(@Body model: SignUpTacRequestModel): Single<EmptyResponseModel>

  // 21 Campaign

  /**
   * Get Active Games
   *
   * Endpoint: POST v1/campaign/activeGames
   */
  @POST("v1/campaign/activeGames")
  fun getActiveGames(): Single<ResponseModel<List<CampaignResponseModel>>>

  /**
   * Get Published Games
   *
   * Endpoint: POST v1/campaign/publishedGames
   */
  @POST("v1/campaign/publishedGames")
  fun getPublishedGames(): Single<ResponseModel<List<CampaignResponseModel>>>
}
