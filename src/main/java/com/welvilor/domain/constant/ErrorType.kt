/*
 * Holds string tags, one for each feature area such as login, sign-up, receipts, catalogue,
 * rewards, quests, profile, badges, tier and invites, for labelling errors. Each value spells its
 * constant's name exactly, so a tag reads the same whether it is compared in code or shown as
 * plain text.
 */
package com.welvilor.domain.constant

object ErrorType {
    const val LOGIN = "LOGIN"
    const val GET_FEEDBACK = "GET_FEEDBACK"
    const val SIGN_UP = "SIGN_UP"
    const val NOTIFICATION_LIST = "NOTIFICATION_LIST"
    const val SEND_FEEDBACK = "SEND_FEEDBACK"
    const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
    const val QUESTS = "QUESTS"
    const val RECEIPT_LIST = "RECEIPT_LIST"
    const val RECEIPT_DETAILS = "RECEIPT_DETAILS"
    const val FEATURED_REWARDS = "FEATURED_REWARDS"
    const val ACCOUNT_INFO = "ACCOUNT_INFO"
    const val EDIT_PROFILE = "EDIT_PROFILE"
    const val CHANGE_PASSWORD = "CHANGE_PASSWORD"
    const val CATALOGUE_LIST = "CATALOGUE_LIST"
    const val CATALOGUE_DETAILS = "CATALOGUE_DETAILS"
    const val POINT_DETAILS = "POINT_DETAILS"
    const val QUEST_CLAIM_REWARD = "QUEST_CLAIM_REWARD"
    const val MY_REWARD_LIST = "MY_REWARD_LIST"
    const val MY_REWARD_DETAILS = "MY_REWARD_DETAILS"
    const val REDEEM_REWARD = "REDEEM_REWARD"
    const val MARK_AS_CLAIMED = "MARK_AS_CLAIMED"
    const val REWARD_CODE = "REWARD_CODE"
    const val PROFILE_PICTURES = "PROFILE_PICTURES"
    const val GET_AVAILABLE_BRANCHES = "GET_AVAILABLE_BRANCHES"
    /**
     * Tags the same feature as the request models in the spicy_challenge package.
     */
    const val SPICY_CHALLENGE = "SPICY_CHALLENGE"
    const val INSTAGRAM_FEED = "INSTAGRAM_FEED"
    const val MY_BADGES = "MY_BADGES"
    const val MY_TIER = "MY_TIER"
    const val INVITE_FRIENDS = "INVITE_FRIENDS"
}
