/*
 * Turns a failure into a pair of an optional title and a user-facing message read from string
 * resources. The Throwable overloads report the exception to Crashlytics, then pass an
 * ApiErrorException's errorCode on to the (type, errorCode) overload, while any other throwable
 * gets the generic message with code "-4". That overload first checks codes that mean the same on
 * every screen, then uses the screen type to pick a private from* helper. Each helper matches its
 * own codes and otherwise falls back to a format resource filled with the code. Every path shown
 * returns null as the title, and the shared context must be assigned before any call.
 */
package com.welvilor.campfire.ca.util

import android.content.Context
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.welvilor.campfire.ca.R
import com.welvilor.dataproviders.util.ApiErrorException

/**
 * As a Kotlin object there is a single instance, so the context below is shared by every caller in
 * the process, and reading it before assignment throws UninitializedPropertyAccessException. The
 * from* helpers take a context parameter, but they are always handed this field.
 */
object ErrorUtil {

    /**
     * Context used for getting the strings to be returned. It must be set before any of the
     * functions below are called.
     *
     * Example usage:
     * ```
     * ErrorUtil.context = applicationContext
     * ```
     */
    lateinit var context: Context

    /**
     * Use this to retrieve the error message string from a [Throwable].
     *
     * This also logs the exception to Crashlytics.
     *
     * Internally, this calls `getErrorMessageWithTitle(Throwable, String)`.
     *
     * Example usage:
     * ```
     * (throwable: Throwable) {
     *     val friendlyErrorMessage = ErrorUtil.getErrorMessage(throwable, "SIGN_UP")
     *     Log.e("friendlyErrorMessage", friendlyErrorMessage);
     * }
     * ```
     * @param throwable Throwable instance of an error
     * @param type The type of screen where the throwable came from.
     * @return The friendly error message (either specific or generic)
     */
    fun getErrorMessage(throwable: Throwable, type: String): String {
        // Keeps only the message and drops the title; the Crashlytics report happens inside the
        // delegate, so this overload records the throwable once per call.
        return getErrorMessageWithTitle(throwable, type).second
    }

    /**
     * Use this to retrieve the error message string and friendly title from a [Throwable].
     *
     * This also logs the exception to Crashlytics.
     *
     * Internally, this calls `getErrorMessageWithTitle(String, String)`
     *
     * Example usage:
     * ```
     * (throwable: Throwable) {
     *     val friendlyErrorMessage = ErrorUtil.getErrorMessageWithTitle(throwable, "SIGN_UP")
     *     Log.e("friendlyErrorTitle", friendlyErrorMessage.first)
     *     Log.e("friendlyErrorMessage", friendlyErrorMessage.second);
     * }
     * ```
     * @param throwable Throwable instance of an error
     * @param type The type of screen where the throwable came from.
     * @return Pair of the friendly error title and message (either specific or generic)
     */
    fun getErrorMessageWithTitle(throwable: Throwable, type: String): Pair<String?, String> {
        // Recording comes before the type check, so API errors and unexpected exceptions alike
        // reach Crashlytics; calling this and getErrorMessage for the same throwable records it
        // twice.
        Firebase.crashlytics.recordException(throwable)
        // The is check smart-casts throwable so errorCode can be read, and the arguments go in as
        // (type, errorCode), the reverse of this overload's parameter order. A throwable that is
        // not an ApiErrorException never reaches the screen dispatch, so its message ignores type
        // and always shows code "-4".
        return if (throwable is ApiErrorException) {
            getErrorMessageWithTitle(type, throwable.errorCode)
        } else {
            // return generic error message
            Pair(null, context.getString(R.string.error_generic, "-4"))
        }
    }

    /**
     * Use this to retrieve the error message string.
     *
     * Internally, this calls `getErrorMessageWithTitle(String, String)`.
     *
     * Example usage:
     * ```
     *  ErrorUtil.getErrorMessage("SIGN_UP", "001104")
     * ```
     * @param type The type of response.
     * @param errorCode The error code from the failed response.
     * @return The friendly error message (either specific or generic)
     */
    fun getErrorMessage(type: String, errorCode: String): String {
        // Unlike the Throwable overloads, this path never reports to Crashlytics; it only drops
        // the title from the pair.
        return getErrorMessageWithTitle(type, errorCode).second
    }

    /**
     * Use this to retrieve both the error message string and friendly title through the usage of type and error code.
     *
     * Example usage:
     * ```
     * fun getClaimError() {
     *     val friendlyErrorMessage = ErrorUtil.getErrorMessageWithTitle("MARK_AS_CLAIMED", "001183")
     *     Log.e("friendlyErrorTitle", friendlyErrorMessage.first)
     *     Log.e("friendlyErrorMessage", friendlyErrorMessage.second);
     * }
     * ```
     * @param type The type of response.
     * @param errorCode The error code from the failed response.
     * @return Pair of the friendly error title and message (either specific or generic)
     */
    fun getErrorMessageWithTitle(type: String, errorCode: String): Pair<String?, String> {
        // errorCode is global, so the checking is on top
        if (errorCode == "-2") {
            // Because this check runs first, "-2" yields the internet-required prompt for every
            // type, even for screens whose helper would otherwise format the code into a message.
            return Pair(null, context.getString(R.string.prompt_internet_required))
        }
        // these codes always get the generic message
        if (errorCode == "-3" ||
            errorCode == "-5" ||
            errorCode == "-6") {
            // The code itself becomes the format argument, so for example "-5" yields
            // error_generic filled with "-5", in the same way that non-API throwables are reported
            // with "-4".
            return Pair(null, context.getString(R.string.error_generic, errorCode))
        }
        // These two codes return a fixed message whatever the type is. Any other code falls
        // through to the when on type below, which uses exact, case-sensitive string equality, so
        // an unlisted type such as "sign_up" in lower case gets error_generic filled with the
        // code.
        when (errorCode) {
            "001103" -> {
                return Pair(null, context.getString(R.string.error_account_locked_login))
            }
            "001121" -> {
                return Pair(null, context.getString(R.string.error_membership_inactive))
            }
        }
        // error message based on screen
        return when (type) {
            "ACCOUNT_INFO" -> fromAccountInfo(context, errorCode)
            "SPICY_CHALLENGE" -> fromSpicyChallenge(context, errorCode)
            "CATALOGUE_LIST" -> fromCatalogueList(context, errorCode)
            "CATALOGUE_DETAILS" -> fromCatalogueDetails(context, errorCode)
            "CHANGE_PASSWORD" -> fromChangePassword(context, errorCode)
            "EDIT_PROFILE" -> fromEditProfile(context, errorCode)
            "FEATURED_REWARDS" -> fromFeaturedRewards(context, errorCode)
            "FORGOT_PASSWORD" -> fromForgotPassword(context, errorCode)
            "GET_AVAILABLE_BRANCHES" -> fromGetAvailableBranches(context, errorCode)
            "GET_FEEDBACK" -> fromGetFeedback(context, errorCode)
            "INSTAGRAM_FEED" -> fromInstagramFeed(context, errorCode)
            "INVITE_FRIENDS" -> fromInviteFriends(context, errorCode)
            "LOGIN" -> fromLogin(context, errorCode)
            "MARK_AS_CLAIMED" -> fromMarkAsClaimed(context, errorCode)
            "MY_REWARD_LIST" -> fromMyRewardList(context, errorCode)
            "MY_REWARD_DETAILS" -> fromMyRewardDetails(context, errorCode)
            "REWARD_CODE" -> fromRewardCode(context, errorCode)
            "NOTIFICATION_LIST" -> fromNotificationList(context, errorCode)
            "POINT_DETAILS" -> fromPointDetails(context, errorCode)
            "PROFILE_PICTURES" -> fromProfilePictures(context, errorCode)
            "QUESTS" -> fromQuests(context, errorCode)
            "QUEST_CLAIM_REWARD" -> fromQuestClaimReward(context, errorCode)
            "REDEEM_REWARD" -> fromRedeemReward(context, errorCode)
            "RECEIPT_DETAILS" -> fromReceiptDetails(context, errorCode)
            "RECEIPT_LIST" -> fromReceiptList(context, errorCode)
            "SEND_FEEDBACK" -> fromSendFeedback(context, errorCode)
            "SIGN_UP" -> fromSignUp(context, errorCode)
            else -> Pair(null, context.getString(R.string.error_generic, errorCode))
        }
    }

    /**
     * Only 001102 has its own message; any other code, say "001999", gets error_generic_login
     * filled with "001999".
     */
    private fun fromLogin(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001102" -> Pair(null, context.getString(R.string.error_invalid_field_login))
            else -> Pair(null, context.getString(R.string.error_generic_login, errorCode))
        }
    }

    /**
     * Several codes share one message: 001112 through 001115 all give the invalid membership-or-ID
     * text, and 001201 and 001203 both give the invalid invitation code text. Unmatched codes use
     * the sign-up format with the code.
     */
    private fun fromSignUp(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001104" -> Pair(null, context.getString(R.string.error_phone_number_used))
            "001106" -> Pair(null, context.getString(R.string.error_phone_number_not_found))
            "001108" -> Pair(null, context.getString(R.string.error_reset_password_exceed_limit))
            "001112" -> Pair(null, context.getString(R.string.error_invalid_membership_or_id_no))
            "001113" -> Pair(null, context.getString(R.string.error_invalid_membership_or_id_no))
            "001114" -> Pair(null, context.getString(R.string.error_invalid_membership_or_id_no))
            "001115" -> Pair(null, context.getString(R.string.error_invalid_membership_or_id_no))
            "001119" -> Pair(null, context.getString(R.string.error_membership_not_found))
            "001121" -> Pair(null, context.getString(R.string.error_membership_not_active))
            "001159" -> Pair(null, context.getString(R.string.error_sign_up_exceed_limit))
            "001201" -> Pair(null, context.getString(R.string.error_invalid_invitation_code))
            "001203" -> Pair(null, context.getString(R.string.error_invalid_invitation_code))
            else -> Pair(null, context.getString(R.string.error_generic_sign_up, errorCode))
        }
    }

    /**
     * Reuses the phone-number, reset-limit and membership messages of the sign-up helper and adds
     * the two OTP codes. Unlike login and sign-up, its fallback is the plain error_generic format
     * rather than a screen-specific one.
     */
    private fun fromForgotPassword(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001106" -> Pair(null, context.getString(R.string.error_phone_number_not_found))
            "001108" -> Pair(null, context.getString(R.string.error_reset_password_exceed_limit))
            "001110" -> Pair(null, context.getString(R.string.error_invalid_otp))
            "001111" -> Pair(null, context.getString(R.string.error_expired_otp))
            "001119" -> Pair(null, context.getString(R.string.error_membership_not_found))
            "001121" -> Pair(null, context.getString(R.string.error_membership_not_active))
            else -> Pair(null, context.getString(R.string.error_generic, errorCode))
        }
    }

    /**
     * Only 001105 is special-cased; anything else goes into the change-password format with the
     * code.
     */
    private fun fromChangePassword(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001105" -> Pair(null, context.getString(R.string.error_incorrect_password))
            else -> Pair(null, context.getString(R.string.error_generic_change_password, errorCode))
        }
    }

    /**
     * No code is special-cased, so every code that reaches this helper is formatted into the
     * edit-profile message.
     */
    private fun fromEditProfile(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic_edit_profile, errorCode))

    /**
     * Same shape as the edit-profile helper, but with the account-info format resource.
     */
    private fun fromAccountInfo(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic_account_info, errorCode))

    /**
     * The receipt list and receipt details helpers use the same resource, so editing that string
     * changes the text for both types.
     */
    private fun fromReceiptList(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic_receipt, errorCode))

    private fun fromReceiptDetails(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic_receipt, errorCode))

    /**
     * Every code is formatted into the feedback-questions message; no code gets separate text.
     */
    private fun fromGetFeedback(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic_get_feedback_questions, errorCode))

    /**
     * 001164 gets the already-given text; everything else uses the submit-feedback format with the
     * code.
     */
    private fun fromSendFeedback(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001164" -> Pair(null, context.getString(R.string.error_feedback_already_given))
            else -> Pair(null, context.getString(R.string.error_generic_submit_feedback, errorCode))
        }
    }

    /**
     * This helper and the catalogue, point, featured rewards, invite, branch, my-reward,
     * Instagram, profile picture and quest helpers all return the plain error_generic format with
     * the code, which is also what an unlisted type gets.
     */
    private fun fromNotificationList(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    private fun fromCatalogueList(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    private fun fromCatalogueDetails(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    private fun fromPointDetails(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    private fun fromFeaturedRewards(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    /**
     * Codes come in pairs per message: 001201 and 001205 give the invalid text, 001206 and 001207
     * the expired text, and 001200 and 001208 the used-before text. Branch order does not matter
     * because every literal is distinct.
     */
    private fun fromRewardCode(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001201" -> Pair(null, context.getString(R.string.error_reward_code_invalid))
            "001205" -> Pair(null, context.getString(R.string.error_reward_code_invalid))
            "001206" -> Pair(null, context.getString(R.string.error_reward_code_expired))
            "001207" -> Pair(null, context.getString(R.string.error_reward_code_expired))
            "001200" -> Pair(null, context.getString(R.string.error_reward_code_used_before))
            "001208" -> Pair(null, context.getString(R.string.error_reward_code_used_before))
            else -> Pair(null, context.getString(R.string.error_generic_reward_code, errorCode))
        }
    }

    /**
     * Invitation codes get no special text for this type; the invitation code messages are reached
     * only through the sign-up type.
     */
    private fun fromInviteFriends(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    private fun fromGetAvailableBranches(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    /**
     * 001151, 001152 and 001181 map to the same messages in the quest reward helper, so keeping
     * the two types consistent means editing both. The fallback here is the reward format with the
     * code.
     */
    private fun fromRedeemReward(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001151" -> Pair(null, context.getString(R.string.error_reward_fully_redeemed))
            "001152" -> Pair(null, context.getString(R.string.error_reward_self_fully_redeemed))
            "001181" -> Pair(null, context.getString(R.string.error_reward_expired))
            else -> Pair(null, context.getString(R.string.error_reward_generic, errorCode))
        }
    }

    /**
     * The reward list and reward details types use the plain generic format, so a code such as
     * 001151 shows only as a number here, not as the fully-redeemed text that redeeming gives.
     */
    private fun fromMyRewardList(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    private fun fromMyRewardDetails(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    /**
     * Falls back to the same reward-code format as the reward-code helper, so both types show the
     * same text for unmatched codes.
     */
    private fun fromMarkAsClaimed(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001183" -> {
                Pair(null, context.getString(R.string.error_scan_code_used_before))
            }
            "001184" -> Pair(null, context.getString(R.string.error_scan_code_expired))
            else -> Pair(null, context.getString(R.string.error_generic_reward_code, errorCode))
        }
    }

    private fun fromInstagramFeed(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    private fun fromProfilePictures(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    /**
     * Only claiming a quest reward has specific messages; listing quests gets the plain generic
     * format.
     */
    private fun fromQuests(context: Context, errorCode: String): Pair<String?, String> =
        Pair(null, context.getString(R.string.error_generic, errorCode))

    /**
     * Checks the two quest codes 001225 and 001227 alongside the three reward codes it shares with
     * redeeming, and uses its own quest-claim format for anything else.
     */
    private fun fromQuestClaimReward(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001225" -> Pair(null, context.getString(R.string.error_quest_claim_reward_redeemed))
            "001227" -> {
                Pair(null, context.getString(R.string.error_quest_claim_reward_quest_expired))
            }
            "001151" -> Pair(null, context.getString(R.string.error_reward_fully_redeemed))
            "001152" -> Pair(null, context.getString(R.string.error_reward_self_fully_redeemed))
            "001181" -> Pair(null, context.getString(R.string.error_reward_expired))
            else -> Pair(null, context.getString(R.string.error_quest_claim_reward_generic, errorCode))
        }
    }

    /**
     * Mixes two code families: the 101-prefixed codes appear only here, while 001119 reuses the
     * membership-not-found text of the sign-up and forgot-password helpers. Unmatched codes get
     * the plain generic format.
     */
    private fun fromSpicyChallenge(context: Context, errorCode: String): Pair<String?, String> {
        return when (errorCode) {
            "001192" -> Pair(null, context.getString(R.string.error_campaign_not_found))
            "001204" -> Pair(null, context.getString(R.string.error_campaign_is_not_in_range))
            "101001" -> Pair(null, context.getString(R.string.error_invalid_spicy_level))
            "101004" -> Pair(null, context.getString(R.string.error_photo_size_too_big))
            "101002" -> Pair(null, context.getString(R.string.error_invalid_entry))
            "101005" -> Pair(null, context.getString(R.string.error_invalid_branch_code))
            "001197" -> Pair(null, context.getString(R.string.error_merchant_wrong_campaign))
            "001167" -> Pair(null, context.getString(R.string.error_merchant_branch_disabled))
            "001119" -> Pair(null, context.getString(R.string.error_membership_not_found))
            else -> Pair(null, context.getString(R.string.error_generic, errorCode))
        }
    }
}
