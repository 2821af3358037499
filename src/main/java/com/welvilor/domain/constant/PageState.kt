/*
 * Enumerates five page states in order, from the homepage through the indemnity form, code
 * scanning and photo confirmation to the completed submission.
 */
package com.welvilor.domain.constant

enum class PageState {
    STATE_HOMEPAGE,
    STATE_INDEMNITY_FORM,
    STATE_SCAN_CODE,
    STATE_CONFIRM_PHOTO,
    STATE_COMPLETE_SUBMISSION
}
