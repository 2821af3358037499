/*
 * Supplies Account Kit's login screens with layout choices for each LoginFlowState: header, body
 * and footer fragments, text position, and which button type to show. The public constructor fixes
 * the header text, both button types, the text position and the theme. The Parcel constructor and
 * writeToParcel carry these values across activity or process boundaries, so the reads must follow
 * the order of the writes. onError stores the user-facing message of the last error so that the
 * ERROR header step can log it.
 */
package com.welvilor.campfire.ca.managers

import android.app.Fragment
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.facebook.accountkit.AccountKitError
import com.facebook.accountkit.ui.BaseUIManager
import com.facebook.accountkit.ui.ButtonType
import com.facebook.accountkit.ui.LoginFlowState
import com.facebook.accountkit.ui.TextPosition
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.fragments.advanced_ui.BodyFragment
import com.welvilor.campfire.ca.fragments.advanced_ui.FooterFragment
import com.welvilor.campfire.ca.fragments.advanced_ui.HeaderFragment

class UIManager : BaseUIManager {
    /**
     * Set only by onError; it stays null until an error arrives, or when the error carries no
     * message.
     */
    private var errorMessage: String? = null
    /**
     * String resource passed to every header fragment; getHeaderFragment unwraps it with !!, so it
     * must be non-null whenever a header is built.
     */
    private var headerStringResourceId: Int? = null
    /**
     * Returned by getButtonType for code input, while entryButton serves phone and email input.
     */
    private lateinit var confirmButton: ButtonType
    private lateinit var entryButton: ButtonType
    private lateinit var textPosition: TextPosition


    constructor(
        headerText: Int?,
        confirmButton: ButtonType,
        entryButton: ButtonType,
        textPosition: TextPosition,
        themeResourceId: Int
    ) : super(themeResourceId) {
        this.headerStringResourceId = headerText
        this.confirmButton = confirmButton
        this.entryButton = entryButton
        this.textPosition = textPosition
    }

    /**
     * Rebuilds from a Parcel in the order writeToParcel uses: base class state, then the confirm
     * button, entry button and text position names, then the header id. valueOf throws on a name
     * that is not in the enum. The header int is read only when a text position name was present.
     */
    private constructor(source: Parcel) : super(source) {
        val confirmButton = source.readString()
            ?.let { ButtonType.valueOf(it) }
        val entryButton = source.readString()
            ?.let { ButtonType.valueOf(it) }
        val textPosition = source.readString()
            ?.let { TextPosition.valueOf(it) }
        headerStringResourceId = if (textPosition == null) null else source.readInt()
        // A lateinit field whose string was missing stays unset, and reading it later throws
        // UninitializedPropertyAccessException.
        if (confirmButton != null) this.confirmButton = confirmButton
        if (entryButton != null) this.entryButton = entryButton
        if (textPosition != null) this.textPosition = textPosition
    }


    /**
     * Builds the header for each step, and states not listed fall to else with no error area.
     * Example: CONFIRM_INSTANT_VERIFICATION_LOGIN yields prompt_confirm_instant_verification with
     * a top margin of 50 and a bottom margin of 30.
     */
    override fun getHeaderFragment(state: LoginFlowState): Fragment {
        Logger.d("Header: " + state.name)
        // Defaults that apply when a branch doesn't override them; ERROR and the else branch keep
        // prompt_verify_phone as the description.
        var stateDescriptionStringResourceId = R.string.prompt_verify_phone
        var showError = false
        var marginTop = 30
        var marginBottom = 20
        when (state) {
            LoginFlowState.PHONE_NUMBER_INPUT -> {
                marginBottom = 20
                marginTop = 30
                showError = false
            }
            LoginFlowState.SENDING_CODE -> {
                stateDescriptionStringResourceId = R.string.prompt_sending_otp
                marginBottom = 30
                marginTop = 30
                showError = true
            }
            LoginFlowState.SENT_CODE -> {
                stateDescriptionStringResourceId = R.string.prompt_otp_sent
                marginBottom = 30
                marginTop = 30
                showError = true
            }
            LoginFlowState.RESEND -> {
                stateDescriptionStringResourceId = R.string.prompt_resend_otp
                marginBottom = 30
                marginTop = 30
                showError = true
            }
            LoginFlowState.VERIFYING_CODE -> {
                stateDescriptionStringResourceId = R.string.prompt_verifying_otp
                marginBottom = 30
                marginTop = 30
                showError = true
            }
            LoginFlowState.VERIFIED -> {
                stateDescriptionStringResourceId = R.string.prompt_verified
                marginBottom = 30
                marginTop = 30
                showError = true
            }
            LoginFlowState.ACCOUNT_VERIFIED -> {
                stateDescriptionStringResourceId = R.string.prompt_account_verified
                marginBottom = 30
                marginTop = 30
                showError = true
            }
            LoginFlowState.CONFIRM_ACCOUNT_VERIFIED -> {
                stateDescriptionStringResourceId = R.string.prompt_confirm_account_verified
                marginBottom = 50
                marginTop = 50
                showError = true
            }
            LoginFlowState.CONFIRM_INSTANT_VERIFICATION_LOGIN -> {
                stateDescriptionStringResourceId = R.string.prompt_confirm_instant_verification
                marginBottom = 30
                marginTop = 50
                showError = true
            }
            LoginFlowState.ERROR -> {
                // Logs the message stored by onError, or the text "null" if none was stored.
                Logger.e(errorMessage.toString())
                marginBottom = 30
                marginTop = 30
                showError = true
            }
            else -> {
                marginBottom = 30
                marginTop = 30
                showError = false
            }
        }

        // Text size 20 and black colour are the same for every state; the !! throws
        // NullPointerException when no header resource was given.
        return HeaderFragment.newInstance(
            stateDescriptionStringResourceId,
            showError,
            20f,
            marginTop,
            marginBottom,
            Color.BLACK,
            headerStringResourceId!!
        )

    }

    /**
     * Only PHONE_NUMBER_INPUT puts text above the body; every other state, null included, ends
     * with BELOW_BODY.
     */
    override fun getTextPosition(state: LoginFlowState?): TextPosition? {

        when (state) {
            LoginFlowState.PHONE_NUMBER_INPUT -> {
                return TextPosition.ABOVE_BODY
            }
            LoginFlowState.CONFIRM_INSTANT_VERIFICATION_LOGIN -> {
                return TextPosition.BELOW_BODY
            }
            LoginFlowState.ERROR -> {
                return TextPosition.BELOW_BODY
            }
            else -> {
            }
        }

        return TextPosition.BELOW_BODY
    }

    /**
     * Only the phone number step gets a body fragment, showing the request-code text at size 14
     * with margins of 20 and 40; other states return null.
     */
    override fun getBodyFragment(state: LoginFlowState): Fragment? {
        Logger.d("Body: " + state.name)
        when (state) {
            LoginFlowState.PHONE_NUMBER_INPUT -> {
                val marginTop = 20
                val marginBottom = 40
                return BodyFragment.newInstance(
                    showBodyText = true,
                    bodyText = R.string.prompt_request_verification_code,
                    textSize = 14f,
                    textColor = R.color.colorBodyText,
                    topMargin = marginTop,
                    bottomMargin = marginBottom
                )
            }
            else -> {
            }
        }
        return null
    }

    /**
     * Only ERROR gets a footer, created with false; every other state returns null.
     */
    override fun getFooterFragment(state: LoginFlowState): Fragment? {
        Logger.d("Footer: " + state.name)
        when (state) {
            LoginFlowState.ERROR -> {
                return FooterFragment.newInstance(false)
            }
            else -> {
            }
        }

        return null
    }

    /**
     * The phone and email input steps show the entry button, code input shows the confirm button,
     * and any other state returns null.
     */
    override fun getButtonType(state: LoginFlowState): ButtonType? {
        when (state) {
            LoginFlowState.PHONE_NUMBER_INPUT -> return entryButton
            LoginFlowState.EMAIL_INPUT -> return entryButton
            LoginFlowState.CODE_INPUT -> return confirmButton
            else -> {

            }
        }
        return null
    }


    override fun setThemeId(themeId: Int) {
        super.setThemeId(themeId)
    }


    /**
     * Calls the base handler first, then keeps the user-facing message so a later ERROR header can
     * log it.
     */
    override fun onError(error: AccountKitError?) {
        super.onError(error)
        errorMessage = error?.getUserFacingMessage()
    }


    /**
     * Writes the base state first, then the enum names, then the header id only when it is set;
     * this order must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(confirmButton.name)
        dest.writeString(entryButton.name)
        dest.writeString(textPosition.name)
        headerStringResourceId?.let { dest.writeInt(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIManager> = object : Parcelable.Creator<UIManager> {
            override fun createFromParcel(source: Parcel): UIManager {
                return UIManager(source)
            }

            override fun newArray(size: Int): Array<UIManager?> {
                return arrayOfNulls(size)
            }
        }
    }

}
