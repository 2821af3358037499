/*
 * Holds string keys under which one part of the app stores a value and another reads it back, so
 * both sides share one literal. Each is a compile-time constant, which Kotlin inlines at its use
 * sites.
 */
package com.welvilor.campfire.ca.bundles

object ParcelData {

    const val FROM_LOGIN = "from_login"

    const val PROFILE_PICTURES = "PROFILE_PICTURES"
    const val SCAN_CODE = "SCAN_CODE"

    const val POINT_SUMMARY = "point_summary"

    const val CLEAR_DATABASE = "clear_database"

    const val SIGN_UP_INVITATION_CODE = "sign_up_invitation_code"
    const val FORGOT_PASSWORD_PHONE_NUMBER = "forgot_password_phone_number"

    /**
     * The exact string must match on both sides. Case varies between keys, so copy a value rather
     * than retype it. Keep every value distinct, or two entries in one container would overwrite
     * each other.
     */
    const val PROFILE_PICTURE_DEFAULT_SELECTED_INDEX = "PROFILE_PICTURE_DEFAULT_SELECTED_INDEX"
    const val QR_CONTENT = "qr_content"
    const val QR_CONTENT_INFO = "qr_content_info"
    const val QR_RENDER_TYPE = "qr_render_type"
    const val DATE_PICKER_CURRENT_DATE = "date_picker_current_date"
    const val RECEIPT_DETAILS_NO = "receipt_details_no"
    const val FEEDBACK_RECEIPT_DETAILS_SUMMARY = "feedback_receipt_details_summary"
    const val FEEDBACK_RECEIPT_DETAILS_NO = "feedback_receipt_details_no"
    const val FEEDBACK_QUESTION = "feedback_question"

    const val FEEDBACK_BRANCH_LIST = "feedback_branch_list"
    const val REWARD_DETAILS_ID = "reward_details_id"
    const val MY_REWARD_REDEMPTION_ID = "MY_REWARD_REDEMPTION_ID"
    const val WEB_VIEW_TITLE = "web_view_title"
    const val WEB_VIEW_URL = "web_view_url"
    const val WEB_VIEW_ADDITIONAL_HEADERS = "web_view_additional_headers"
    const val WEB_VIEW_SHOW_OPTION_MENU = "web_view_show_option_menu"
    const val MEMBER_QUEST_ID = "MEMBER_QUEST_ID"
    const val HIGHLIGHT = "HIGHLIGHT"
    const val BADGE_ID = "BADGE_ID"
}
