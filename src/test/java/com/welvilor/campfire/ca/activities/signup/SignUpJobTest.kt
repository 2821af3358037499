/*
 * Drives SignUpActivity and SignUpInvitationCodeActivity under Robolectric against the TestApp
 * backend, checking both the screens and what the backend recorded. The private helpers form one
 * chain that the flow tests follow in order: submitPhone confirms the age notice, enterCode waits
 * for the code screen and the backend's code, and enterPins fills the PIN and its confirmation. A
 * typed local number such as 0123450001 is looked up in the backend with a leading 6, as
 * 60123450001. Each test calls TestApp.start before building an activity.
 */
package com.welvilor.campfire.ca.activities.signup

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Sign-up as a member does it: phone, the server's one-time code (no Play services here), PIN
 * and its confirmation, then the automatic login; the invitation code screen; and the refusals.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {

    private val backend get() = TestApp.backend

    /** Runs the main looper with the clock moving (the PIN fields report a full PIN after their animation). */
    private fun waitFor(what: String, done: () -> Boolean) = TestApp.until(what, Duration.ofMillis(50), done)

    /**
     * Returns the most recently shown AlertDialog that is still showing, so a notice dismissed in
     * an earlier step is never read; null when no alert is up.
     */
    private fun shownAlert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /**
     * Text of that dialog's message view, or null when no alert is showing, which lets waitFor
     * poll it until a refusal appears.
     */
    private fun alertText() = shownAlert()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        // Advances the main looper's clock by 500 ms so delayed work the field posts in reaction
        // to the new text runs before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Types the phone, taps continue and confirms the age notice. */
    private fun SignUpActivity.submitPhone(phone: String) {
        type(R.id.edit_text_phone_number, phone)
        findViewById<View>(R.id.button_continue).performClick()
        // The !! requires the age notice to be showing after every continue tap, even for a
        // malformed number; its positive button carries the submission on.
        shownAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the confirmation queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SignUpActivity.enterCode(phone: String, code: (String) -> String) {
        // Waits for the backend to hold a code as well as for the screen, because the code typed
        // next is read from the backend.
        waitFor("the code screen") { shown(R.id.layout_otp) && backend.lastOtp(phone) != null }
        // The code lambda may alter the real code; the identity lambda types it exactly as sent.
        type(R.id.edit_text_otp, code(backend.lastOtp(phone)!!))
        findViewById<View>(R.id.button_continue).performClick()
        waitFor("the PIN screen") { shown(R.id.layout_pin) }
    }

    private fun SignUpActivity.enterPins(pin: String, confirmation: String) {
        type(R.id.edit_text_pin, pin)
        waitFor("the confirmation screen") { shown(R.id.layout_confirm_pin) }
        type(R.id.edit_text_confirm_pin, confirmation)
    }

    @Test
    fun invitedNewMemberSignsUpWithTheServersCodeAndIsLoggedIn() {
        val app = TestApp.start()
        // newIntent carries the invitation code into the screen, which shows it before any input.
        val activity = Robolectric.buildActivity(SignUpActivity::class.java, SignUpActivity.newIntent(app, "DANIEL5")).setup().get()
        assertEquals("DANIEL5", activity.findViewById<TextView>(R.id.text_view_invitation_code).text.toString())

        activity.submitPhone("0123450001")
        activity.enterCode("60123450001") { it }
        activity.enterPins("246810", "246810")

        // peek leaves the started intent in place, so the next line can consume it and check that
        // it targets MainActivity.
        waitFor("main") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val member = backend.member("60123450001")!!
        // The backend stored the chosen PIN and recorded 60198765432 as the referrer for the
        // invitation code passed in.
        assertEquals("246810", member.get("pin").asString)
        assertEquals("60198765432", member.get("referrer").asString)
        // A fresh login with the new PIN yields a token.
        assertNotNull(TestApp.loginAs("60123450001", "246810").accessToken)
    }

    @Test
    fun invitationCodeScreenReturnsTheCodeThatSignUpSends() {
        TestApp.start()
        // Built without an intent, so there is no invitation code yet.
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        signUp.findViewById<View>(R.id.text_view_enter_invitation_code).performClick()
        // Consumes the intent that the tap started for a result.
        val started = shadowOf(signUp).nextStartedActivityForResult
        assertEquals(SignUpInvitationCodeActivity::class.java.name, started.intent.component!!.className)

        // The editor is built with the very intent it was started with.
        val editor = Robolectric.buildActivity(SignUpInvitationCodeActivity::class.java, started.intent).setup().get()
        editor.type(R.id.edit_text_invitation_code, "NOPE1")
        shadowOf(editor).clickMenuItem(R.id.action_done)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // Hands the editor's result code and intent back to the sign-up screen, as the framework
        // does on return.
        shadowOf(signUp).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertTrue(signUp.shown(R.id.layout_with_invitation_code))
        assertEquals("NOPE1", signUp.findViewById<TextView>(R.id.text_view_invitation_code).text.toString())

        // The server knows no such code: it refuses before sending a one-time code.
        signUp.submitPhone("0123450002")
        waitFor("the refusal") { alertText() != null }
        assertEquals(signUp.getString(R.string.error_invalid_invitation_code), alertText())
        // No code was issued for that number.
        assertNull(backend.lastOtp("60123450002"))
    }

    @Test
    fun malformedAndUsedPhonesAreRefused() {
        TestApp.start()
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val input = activity.findViewById<TextInputLayout>(R.id.input_layout_phone_number)

        // Five digits fail the format check, and the error lands on the field's TextInputLayout
        // instead of in an alert.
        activity.submitPhone("12345")
        waitFor("the field error") { input.error != null }
        assertEquals(activity.getString(R.string.error_phone_number), input.error.toString())

        // Well formed, but 60123456789 is the number BackendLoginTest logs in with, and the
        // backend answers with the used-number refusal.
        activity.submitPhone("0123456789")
        waitFor("the refusal") { alertText() != null }
        assertEquals(activity.getString(R.string.error_phone_number_used), alertText())
        assertFalse(activity.shown(R.id.layout_otp))
    }

    @Test
    fun mismatchedPinsGoBackToPinEntryAndAWrongCodeIsRefused() {
        TestApp.start()
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        activity.submitPhone("0123450003")
        // Adds one to the last digit modulo 10, so 123459 becomes 123450: a wrong code of the same
        // length, which still lets the screen move on to PIN entry.
        activity.enterCode("60123450003") { code -> code.dropLast(1) + ((code.last() - '0' + 1) % 10) }

        activity.enterPins("111222", "333444")
        // A mismatch clears the first PIN and shows the PIN screen without the confirmation one.
        waitFor("PIN entry again") { activity.shown(R.id.layout_pin) && !activity.shown(R.id.layout_confirm_pin) }
        assertEquals("", activity.findViewById<EditText>(R.id.edit_text_pin).text.toString())
        assertNull(backend.member("60123450003"))

        activity.enterPins("111222", "111222")
        waitFor("the refusal") { alertText() != null }
        // With matching PINs the sign-up is sent, and only now does the wrong code surface, as the
        // generic sign-up error carrying 001110.
        assertEquals(activity.getString(R.string.error_generic_sign_up, "001110"), alertText())
        assertNull(backend.member("60123450003"))
    }
}
