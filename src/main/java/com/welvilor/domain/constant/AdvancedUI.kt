/*
 * Groups string keys for title, header, body and footer text, text size and color, top and bottom
 * margins, a progress spinner and the back button color.
 */
package com.welvilor.domain.constant

object AdvancedUI {
    const val SET_TITLE_TEXT = "setTitleText"

    const val SET_HEADER_TEXT = "setHeaderText"
    /**
     * The value's word order differs from the constant's name, so anything matching these keys
     * must use the value itself.
     */
    const val SHOW_HEADER_TEXT = "showTextHeader"

    const val SET_BODY_TEXT = "setBodyText"
    const val SET_TEXT_SIZE = "setTextSize"
    const val SET_TEXT_COLOR = "setTextColor"
    const val SHOW_BODY_TEXT = "showTextBody"
    const val SHOW_FOOTER_TEXT = "showTextFooter"
    const val TEXT_FOOTER_COLOR = "textFooterColor"

    const val SET_TOP_MARGIN = "setTopMargin"
    const val SET_BOTTOM_MARGIN = "setBottomMargin"
    const val SHOW_PROGRESS_SPINNER = "showProgressSpinner"

    /**
     * The value drops the set prefix that the constant's name carries.
     */
    const val SET_BACK_BUTTON_COLOR = "backButtonColor"
}
