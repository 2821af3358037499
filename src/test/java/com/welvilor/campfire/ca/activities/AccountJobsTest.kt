/*
 * Drives the account tab, edit profile, invite friends and web view screens under Robolectric
 * against the backend that TestApp starts, logging a seeded member in first where a screen needs
 * one. Each test builds its activity and waits through the local until helper, which runs the main
 * looper until server answers have been applied. It then clicks views and checks what the screen
 * shows, the intents it starts, its dialogs and toasts, and the member record held by the backend.
 * Started intents are taken off Robolectric's queue one at a time, so each read must follow the
 * click that caused it.
 */
package com.welvilor.campfire.ca.activities

import android.Manifest
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.edit_profile.EditProfileActivity
import com.welvilor.campfire.ca.activities.invite_friends.InviteFriendsActivity
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import com.welvilor.campfire.ca.fragments.ProfilePicturesBottomSheetDialogFragment
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.campfire.ca.util.gotoWebView
import org.junit.Assert.assertEquals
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

/** Issue 16: the account tab, edit profile, invite friends and the web view, as a member uses them. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /** Runs the main looper until the condition holds (network answers come back on it). */
    private fun until(what: String, condition: () -> Boolean) = TestApp.until(what, value = condition)

    /**
     * Reads the current text of a TextView found by id under the given view; the id must exist
     * there, or the call to text fails on a null view.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Sends a plain GET with the token as a Bearer header to the account info endpoint and returns
     * only the HTTP status, so tests can see whether the server still honours a session (200) or
     * has ended it (401).
     */
    private fun statusWith(accessToken: String): Int {
        val connection = URL(TestApp.backend.url() + "v1/account/info").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        return connection.responseCode
    }

    /**
     * The account tab reads the member's name, card number and tier from the server, and its links
     * start other screens; logging out must clear the local token, open onboarding and end the
     * session on the server.
     */
    @Test
    fun accountTabShowsTheMemberAndLogsOut() {
        val token = TestApp.loginAs("60123456789", "123456")
        // Both location permissions are granted before MainActivity is built, so that it finds
        // location already allowed when it sets up its tabs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        main.switchTab("ACCOUNT")
        // requireView throws if the tab's fragment has no view yet, so switchTab must have
        // attached the account fragment by the time this line runs.
        val account = main.tabFragments["ACCOUNT"]!!.requireView()
        // Only the name is waited for; the card number and tier asserted next are read at once, so
        // they are expected to arrive with the same server answer.
        until("the member's name") { text(account, R.id.text_view_name) == "Aisyah Rahman" }
        assertEquals("6011000000000001", text(account, R.id.text_view_mlu))
        assertEquals("BASIC", text(account, R.id.text_view_tier))
        // Only the suffix is checked, so the version name shown before the parenthesised number
        // can change without breaking the test.
        assertTrue(text(account, R.id.text_view_version).endsWith("(1030000)"))
        assertEquals(View.VISIBLE, account.findViewById<View>(R.id.text_view_invite_friends).visibility)

        account.findViewById<View>(R.id.text_view_edit_profile).performClick()
        // Each nextStartedActivity read takes the intent started by the click just before it, so
        // the clicks and the reads must stay in this order.
        assertEquals(EditProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        account.findViewById<View>(R.id.text_view_feedback).performClick()
        // Feedback is started for a result, so its intent is read from the for-result queue and
        // identified by its request code, 104, rather than by class.
        assertEquals(104, shadowOf(main).nextStartedActivityForResult.requestCode)
        account.findViewById<View>(R.id.text_view_invite_friends).performClick()
        assertEquals(InviteFriendsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        account.findViewById<View>(R.id.text_view_privacy_policy).performClick()
        val web = shadowOf(main).nextStartedActivity
        // The privacy policy link opens the web view screen, and the page to load travels in the
        // web_view_url extra.
        assertEquals("https://app.sample.example/privacy-policy/", web.getStringExtra("web_view_url"))

        val toolbar = account.findViewById<Toolbar>(R.id.toolbar)
        // Logging out is triggered through the toolbar menu item, the same path a tap on it takes;
        // the local token and the next screen change at once.
        toolbar.menu.performIdentifierAction(R.id.action_logout, 0)
        assertNull(UserManager.token)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Ending the session on the server happens asynchronously, so the status check is repeated
        // on each looper round until the old token gets 401.
        until("the server to end the session") { statusWith(token.accessToken) == 401 }
    }

    @Test
    fun editProfileSavesNameEmailBirthDateAndPicture() {
        TestApp.loginAs("60198765432", "654321")
        // member is the live record in the backend, so changes the server makes to it show up
        // here; before is a deep copy of it, used to restore the fields afterwards.
        val member = TestApp.backend.member("60198765432")
        val before = member.deepCopy()
        // The finally block puts the four edited fields back even if an assertion fails: fields
        // that existed before are re-added, and fields that did not are removed.
        try {
            val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
            val name = activity.findViewById<EditText>(R.id.edit_text_name)
            val email = activity.findViewById<EditText>(R.id.edit_text_email)
            until("the loaded profile") { name.text.toString() == "Daniel Tan" }
            assertEquals("daniel@example.com", email.text.toString())

            // An incomplete address such as "daniel@" must be refused on the screen: the email
            // layout shows the invalid-email error, and the server's email stays unchanged.
            email.setText("daniel@")
            activity.findViewById<View>(R.id.button_save).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.getString(R.string.error_field_invalid_email),
                    activity.findViewById<TextInputLayout>(R.id.input_layout_email).error.toString())
            assertEquals("daniel@example.com", member.get("email").asString)

            // Tapping the birth date opens a date picker dialog; the picker is located by
            // searching the dialog's view tree, because it has no id that the test uses.
            activity.findViewById<View>(R.id.edit_text_dob).performClick()
            val picker = ShadowDialog.getLatestDialog() as AlertDialog
            // DatePicker months are zero-based, so (1990, 2, 5) is 5 March 1990; the later check
            // reads MONTH from a Calendar, which is zero-based too, and so also expects 2.
            findDatePicker(picker.window!!.decorView).updateDate(1990, 2, 5)
            picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // A picked date alone is an unsaved change: Back asks before discarding it.
            email.setText("daniel@example.com")
            // The email is set back to its loaded value first, so the picked date is the only
            // unsaved change when Back is pressed.
            shadowOf(Looper.getMainLooper()).idle()
            activity.onBackPressed()
            val discard = ShadowDialog.getLatestDialog()
            // Back must show the discard prompt and leave the activity open; the test then takes
            // the negative button and goes on using this same activity, so that button has to keep
            // the screen.
            assertTrue("the discard prompt", discard is androidx.appcompat.app.AlertDialog && discard.isShowing && !activity.isFinishing)
            (discard as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

            activity.findViewById<View>(R.id.layout_profile_picture).performClick()
            until("the picture sheet") {
                // The sheet is a dialog fragment; it counts as ready only once it has a view,
                // because the grid is looked up inside that view.
                activity.supportFragmentManager.fragments.filterIsInstance<ProfilePicturesBottomSheetDialogFragment>().firstOrNull()?.view != null
            }
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ProfilePicturesBottomSheetDialogFragment>().first().requireView()
            val grid = sheet.findViewById<RecyclerView>(R.id.recycler_view_profile_picture)
            // The grid's items load asynchronously; position 2, the third item, gets a view holder
            // only after they arrive and are laid out.
            until("the pictures") { grid.findViewHolderForAdapterPosition(2) != null }
            grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            sheet.findViewById<View>(R.id.text_view_done).performClick()
            // After Done, the selected URL is held on the activity; saving it later must send the
            // same value that the server stores as profile_picture.
            assertTrue(activity.selectedProfilePicture!!.endsWith("media/avatar-3.png"))

            name.setText("Daniel Tan Wei")
            email.setText("daniel.tan@example.com")
            activity.findViewById<View>(R.id.button_save).performClick()
            // The success toast appears only after the server has answered, so once it shows, the
            // member record can be read for the saved values.
            until("the saved toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.prompt_edit_profile_success) }
            assertEquals("Daniel Tan Wei", member.get("name").asString)
            assertEquals("daniel.tan@example.com", member.get("email").asString)
            assertEquals(activity.selectedProfilePicture, member.get("profile_picture").asString)
            // date_of_birth is stored as epoch milliseconds and is read back in UTC, so the check
            // does not depend on the machine's time zone.
            val dob = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply { timeInMillis = member.get("date_of_birth").asLong }
            assertEquals(listOf(1990, 2, 5), listOf(dob.get(java.util.Calendar.YEAR), dob.get(java.util.Calendar.MONTH), dob.get(java.util.Calendar.DAY_OF_MONTH)))
        } finally {
            for (key in listOf("name", "email", "date_of_birth", "profile_picture")) {
                if (before.has(key)) member.add(key, before.get(key)) else member.remove(key)
            }
        }
    }

    /**
     * Recreating EditProfileActivity while the picture sheet is open must restore the sheet, and a
     * pick made in the restored sheet must reach the new activity instance.
     */
    @Test
    fun pictureSheetStillPicksAfterTheScreenIsRecreated() {
        TestApp.loginAs("60198765432", "654321")
        // The controller is kept because recreate() has to be called on it; it returns the new
        // activity instance that replaces the old one.
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.layout_profile_picture).performClick()
        until("the picture sheet") { controller.get().supportFragmentManager.fragments.any { it is ProfilePicturesBottomSheetDialogFragment } }
        val activity = controller.recreate().get()
        until("the loaded profile") { activity.findViewById<EditText>(R.id.edit_text_name).text.toString() == "Daniel Tan" }
        // The value-returning form of until hands back the sheet's view itself, so no second
        // fragment lookup is needed after the wait.
        val sheet = TestApp.until("the restored sheet") {
            activity.supportFragmentManager.fragments.filterIsInstance<ProfilePicturesBottomSheetDialogFragment>().firstOrNull()?.view
        }
        val grid = sheet.findViewById<RecyclerView>(R.id.recycler_view_profile_picture)
        TestApp.until("the pictures") { grid.findViewHolderForAdapterPosition(2) }.itemView.performClick()
        sheet.findViewById<View>(R.id.text_view_done).performClick()
        // The selection is checked on the recreated activity, not on the one that recreate()
        // destroyed.
        assertTrue(activity.selectedProfilePicture!!.endsWith("media/avatar-3.png"))
    }

    /**
     * Searches depth-first for a DatePicker; a branch without one throws NoSuchElementException,
     * which runCatching turns into null, and the lazy sequence stops at the first hit; with no
     * picker in the whole tree, the call throws.
     */
    private fun findDatePicker(view: View): DatePicker = when (view) {
        is DatePicker -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence()
                .mapNotNull { runCatching { findDatePicker(view.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }

    /**
     * The referral code and promotional message come from the server; copying puts the code on the
     * clipboard, and sharing wraps a send intent carrying the invitation text in a chooser.
     */
    @Test
    fun inviteFriendsShowsTheCodeCopiesAndSharesIt() {
        TestApp.loginAs("60123456789", "123456")
        val activity = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        val code = activity.findViewById<TextView>(R.id.text_view_referral_code)
        until("the member's code") { code.text.toString() == "AISYAH8" }
        assertEquals("Invite a friend and get 100 points when they join.",
                activity.findViewById<TextView>(R.id.text_view_promotional_message).text.toString())

        activity.findViewById<View>(R.id.text_view_tap_to_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("AISYAH8", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.findViewById<View>(R.id.button_share_code).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser intent carries the actual send intent in EXTRA_INTENT, so the shared text is
        // read from that inner intent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join with my code AISYAH8 and get 50 points: https://welvilor.example/invite?type=MGM&ref=AISYAH8",
                send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * No login is needed here: the web view screen is opened directly with a title, a URL on the
     * backend and an extra auth header.
     */
    @Test
    fun webViewShowsThePageAnswersScriptDialogsAndShares() {
        TestApp.start()
        val url = TestApp.backend.url() + "games/g-kopi-catch"
        val headers = hashMapOf("campfire-auth" to "hash-1")
        val controller = Robolectric.buildActivity(WebViewActivity::class.java,
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), "Kopi Catch", url, true, headers)).setup()
        val activity = controller.get()
        assertEquals("Kopi Catch", activity.supportActionBar!!.title)
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The header map must reach WebView.loadUrl unchanged, and Robolectric records it as the
        // last additional headers.
        assertEquals(headers, shadowOf(webView).lastAdditionalHttpHeaders)

        // answer starts as "none" so that a null set by a cancelled prompt can be told apart from
        // a prompt that never answered.
        var answer: String? = "none"
        // A confirmed prompt completes with result true and the typed text in stringResult; a
        // cancelled one completes with false, which sets answer to null.
        val prompt = JsPromptResult(object : JsResult.ResultReceiver {
            override fun onJsResultComplete(result: JsResult) {
                answer = if (result.result) (result as JsPromptResult).stringResult else null
            }
        })
        // Calls the page's prompt hook directly, the way a script's prompt() would; the app must
        // show its own dialog with the message and the default text.
        shadowOf(webView).webChromeClient!!.onJsPrompt(webView, url, "Your nickname?", "kopi", prompt)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Your nickname?", dialog.findViewById<TextView>(R.id.prompt_message_text).text.toString())
        dialog.findViewById<EditText>(R.id.prompt_input_field).setText("kopi king")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The result receiver may run after the click has been handled, so the looper is idled
        // before answer is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("kopi king", answer)

        shadowOf(activity).clickMenuItem(R.id.action_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(url, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // gotoWebView is given an outside URL here; it is expected to start an ACTION_VIEW intent
        // from the application context, with the headers in the browser-headers bundle extra.
        gotoWebView(activity, "https://app.brand.example/menu", headers)
        val tab = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://app.brand.example/menu", tab.dataString)
        assertEquals("hash-1", tab.getBundleExtra("com.android.browser.headers")!!.getString("campfire-auth"))
    }

    /**
     * Checks the three outcomes of the web view client's URL loading: a maps link leaves the app,
     * a link on the host the page was opened with reloads in place with the headers, and any other
     * link is left to the WebView.
     */
    @Test
    fun webViewClientOpensMapsOutsideAndKeepsHeadersOnItsOwnSite() {
        TestApp.start()
        val activity = Robolectric.buildActivity(WebViewActivity::class.java,
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), "Game", "https://game.example/play", false,
                        hashMapOf("campfire-auth" to "hash-1"))).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient!!

        // true means the app has handled the link itself; for a maps link, it starts an outside
        // activity with that URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://goo.gl/maps/abc"))
        assertEquals("https://goo.gl/maps/abc", shadowOf(activity).nextStartedActivity.dataString)

        // For a link on game.example, the host the screen was opened with, the client loads it
        // itself, so the auth header is sent again.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://game.example/score"))
        assertEquals("https://game.example/score", shadowOf(webView).lastLoadedUrl)
        assertEquals("hash-1", shadowOf(webView).lastAdditionalHttpHeaders["campfire-auth"])

        // false lets the WebView load the URL on its own, without the extra headers.
        assertEquals(false, client.shouldOverrideUrlLoading(webView, "https://other.example/"))
    }
}
