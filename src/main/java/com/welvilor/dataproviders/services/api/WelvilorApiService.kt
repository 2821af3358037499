/*
 * Gives the rest of the program a WelvilorApi that can be injected as one shared object, by
 * passing each request to another WelvilorApi received at construction. The calls cover version
 * checks, sign-up and password flows, profile and FCM token upkeep, points, feedback,
 * notifications, receipts, rewards, games, quests, tiers, badges and spicy challenge entries. Each
 * method takes its arguments, hands them to the same-named method on the delegate and returns that
 * method's stream. Data therefore goes from the caller to the delegate and back with no step in
 * between.
 */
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

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Forwards every call unchanged to the injected WelvilorApi. Nothing here adds scheduling,
 * retries, caching or error mapping, so each Single or Completable reaches the caller as the
 * delegate built it, errors included. Because this class implements the same interface it wraps,
 * any method added to WelvilorApi must also be forwarded here or this class stops compiling.
 * The class holds no state of its own, so one shared instance is enough.
 */
@Singleton
class WelvilorApiService @Inject constructor(private val welvilorApi: WelvilorApi) :
    WelvilorApi {

    /**
     * The request model is handed over as received, and the reply arrives wrapped in ResponseModel
     * around a VersionResponseModel.
     */
    override fun getVersion(model: VersionRequestModel): Single<ResponseModel<VersionResponseModel>> =
        welvilorApi.getVersion(model)

    /**
     * EmptyResponseModel carries no payload, so the caller learns only whether the call succeeded,
     * from the response wrapper or the Single's error.
     */
    override fun verifyPhoneNumber(model: VerifyPhoneNumberRequestModel): Single<EmptyResponseModel> =
        welvilorApi.verifyPhoneNumber(model)

    /**
     * The String payload is returned as the delegate supplies it. This layer neither parses nor
     * keeps it, so any caller that needs it later must store it itself.
     */
    override fun verifyAuthCode(model: VerifyAuthCodeRequestModel): Single<ResponseModel<String>> =
        welvilorApi.verifyAuthCode(model)

    /**
     * Generating the sign-up code and signing up are separate calls here, and this class does not
     * link them, so any order between them is left to the caller.
     */
    override fun generateSignUpTac(model: SignUpTacRequestModel): Single<EmptyResponseModel> =
        welvilorApi.generateSignUpTac(model)

    override fun signUp(model: SignUpRequestModel): Single<EmptyResponseModel> =
        welvilorApi.signUp(model)

    /**
     * Forgot, reset and change password each take their own request model type, so one flow's
     * model cannot be passed to another by mistake.
     */
    override fun forgotPassword(model: ForgotPasswordRequestModel): Single<EmptyResponseModel> =
        welvilorApi.forgotPassword(model)

    override fun resetPassword(model: ResetPasswordRequestModel): Single<EmptyResponseModel> =
        welvilorApi.resetPassword(model)

    override fun changePassword(model: ChangePasswordRequestModel): Single<EmptyResponseModel> =
        welvilorApi.changePassword(model)

    /**
     * Takes no arguments, so nothing in this call chooses which account is read.
     */
    override fun getAccountInfo(): Single<ResponseModel<AccountInfoResponseModel>> =
        welvilorApi.getAccountInfo()

    override fun getAccountProfile(): Single<ResponseModel<AccountProfileResponseModel>> =
        welvilorApi.getAccountProfile()

    /**
     * companyCode is passed on unchecked, so a blank or unknown code goes to the delegate as it
     * is.
     */
    override fun getProfilePictures(companyCode: String): Single<ResponseModel<List<String>>> =
        welvilorApi.getProfilePictures(companyCode)

    override fun updateAccountProfile(model: UpdateAccountProfileRequestModel): Single<EmptyResponseModel> =
        welvilorApi.updateAccountProfile(model)

    /**
     * A Completable signals only completion or an error, with no body to inspect.
     */
    override fun logout(): Completable =
        welvilorApi.logout()

    /**
     * The three FCM calls take distinct subtypes of FcmRequestModel, so the compiler keeps a
     * register model from reaching refresh or remove.
     */
    override fun registerFcmToken(model: FcmRequestModel.RegisterFcm): Completable =
        welvilorApi.registerFcmToken(model)

    override fun refreshFcmToken(model: FcmRequestModel.RefreshFcm): Completable =
        welvilorApi.refreshFcmToken(model)

    override fun removeFcmToken(model: FcmRequestModel.RemoveFcm): Completable =
        welvilorApi.removeFcmToken(model)

    /**
     * The location model goes through unchanged, and the reply carries no payload back.
     */
    override fun sendLocation(model: SendLocationRequestModel): Single<EmptyResponseModel> =
        welvilorApi.sendLocation(model)

    /**
     * Each page holds a map from String keys to lists of PointHistoryResponseModel. Any grouping
     * behind those keys comes from the delegate, and pageNumber, including zero or negative
     * values, is not checked here.
     */
    override fun getPointHistory(companyCode: String, pageNumber: Int): Single<PaginationResponseModel<Map<String, List<PointHistoryResponseModel>>>> =
        welvilorApi.getPointHistory(companyCode, pageNumber)

    override fun storeUserPreferences(model: UserPreferencesRequestModel): Single<EmptyResponseModel> =
        welvilorApi.storeUserPreferences(model)

    override fun getFeedbackQuestions(companyCode: String): Single<ResponseModel<FeedbackResponseModel>> =
        welvilorApi.getFeedbackQuestions(companyCode)

    override fun sendFeedback(model: SendFeedbackRequestModel): Single<EmptyResponseModel> =
        welvilorApi.sendFeedback(model)

    override fun getMgmInfo(): Single<ResponseModel<MgmInfoResponseModel>> =
        welvilorApi.getMgmInfo()

    override fun submitRewardCode(model: RewardCodeRequestModel): Single<EmptyResponseModel> =
        welvilorApi.submitRewardCode(model)

    /**
     * pageNumber is forwarded without bounds checks, and the result keeps the pagination wrapper
     * rather than a bare list.
     */
    override fun getNotifications(pageNumber: Int): Single<PaginationResponseModel<List<NotificationResponseModel>>> =
        welvilorApi.getNotifications(pageNumber)

    /**
     * The count is a separate call from the list above, so a count and a page fetched one after
     * the other are not guaranteed to describe the same moment.
     */
    override fun getNotificationCount(): Single<ResponseModel<Int>> =
        welvilorApi.getNotificationCount()

    /**
     * Notification ids are Long here, while reward and receipt ids elsewhere in this class are
     * String.
     */
    override fun dismissNotification(notificationId: Long): Completable =
        welvilorApi.dismissNotification(notificationId)

    /**
     * Takes no id, so the scope of what is dismissed is decided entirely by the delegate.
     */
    override fun dismissAllNotification(): Completable =
        welvilorApi.dismissAllNotification()

    /**
     * Takes the id of the last notification seen rather than a list of ids, so the caller passes
     * only one boundary value.
     */
    override fun viewedNotificationList(lastNotificationId: Long): Completable =
        welvilorApi.viewedNotificationList(lastNotificationId)

    override fun viewedNotification(notificationId: Long): Completable =
        welvilorApi.viewedNotification(notificationId)

    /**
     * Paged like notifications; the receipt number used for details below is a String, not a
     * numeric id.
     */
    override fun getReceipts(pageNumber: Int): Single<PaginationResponseModel<List<ReceiptResponseModel>>> =
        welvilorApi.getReceipts(pageNumber)

    override fun getReceiptDetails(receiptNo: String): Single<ResponseModel<ReceiptDetailsResponseModel>> =
        welvilorApi.getReceiptDetails(receiptNo)

    /**
     * size is passed through as given, with no lower or upper limit applied here.
     */
    override fun getFeaturedRewards(size: Int): Single<ResponseModel<List<FeaturedRewardResponseModel>>> =
        welvilorApi.getFeaturedRewards(size)

    override fun getCatalogue(pageNumber: Int): Single<PaginationResponseModel<List<CatalogueResponseModel>>> =
        welvilorApi.getCatalogue(pageNumber)

    /**
     * rewardId is the same String key that getAvailableBranches takes below.
     */
    override fun getCatalogueDetails(rewardId: String): Single<ResponseModel<CatalogueDetailsResponseModel>> =
        welvilorApi.getCatalogueDetails(rewardId)

    override fun getMyRewards(pageNumber: Int): Single<PaginationResponseModel<List<MyRewardResponseModel>>> =
        welvilorApi.getMyRewards(pageNumber)

    /**
     * Looked up by redemptionId, the same key markAsClaimed takes.
     */
    override fun getMyRewardDetails(redemptionId: String): Single<ResponseModel<MyRewardDetailsResponseModel>> =
        welvilorApi.getMyRewardDetails(redemptionId)

    override fun getAvailableBranches(rewardId: String): Single<ResponseModel<List<AvailableBranchResponseModel>>> =
        welvilorApi.getAvailableBranches(rewardId)

    /**
     * Returns a String payload inside ResponseModel; this layer does not interpret it.
     */
    override fun redeemReward(model: RedeemRewardRequestModel): Single<ResponseModel<String>> =
        welvilorApi.redeemReward(model)

    /**
     * Nothing here checks that the redemption was fetched or redeemed first, so claiming an
     * unknown id is left to the delegate to reject.
     */
    override fun markAsClaimed(redemptionId: String): Single<EmptyResponseModel> =
        welvilorApi.markAsClaimed(redemptionId)

    /**
     * Active and published games share the CampaignResponseModel list type. The difference between
     * the two sets comes only from the delegate.
     */
    override fun getActiveGames(): Single<ResponseModel<List<CampaignResponseModel>>> =
        welvilorApi.getActiveGames()

    override fun getPublishedGames(): Single<ResponseModel<List<CampaignResponseModel>>> =
        welvilorApi.getPublishedGames()

    /**
     * Like getHighlight below, keyed by companyCode and returning one wrapped model, not a list.
     */
    override fun getInstagramFeeds(companyCode: String): Single<ResponseModel<InstagramFeedResponseModel>> =
        welvilorApi.getInstagramFeeds(companyCode)

    override fun getHighlight(companyCode: String): Single<ResponseModel<HighlightResponseModel>> =
        welvilorApi.getHighlight(companyCode)

    /**
     * Fire-and-forget in shape: the Completable gives no reply body, only success or error.
     */
    override fun saveAnalytics(model: SaveAnalyticsRequestModel): Completable =
        welvilorApi.saveAnalytics(model)

    /**
     * Returns only an Int count, separate from the available quest list call below.
     */
    override fun getAvailableQuestsCount(): Single<ResponseModel<Int>> =
        welvilorApi.getAvailableQuestsCount()

    override fun getAvailableQuests(): Single<ResponseModel<List<QuestResponseModel>>> =
        welvilorApi.getAvailableQuests()

    /**
     * Uses the same QuestResponseModel list type as the available list.
     */
    override fun getUnavailableQuests(): Single<ResponseModel<List<QuestResponseModel>>> =
        welvilorApi.getUnavailableQuests()

    /**
     * memberQuestId is an Int, unlike the String ids used for rewards and badges.
     */
    override fun getQuestDetails(memberQuestId: Int): Single<ResponseModel<QuestDetailsResponseModel>> =
        welvilorApi.getQuestDetails(memberQuestId)

    /**
     * The claim model is forwarded as is, and the reply carries no payload.
     */
    override fun claimQuestReward(model: QuestClaimRewardRequestModel): Single<EmptyResponseModel> =
        welvilorApi.claimQuestReward(model)

    override fun getUserTier(): Single<ResponseModel<TierResponseModel>> =
        welvilorApi.getUserTier()

    /**
     * listSize is passed through unchecked; getBadges below takes no size and returns the same
     * element type.
     */
    override fun getFeaturedBadges(listSize: Int): Single<ResponseModel<List<BadgesResponseModel>>> =
        welvilorApi.getFeaturedBadges(listSize)

    override fun getBadges(): Single<ResponseModel<List<BadgesResponseModel>>> =
        welvilorApi.getBadges()

    /**
     * badgeId is a String key.
     */
    override fun getBadgeDetails(badgeId: String): Single<ResponseModel<BadgeDetailsResponseModel>> =
        welvilorApi.getBadgeDetails(badgeId)

    /**
     * Create, confirm and complete entry are independent calls here. No order is enforced between
     * them, so any required sequence must be kept by the caller or rejected by the delegate.
     */
    override fun completeEntry(model: SpicyCompleteEntryRequestModel): Single<ResponseModel<SpicyCompleteEntryResponseModel>> =
        welvilorApi.completeEntry(model)

    /**
     * confirmEntry returns a bare String payload, while create and complete return structured
     * models.
     */
    override fun confirmEntry(model: SpicyConfirmEntryRequestModel): Single<ResponseModel<String>> =
        welvilorApi.confirmEntry(model)

    override fun createEntry(model: SpicyCreateEntryRequestModel): Single<ResponseModel<SpicyCreateEntryResponseModel>> =
        welvilorApi.createEntry(model)

    /**
     * All leaderboard and entry queries below are keyed by the same gameHashId string, passed on
     * unchanged.
     */
    override fun getLeaderboardRanking(gameHashId: String): Single<ResponseModel<List<SpicyLeaderboardResponseModel>>> =
        welvilorApi.getLeaderboardRanking(gameHashId)

    override fun getMemberEntries(gameHashId: String): Single<ResponseModel<List<SpicyMemberEntryResponseModel>>> =
        welvilorApi.getMemberEntries(gameHashId)

    /**
     * Returns the member's position as a plain Int inside ResponseModel.
     */
    override fun getMemberRanking(gameHashId: String): Single<ResponseModel<Int>> =
        welvilorApi.getMemberRanking(gameHashId)

    /**
     * Returns an Int count for the member, while getTotalLuckyDraw returns a structured model for
     * the whole game.
     */
    override fun getMemberTotalLuckyDraw(gameHashId: String): Single<ResponseModel<Int>> =
        welvilorApi.getMemberTotalLuckyDraw(gameHashId)

    /**
     * Returns a list of SpicyTotalEntryResponseModel, not a single total, despite the plural count
     * in its name.
     */
    override fun getTotalEntries(gameHashId: String): Single<ResponseModel<List<SpicyTotalEntryResponseModel>>> =
        welvilorApi.getTotalEntries(gameHashId)

    override fun getTotalLuckyDraw(gameHashId: String): Single<ResponseModel<SpicyTotalLuckyDrawResponseModel>> =
        welvilorApi.getTotalLuckyDraw(gameHashId)

}
