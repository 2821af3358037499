/*
 * Drives login, forgot PIN, change PIN and logout through their activities, reading results both
 * from the screens and from the backend's member records and HTTP status codes. The waitUntil,
 * nextStarted and dialogMessage helpers all loop on TestApp.until, moving the looper clock 50 ms
 * per round, so delayed UI work runs while background server answers arrive. Tests that change a
 * member's PIN run inside keepingPin. Robolectric does not launch started activities, so each next
 * screen is built from the intent that nextStarted takes off the queue.
 */
package com.welvilor.campfire.ca.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.change_password.ChangePasswordActivity
import com.welvilor.campfire.ca.activities.forgot_password.ForgotPasswordActivity
import com.welvilor.campfire.ca.activities.login.LoginActivity
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.main.MainBaseActivity
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import com.welvilor.campfire.ca.fragments.account.AccountFragment
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.campfire.ca.tools.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Log in, forgot PIN, change PIN and log out, driven from their screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobTest {

    /**
     * Read through TestApp on every use, so it is always the backend of the running test; TestApp
     * starts a fresh one when the Application changes.
     */
    private val backend get() = TestApp.backend

    /**
     * Advances the main looper clock by 50 ms per round until done holds, failing after about 10
     * s; the final idle runs anything the last round posted.
     */
    private fun waitUntil(done: () -> Boolean) {
        TestApp.until("the screen", Duration.ofMillis(50), done)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into a field; a PIN field reports a full entry once its pop-in animation has run. */
    private fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Returns performClick's Boolean; the callers ignore it.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * nextStartedActivity removes the intent from the queue, so it is kept in the lambda the
     * moment it appears; a second read would return the next intent or null.
     */
    private fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Waits for a showing appcompat AlertDialog and returns its message text; dialogs of any other
     * class or already dismissed are ignored, so the wait times out if none appears.
     */
    private fun dialogMessage(): String? {
        var message: CharSequence? = null
        waitUntil {
            val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            message = dialog?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text
            message != null
        }
        return message?.toString()
    }

    /**
     * loginAs fails with an AssertionError when the server refuses the PIN, which runCatching
     * turns into false; any other failure, a timeout included, also gives false.
     */
    private fun pinLogsIn(phone: String, pin: String): Boolean =
            runCatching { TestApp.loginAs(phone, pin) }.isSuccess

    /** Runs a job that changes a seed member's PIN, then puts the seed PIN back for other tests. */
    private fun keepingPin(phone: String, block: () -> Unit) {
        // The seed PIN is read before the block runs and written straight into the member record
        // in the finally block, so it is restored even when the block fails.
        val pin = backend.member(phone)!!.get("pin").asString
        try {
            block()
        } finally {
            backend.member(phone)!!.addProperty("pin", pin)
        }
    }

    private fun loginScreenWithPhone(phone: String): LoginActivity {
        // start() clears any stored token, so the login screen always begins logged out.
        TestApp.start()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.edit_text_phone_number, phone)
        activity.click(R.id.button_continue)
        return activity
    }

    @Test
    fun logInWithPhoneAndPin() {
        // The number is typed with a leading 0, and the stored phone number is expected as
        // 60123456789.
        val activity = loginScreenWithPhone("0123456789")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_pin).visibility)
        // No button is pressed: a full six-digit PIN entry starts the login by itself.
        activity.type(R.id.edit_text_pin, "123456")

        val next = nextStarted(activity)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("from_login", false))
        assertTrue(Preference.prefIsLoggedIn)
        assertEquals("60123456789", Preference.prefPhoneNumber)
        // The stored token is one the server accepts for this member.
        assertEquals(200, status("v1/account/info", UserManager.token!!.accessToken))
    }

    @Test
    fun wrongPinShowsTheServersMessageAndShortInputIsRefusedBeforeAnyCall() {
        // The failure counter may be absent from the record; it then counts as 0, so the expected
        // value after one wrong PIN is 1.
        val failed = backend.member("60198765432")!!.get("failed_logins")?.asInt ?: 0
        val activity = loginScreenWithPhone("60198765432")
        activity.type(R.id.edit_text_pin, "000000")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_invalid_field_login), ShadowToast.getTextOfLatestToast())
        // A refused PIN clears the field, so the member can type it again from the start.
        assertEquals("", activity.findViewById<EditText>(R.id.edit_text_pin).text.toString())
        assertEquals(failed + 1, backend.member("60198765432")!!.get("failed_logins").asInt)
        assertNull(UserManager.token)

        // A short PIN is never sent, and a short phone number keeps Continue off.
        ShadowToast.reset()
        // Five digits is not a full entry: no toast appears and the failure count stays the same,
        // which shows no login request was sent.
        activity.type(R.id.edit_text_pin, "12345")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(failed + 1, backend.member("60198765432")!!.get("failed_logins").asInt)
        // Back returns from the PIN step to the phone step, where a five-digit number must keep
        // Continue disabled and the keyboard action must not open the PIN step.
        activity.onBackPressed()
        activity.type(R.id.edit_text_phone_number, "01234")
        assertFalse(activity.findViewById<Button>(R.id.button_continue).isEnabled)
        activity.findViewById<EditText>(R.id.edit_text_phone_number).onEditorAction(0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_pin).visibility)
    }

    @Test
    fun forgotPinResetsItWithTheServersOneTimeCode() = keepingPin("60198765432") {
        val login = loginScreenWithPhone("60198765432")
        // The forgot link only starts ForgotPasswordActivity; the test builds it from that intent,
        // so it carries whatever the login screen passed.
        login.click(R.id.text_view_forgot_password)
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, nextStarted(login)).setup().get()

        activity.click(R.id.button_continue)
        // The code screen shows before the server answers; its "sent" toast comes with the answer.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.prompt_otp_sent) && activity.findViewById<View>(R.id.layout_otp).visibility == View.VISIBLE }
        // lastOtp is the code the backend issued for this phone, typed in just as the member would
        // from the message.
        activity.type(R.id.edit_text_otp, backend.lastOtp("60198765432")!!)
        activity.click(R.id.button_continue)
        activity.type(R.id.edit_text_pin, "246810")
        activity.type(R.id.edit_text_confirm_pin, "246810")

        // The screen closes, back to the login screen beneath it.
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.prompt_reset_password_success), ShadowToast.getTextOfLatestToast())
        // Checked by real logins: the new PIN must work and the old seed PIN must now be refused.
        assertTrue(pinLogsIn("60198765432", "246810"))
        assertFalse(pinLogsIn("60198765432", "654321"))
    }

    @Test
    fun forgotPinWithAWrongCodeKeepsTheOldPin() {
        // Starts at the forgot screen directly with the phone in the intent; TestApp.start returns
        // the application used as the context.
        val intent = ForgotPasswordActivity.newIntent(TestApp.start(), "60111222333")
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()
        activity.click(R.id.button_continue)
        waitUntil { activity.findViewById<View>(R.id.layout_otp).visibility == View.VISIBLE }
        // Chooses a code that cannot match the issued one: if the backend issued 000000, 111111 is
        // typed, and 000000 otherwise.
        val wrong = if (backend.lastOtp("60111222333") == "000000") "111111" else "000000"
        activity.type(R.id.edit_text_otp, wrong)
        activity.click(R.id.button_continue)
        activity.type(R.id.edit_text_pin, "135790")
        activity.type(R.id.edit_text_confirm_pin, "135790")

        // Every forgot-PIN error is shown with the sign-up texts; the code has none of its own there.
        assertEquals(activity.getString(R.string.error_generic_sign_up, "001110"), dialogMessage())
        // The seed PIN 111111 must be unchanged after the refused reset.
        assertEquals("111111", backend.member("60111222333")!!.get("pin").asString)
    }

    /** The member once asked not to share the location, so Main sets up its tabs without asking again. */
    private fun accountTab(phone: String, pin: String): MainActivity {
        // The denied flag is set after login but before MainActivity is built, because Main reads
        // it when it sets up its tabs.
        TestApp.loginAs(phone, pin)
        Preference.prefIsLocationPermissionDenied = true
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(RuntimeEnvironment.getApplication(), true))
                .setup().get()
        main.switchTab(MainBaseActivity.TAB_MY_ACCOUNT)
        // Idling lets the tab switch finish, so the account fragment is added and has its view
        // before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * first throws NoSuchElementException if no AccountFragment is in the activity's fragment
     * manager.
     */
    private fun accountFragment(main: MainActivity) = main.supportFragmentManager.fragments.first { it is AccountFragment }

    @Test
    fun changePinFromTheAccountTab() = keepingPin("60111222333") {
        val main = accountTab("60111222333", "111111")
        accountFragment(main).view!!.findViewById<View>(R.id.text_view_change_pin).performClick()
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, nextStarted(main)).setup().get()

        activity.type(R.id.edit_text_pin, "111111")
        activity.click(R.id.button_continue)
        activity.type(R.id.edit_text_new_pin, "975310")
        activity.type(R.id.edit_text_confirm_new_pin, "975310")

        waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.prompt_change_password_success), ShadowToast.getTextOfLatestToast())
        assertEquals("975310", backend.member("60111222333")!!.get("pin").asString)
        assertTrue(pinLogsIn("60111222333", "975310"))
    }

    @Test
    fun changePinRefusesAWrongCurrentPinAndAMismatchedConfirmation() {
        TestApp.loginAs("60111222333", "111111")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // The wrong current PIN 999999 is reported only after both new PIN fields have been
        // filled, so the dialog is awaited after the last one.
        activity.type(R.id.edit_text_pin, "999999")
        activity.click(R.id.button_continue)
        activity.type(R.id.edit_text_new_pin, "975310")
        activity.type(R.id.edit_text_confirm_new_pin, "975310")
        assertEquals(activity.getString(R.string.error_incorrect_password), dialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        activity.type(R.id.edit_text_pin, "111111")
        activity.click(R.id.button_continue)
        activity.type(R.id.edit_text_new_pin, "975310")
        // 975310 against 975311 differ only in the last digit, and that is enough for the mismatch
        // error.
        activity.type(R.id.edit_text_confirm_new_pin, "975311")
        assertEquals(activity.getString(R.string.error_invalid_verify_pin), dialogMessage())
        assertEquals("111111", backend.member("60111222333")!!.get("pin").asString)
    }

    @Test
    fun logOutFromTheAccountTab() {
        // The push token is set before login so that the app registers it with the server, which
        // the wait for one fcm_tokens entry then confirms.
        Preference.setFcmToken("fcm-token-of-this-device")
        val main = accountTab("60123456789", "123456")
        // The logout waits until registration is done, so the registration does not race the
        // logout request.
        waitUntil { backend.member("60123456789")!!.getAsJsonArray("fcm_tokens")?.size() == 1 }
        // Kept now because logging out clears UserManager.token.
        val token = UserManager.token!!.accessToken

        accountFragment(main).view!!.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_logout, 0)

        val next = nextStarted(main)
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // Onboarding is told through the clear_database extra to wipe local data.
        assertTrue(next.getBooleanExtra("clear_database", false))
        assertNull(UserManager.token)
        assertFalse(Preference.prefIsLoggedIn)
        // The token is revoked. The push token's removal is sent at the same time as the logout, so
        // it may reach the server after the token has gone and be refused: it is not checked here.
        waitUntil { status("v1/account/info", token) == 401 }
        assertEquals(401, status("v1/account/info", token))
    }

    /**
     * Sends a GET with the Bearer token, returns the HTTP status, and disconnects once the code
     * has been read.
     */
    private fun status(path: String, token: String): Int =
            (URL(backend.url() + path).openConnection() as HttpURLConnection).run {
                setRequestProperty("Authorization", "Bearer $token")
                responseCode.also { disconnect() }
            }
}
