/*
 * Integer codes that tag permission requests (501 to 503) and activity requests (101 to 107), so
 * each returning callback can tell which request it answers.
 */
package com.welvilor.campfire.ca.bundles

object RequestCode {

    const val PERMISSION_LOCATION_RC = 501
    const val PERMISSION_WRITE_SETTING_RC = 502
    const val CALL_PHONE_RC = 503


    const val ACTIVITY_SIGN_UP_INVITATION_CODE_REQUEST = 101
    const val ACTIVITY_SCAN_CODE_REQUEST = 102
    const val ACTIVITY_EDIT_PROFILE_REQUEST = 103
    const val ACTIVITY_FEEDBACK_REQUEST = 104
    const val ACTIVITY_REDEEM_REWARD_REQUEST = 105
    const val ACTIVITY_USE_REWARD_REQUEST = 106
    const val ACTIVITY_QUEST_REQUEST = 107
}
