/*
 * Collects the backend request paths as compile-time string constants, grouped by feature area.
 * Nearly every path is built by prefixing the private VERSION segment, so editing that one value
 * moves them all together. Segments in braces, such as {companyCode} or {pageNumber}, are
 * placeholders that a caller has to replace with a real value before the request is sent. The
 * object has no state and is only read.
 */
package com.welvilor.dataproviders.services

object ApiEndpoint {

    /**
     * Every path here is a const val, and Kotlin inlines constant values where they are used, so a
     * change to this prefix reaches callers only after they are recompiled.
     */
    private const val VERSION = "v1"

    /**
     * String templates in const vals are resolved at compile time, so this becomes
     * "v1/account/signup", and the same applies to every entry that starts with $VERSION.
     */
    const val ACCOUNT_SIGN_UP = "$VERSION/account/signup"
    const val ACCOUNT_VERIFY_PHONE_NUMBER = "$VERSION/account/verifyMobileNo"
    const val ACCOUNT_VERIFY_AUTH_CODE = "$VERSION/account/verifyAuthCodeAndMobileNo"
    const val ACCOUNT_RESET_PASSWORD = "$VERSION/account/reset"
    const val ACCOUNT_FORGOT_PASSWORD = "$VERSION/account/forgot"
    const val ACCOUNT_SIGN_UP_TAC = "$VERSION/account/signup/tac"
    const val ACCOUNT_INFO = "$VERSION/account/info"
    /**
     * This is the only path without the version prefix, and it begins with a slash, so editing
     * VERSION leaves it unchanged.
     */
    const val ACCOUNT_LOGIN = "/oauth/token"
    const val ACCOUNT_LOGOUT = "$VERSION/account/logout"
    const val ACCOUNT_PROFILE = "$VERSION/account/profile"
    const val ACCOUNT_CHANGE_PASSWORD = "$VERSION/account/password"
    const val ACCOUNT_PROFILE_PICTURES = "$VERSION/account/profilePictures/{companyCode}"

    const val BADGE_FEATURED_LIST = "$VERSION/badge/featured/list/{size}"
    const val BADGE_DETAILS = "$VERSION/badge/{badgeId}"
    const val BADGE_LIST = "$VERSION/badge/list"

    const val CAMPAIGN_ACTIVE_GAMES = "$VERSION/campaign/activeGames"
    const val CAMPAIGN_PUBLISHED_GAMES = "$VERSION/campaign/publishedGames"

    const val FEEDBACK_QUESTION = "$VERSION/feedback/form/{companyCode}"
    const val FEEDBACK_SEND = "$VERSION/feedback/newWithQuestion"

    const val HIGHLIGHT = "$VERSION/highlight/{companyCode}"

    const val NOTIFICATION_REGISTER = "$VERSION/notification/register"
    const val NOTIFICATION_REMOVE = "$VERSION/notification/remove"
    const val NOTIFICATION_REFRESH = "$VERSION/notification/refresh"
    const val NOTIFICATION_COUNT = "$VERSION/notification/count"
    /**
     * This list is paged by {pageNumber}, while the viewed list below is keyed by the id of the
     * last notification instead.
     */
    const val NOTIFICATION_LIST = "$VERSION/notification/f2f/list/{pageNumber}"
    const val NOTIFICATION_VIEWED_LIST = "$VERSION/notification/viewed-list/{lastNotificationId}"
    const val NOTIFICATION_VIEWED = "$VERSION/notification/viewed/{notificationId}"
    const val NOTIFICATION_DISMISS = "$VERSION/notification/dismiss/{notificationId}"
    const val NOTIFICATION_DISMISS_ALL = "$VERSION/notification/dismissAll"

    const val MY_REWARD_MARK_AS_CLAIMED = "$VERSION/myReward/item/markAsClaimed/{redemptionId}"

    const val MEMBER_REWARD_CODE = "$VERSION/member/rewardCode"
    /**
     * It carries two placeholders in the order company code, then page number, so a company code
     * ABC and page 2 would give v1/member/point/history/ABC/2.
     */
    const val MEMBER_POINT_HISTORY = "$VERSION/member/point/history/{companyCode}/{pageNumber}"
    const val MEMBER_TIER = "$VERSION/member/tier"
    const val MEMBER_LOCATION = "$VERSION/member/location"
    const val MEMBER_MGM_INFO = "$VERSION/member/mgmInfo"
    const val MEMBER_USER_PREFERENCES = "$VERSION/member/userPreferences"


    const val QUEST_AVAILABLE_COUNT = "$VERSION/quest/availableCount"
    const val QUEST_AVAILABLE = "$VERSION/quest/available"
    const val QUEST_DETAILS = "$VERSION/quest/{memberQuestId}"
    const val QUEST_UNAVAILABLE = "$VERSION/quest/unavailable"
    const val QUEST_CLAIM_REWARD = "$VERSION/quest/onlineRedemption"

    /**
     * Catalogue and my-rewards listings page through {pageNumber}, while the detail and branch
     * paths take a reward or redemption id.
     */
    const val REWARDS_CATALOGUE = "$VERSION/reward/catalogue/{pageNumber}"
    const val REWARDS_CATALOGUE_DETAILS = "$VERSION/reward/{rewardId}"
    const val REWARDS_FEATURED_REWARDS = "$VERSION/reward/featured/catalogue/{size}"
    const val REWARDS_AVAILABLE_BRANCHES = "$VERSION/reward/redeemBranchList/{rewardId}"
    const val REWARDS_MY_REWARDS = "$VERSION/myReward/{pageNumber}"
    const val REWARDS_MY_REWARDS_DETAILS = "$VERSION/myReward/item/{redemptionId}"

    const val REDEMPTION_REWARD = "$VERSION/redemption/online"
    

    const val SOCIAL_MEDIA_INSTAGRAM_FEED = "$VERSION/social/media/instagram/feed/{companyCode}"

    const val ANALYTICS = "$VERSION/analytics/saveAnalytics"
    const val RECEIPT_DETAIL = "$VERSION/receipt/{receiptNo}"
    const val RECEIPT_LIST = "$VERSION/receipt/list/{pageNumber}"
    const val VERSION_CHECK = "$VERSION/app/latestVersion"


    /**
     * The three entry paths have no placeholder, while each spicy path after them is keyed by
     * {gameHashId}.
     */
    const val SPICY_CAMPAIGN_ENTRY_COMPLETE = "$VERSION/spicy/campaign/entry/complete"
    const val SPICY_CAMPAIGN_ENTRY_CONFIRM = "$VERSION/spicy/campaign/entry/confirm"
    const val SPICY_CAMPAIGN_ENTRY_CREATE = "$VERSION/spicy/campaign/entry/create"
    const val SPICY_CAMPAIGN_LEADERBOARD =  "$VERSION/spicy/campaign/leaderboard/{gameHashId}"
    const val SPICY_CAMPAIGN_MEMBERY_ENTRY_LIST = "$VERSION/spicy/campaign/member/entry/list/{gameHashId}"
    const val SPICY_CAMPAIGN_MEMBER_RANK = "$VERSION/spicy/campaign/member/rank/{gameHashId}"
    const val SPICY_CAMPAIGN_MEMBER_TOTAL_LUCKY_DRAW = "$VERSION/spicy/campaign/member/total/lucky/draw/{gameHashId}"
    const val SPICY_CAMPAIGN_TOTAL_ENTRY_LEVEL = "$VERSION/spicy/campaign/total/entry/level/{gameHashId}"
    /**
     * For example, a gameHashId of abc123 resolves this to
     * v1/spicy/campaign/total/lucky/draw/abc123.
     */
    const val SPICY_CAMPAIGN_TOTAL_LUCKY_DRAW = "$VERSION/spicy/campaign/total/lucky/draw/{gameHashId}"

}
