/*
 * Robolectric tests for MainActivity, its Home and Locations tabs, and the screens they lead to:
 * the member code, the highlight, games, what's new and our story. Most tests log in through
 * TestApp, grant location, build the activity with setup(), and then wait until text loaded from
 * the backend appears. The texts helper flattens visible text from a view tree, so many checks
 * compare strings instead of looking up ids. Assertions also read the backend's member JSON
 * (preferences, analytics, date_of_birth), and tests that change that JSON or the latest version
 * restore it in finally.
 */
package com.welvilor.campfire.ca.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import com.welvilor.campfire.ca.activities.our_story.OurStoryActivity
import com.welvilor.campfire.ca.activities.whats_new.WhatsNewActivity
import com.welvilor.campfire.ca.constant.AppList
import com.welvilor.campfire.ca.fragments.HighlightDialogFragment
import com.welvilor.campfire.ca.fragments.ScanMemberCodeDialogFragment
import com.welvilor.campfire.ca.fragments.home.HomeBaseFragment
import com.welvilor.campfire.ca.fragments.home.HomeFragment
import com.welvilor.campfire.ca.fragments.locations.LocationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen with its Home and Locations tabs, the member code, highlight, games, what's new and our story. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobTest {

    /**
     * Both permissions, in the order the activity is expected to request them, since the request
     * check compares lists.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Uses TestApp.until with its default timing, passing the condition as its value argument.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = TestApp.until(what, value = condition)

    /**
     * Depth-first walk in child order that skips hidden views along with their whole subtree.
     * Blank TextViews are left out, so the popup game list yields exactly the two names.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * A null or hidden dialog gives an empty list, so a contains check fails instead of throwing.
     */
    private fun dialogTexts(dialog: Dialog?) = if (dialog != null && dialog.isShowing) texts(dialog.window!!.decorView) else emptyList()

    /**
     * Searches every shown dialog by its title text, because another dialog may be the latest one.
     */
    private fun updateDialog() = ShadowDialog.getShownDialogs().firstOrNull { dialogTexts(it).contains(string(R.string.prompt_update_title)) }

    /**
     * Idles the main looper every 20 ms until the wall-clock time runs out, giving background work
     * time to post back; idle(300) runs about 15 rounds.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*locationPermissions)

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The cast fails the test if the HOME entry is not a HomeFragment.
     */
    private fun home(activity: MainActivity) = activity.tabFragments["HOME"] as HomeFragment

    /**
     * Returns null while Home has no view, so waitFor keeps waiting instead of throwing.
     */
    private fun homeText(activity: MainActivity, id: Int) = home(activity).view?.findViewById<TextView>(id)?.text?.toString()

    /**
     * The !! fails the test if the backend has no member for that phone.
     */
    private fun analyticsEvents(phone: String) = TestApp.backend.member(phone)!!.getAsJsonArray("analytics").map { it.asJsonObject }

    @Test
    fun memberOpensTheMainScreen() {
        TestApp.loginAs("60123456789", "123456")
        // Installs the package named by the second value of an AppList pair. The installed-apps
        // report below must then list that pair's first value as its only code.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = AppList.MAYBANK.second })
        val activity = startMain()

        // The explanation comes first, then the system asks for both location permissions.
        val explanation = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts(explanation).contains(string(R.string.prompt_enable_location)))
        // button1 is the dialog's positive button; pressing it leads to the system permission
        // request.
        explanation.findViewById<Button>(android.R.id.button1).performClick()
        idle(300)
        assertEquals(locationPermissions.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        grantLocation()
        // The grant is delivered by hand with request code 501; each 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(501, locationPermissions, intArrayOf(0, 0))

        val bar = activity.findViewById<AHBottomNavigation>(R.id.bottomNavigation)
        // The bottom bar holds four tabs in this order, compared by their titles.
        assertEquals(listOf(R.string.title_home, R.string.title_location, R.string.title_notification, R.string.title_account).map(::string),
            (0 until bar.itemsCount).map { bar.getItem(it).getTitle(activity) })
        // Points are shown as a whole number; for example, a backend value of 120.0 is expected as
        // "120".
        waitFor("the member on Home") { homeText(activity, R.id.text_view_points) == TestApp.backend.points("60123456789").toInt().toString() }
        assertEquals("Aisyah Rahman", homeText(activity, R.id.text_view_name))
        assertEquals("6011000000000001", homeText(activity, R.id.text_view_mlu))

        // Setup reported the installed apps and the launch; no update was asked for.
        waitFor("the installed-apps report") { TestApp.backend.member("60123456789")!!.has("preferences") }
        assertEquals(AppList.MAYBANK.first, TestApp.backend.member("60123456789")!!
            .getAsJsonObject("preferences").getAsJsonArray("app_codes").single().asString)
        assertTrue(analyticsEvents("60123456789").any { it.get("event_name").asString == "cf_app_launch" })
        // At the current version, no update dialog is shown.
        assertNull(updateDialog())
    }

    @Test
    fun aMandatoryNewerVersionOnlyOffersTheUpdate() {
        TestApp.loginAs("60198765432", "654321")
        grantLocation()
        // Marks a newer version as mandatory; finally puts back the values the other tests expect.
        TestApp.backend.setLatestVersion(1030001, true)
        try {
            val activity = startMain()
            waitFor("the update dialog") { updateDialog() != null }
            updateDialog()!!.findViewById<Button>(android.R.id.button1).performClick()
            idle(300)
            // Accepting the update opens a view intent and finishes the main screen, leaving no
            // way past it.
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
            assertTrue(activity.isFinishing)
        } finally {
            TestApp.backend.setLatestVersion(1030000, false)
        }
    }

    @Test
    fun anInvalidLoginGoesToOnboarding() {
        // Starts with no login, so the main screen hands off to onboarding and builds no tabs.
        TestApp.start()
        val activity = startMain()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(0, activity.findViewById<AHBottomNavigation>(R.id.bottomNavigation).itemsCount)
    }

    @Test
    fun homeRefreshesAndShowsTheMemberCode() {
        TestApp.loginAs("60198765432", "654321")
        grantLocation()
        val activity = startMain()
        waitFor("Daniel on Home") { homeText(activity, R.id.text_view_name) == "Daniel Tan" }
        val tierIcon = home(activity).requireView().findViewById<ImageView>(R.id.image_view_tier).drawable
        assertEquals(R.drawable.ico_tier_gold_circled, shadowOf(tierIcon).createdFromResId)

        // Pull to refresh reads account/info again.
        val daniel = TestApp.backend.member("60198765432")!!
        daniel.addProperty("name", "Daniel T.")
        try {
            val refresh = home(activity).requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            // The refresh listener is read from SwipeRefreshLayout's private mListener field, so a
            // refresh can run without a swipe gesture. This depends on that field's name.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitFor("the new name") { homeText(activity, R.id.text_view_name) == "Daniel T." }
        } finally {
            // Restores the name even if the wait fails, so later tests see the original member.
            daniel.addProperty("name", "Daniel Tan")
        }

        // The account card shows the member code at full brightness until it is closed.
        home(activity).requireView().findViewById<View>(R.id.layout_account_info).performClick()
        // The member code is shown as a dialog fragment in Home's child fragment manager under
        // this tag.
        waitFor("the member code") { home(activity).childFragmentManager.findFragmentByTag("ScanMemberCodeDialogFragment") != null }
        val code = home(activity).childFragmentManager.findFragmentByTag("ScanMemberCodeDialogFragment") as ScanMemberCodeDialogFragment
        // The barcode drawable is set only after it has been generated, so the test waits for it.
        waitFor("the barcode") { code.requireView().findViewById<ImageView>(com.welvilor.campfire.ca.f2fkaki.R.id.image_view_qr).drawable != null }
        assertTrue(texts(code.requireView()).contains("6011000000000002"))
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, activity.window.attributes.screenBrightness)
        code.requireView().findViewById<View>(R.id.button_view_close).performClick()
        waitFor("the code to close") { home(activity).childFragmentManager.findFragmentByTag("ScanMemberCodeDialogFragment") == null }
        // Closing the code dialog returns brightness to the system setting.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
    }

    @Test
    fun theHighlightShowsOnceAndAGameOpensItsPage() {
        TestApp.loginAs("60123456789", "123456")
        grantLocation()
        val activity = startMain()
        val home = home(activity)
        waitFor("the highlight") { home.childFragmentManager.findFragmentByTag("HighlightDialogFragment") != null }
        val highlight = home.childFragmentManager.findFragmentByTag("HighlightDialogFragment") as HighlightDialogFragment
        assertTrue(texts(highlight.requireView()).contains("New Year Menu"))
        highlight.requireView().findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_close).performClick()
        // Closing the highlight logs how long it was viewed as an analytics event.
        waitFor("the view time to be logged") { analyticsEvents("60123456789").any { it.get("event_name").asString == "cf_highlight_view_duration" } }
        // Fetching again after it has been seen must show no second highlight, even after a full
        // second of idling.
        home.retrieveHighlight()
        idle(1000)
        assertNull(home.childFragmentManager.findFragmentByTag("HighlightDialogFragment"))

        // The game icon lists the published games without a type; choosing one opens its page.
        waitFor("the game icon") { home.requireView().findViewById<View>(R.id.image_view_game).visibility == View.VISIBLE }
        home.requireView().findViewById<View>(R.id.image_view_game).performClick()
        idle(500)
        // The popup is held in a private field of HomeBaseFragment and is read by reflection.
        val popup = HomeBaseFragment::class.java.getDeclaredField("popupWindow").apply { isAccessible = true }.get(home) as PopupWindow
        assertEquals(listOf("Kopi Catch", "Hot Spicy Challenge"), texts(popup.contentView))
        popup.contentView.findViewById<RecyclerView>(R.id.recycler_view_game).getChildAt(0).performClick()
        waitFor("the game page") { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("Kopi Catch", page.getStringExtra("web_view_title"))
        // The game page is a WebViewActivity for the backend URL plus the game path, with the
        // member's hash_mlu sent in the campfire-auth header.
        assertEquals(TestApp.backend.url() + "games/g-kopi-catch", page.getStringExtra("web_view_url"))
        assertEquals(TestApp.backend.member("60123456789")!!.get("hash_mlu").asString,
            (page.getSerializableExtra("web_view_additional_headers") as Map<*, *>)["campfire-auth"])
    }

    @Test
    fun aMemberWithoutBirthDateIsAskedForItAndCantPlayWithoutEmail() {
        TestApp.loginAs("60111222333", "111111")
        grantLocation()
        val activity = startMain()
        val priya = TestApp.backend.member("60111222333")!!
        try {
            // This member has no date of birth, so the main screen asks for an age.
            waitFor("the age prompt") { dialogTexts(ShadowDialog.getLatestDialog()).contains("Tell us your age") }
            ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
            idle(300)
            // The picker opens on the latest allowed date, 18 years ago, and sends it as the date of birth.
            ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
            idle(300)
            // The chosen date reaches the backend as date_of_birth on the member.
            waitFor("account/profile to hold the date") { priya.has("date_of_birth") }

            // Priya has no email: a game asks her to complete her profile instead of opening.
            val home = home(activity)
            waitFor("the game icon") { home.requireView().findViewById<View>(R.id.image_view_game).visibility == View.VISIBLE }
            // The tap is sent straight to Home with a Campaign for the same game the menu offers.
            home.onSingleTap(com.welvilor.domain.entities.campaign.Campaign(true, "F2F", TestApp.backend.url() + "games/g-kopi-catch", "g-kopi-catch", "Kopi Catch", null, null))
            waitFor("the profile prompt") { dialogTexts(ShadowDialog.getLatestDialog()).contains(string(R.string.prompt_campaign_title)) }
        } finally {
            // The date is removed so other tests see this member without a date of birth.
            priya.remove("date_of_birth")
        }
    }

    @Test
    fun locationsTabWhatsNewAndOurStoryShowTheirPages() {
        TestApp.loginAs("60123456789", "123456")
        grantLocation()
        val activity = startMain()
        val locations = activity.tabFragments["LOCATION"] as LocationFragment
        // The Locations tab loads its store page into its WebView when it is created.
        assertEquals("https://app.stores.example/store-locations/",
            shadowOf(locations.requireView().findViewById<android.webkit.WebView>(R.id.web_view_location)).lastLoadedUrl)

        val whatsNew = Robolectric.buildActivity(WhatsNewActivity::class.java).setup().get()
        // This build has no entries: the list holds only its leading and trailing spacers.
        assertTrue(texts(whatsNew.window.decorView).contains("What's new"))
        assertEquals(2, whatsNew.findViewById<RecyclerView>(R.id.recycler_view_whats_new).adapter!!.itemCount)
        val ourStory = Robolectric.buildActivity(OurStoryActivity::class.java).setup().get()
        assertTrue(texts(ourStory.window.decorView).contains(string(R.string.prompt_our_story_line_one)))
        ourStory.findViewById<View>(R.id.image_view_facebook).performClick()
        // The social icon starts an intent whose data is the page's app link.
        assertEquals("fb://page/1234567890", shadowOf(ourStory).nextStartedActivity.dataString)
    }
}
