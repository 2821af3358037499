/*
 * Robolectric tests of the rewards flows. Each test logs in a seeded member, builds a screen and
 * polls with until while TestApp.backend answers the app's calls. A screen started by another one
 * is rebuilt from the intent its shadow recorded, and results are handed back with receiveResult,
 * so every hop is driven by hand. Drag-to-confirm sliders are worked by slide, which dispatches
 * touch events, and dialogs are read from the latest dialog the shadows keep. Points and
 * redemptions are then checked in the backend's member JSON.
 */
package com.welvilor.campfire.ca.activities

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.new_reward.NewRewardActivity
import com.welvilor.campfire.ca.activities.point_history.PointHistoryActivity
import com.welvilor.campfire.ca.activities.redeem_reward.RedeemRewardActivity
import com.welvilor.campfire.ca.activities.reward_code.RewardCodeActivity
import com.welvilor.campfire.ca.activities.scan_code.ScanCode
import com.welvilor.campfire.ca.activities.scan_code.ScanCodeActivity
import com.welvilor.campfire.ca.activities.use_reward.UseRewardActivity
import com.welvilor.campfire.ca.fragments.rewards.RedeemSuccessDialogFragment
import com.welvilor.campfire.ca.tools.Preference
import io.github.calmenix.library.views.SlideButton
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Rewards: the hub, catalogue, my rewards, redeeming, using a voucher at the counter, and reward codes. */
@RunWith(RobolectricTestRunner::class)
class RewardsJobTest {

    private val aisyah = "60123456789"
    private val daniel = "60198765432"
    private val priya = "60111222333"

    @Test
    fun hubShowsThePointsAndBothTabs() {
        TestApp.loginAs(aisyah, "123456")
        val hub = Robolectric.buildActivity(NewRewardActivity::class.java).setup().get()

        val usable = TestApp.backend.points(aisyah).toLong().toString()
        // Points arrive from the backend asynchronously, so the text is polled;
        // toLong().toString() gives the whole number the view is expected to show.
        until("usable points $usable") { hub.findViewById<TextView>(R.id.text_view_points_usable).text == usable }
        val tabs = hub.findViewById<TabLayout>(R.id.tabLayout)
        // Each tab has a custom view, and its label sits in the TextView with id textView.
        assertEquals(listOf("Catalogue", "My rewards"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.textView).text.toString()
        })
        hub.findViewById<View>(R.id.text_view_points_details).performClick()
        // The points-details link starts the point history screen; the intent is only read, not
        // run.
        assertEquals(PointHistoryActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    @Test
    fun catalogueLoadsTheNextPageWhileThereIsOne() {
        TestApp.loginAs(aisyah, "123456")
        val hub = Robolectric.buildActivity(NewRewardActivity::class.java).setup().get()
        val list = hub.findViewById<RecyclerView>(R.id.recycler_view_catalogue)

        until("first page") { texts(list).contains("Free Iced Latte") }
        // Scrolling to the last loaded item is expected to make the list request the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Eleven rewards are on offer: ten on page 1 and the last on page 2.
        until("second page") { list.adapter!!.itemCount == 11 }
        // Only laid-out rows are children, so the eleventh reward has to be scrolled into view
        // before its title can be read.
        list.scrollToPosition(10)
        until("last reward shown") { texts(list).contains("RM5 Dining Voucher") }

        list.scrollToPosition(0)
        // After scrolling back, child 0 is the first reward again, and clicking it opens its
        // details with rw-latte as the reward id extra.
        until("top") { texts(list.getChildAt(0)).contains("Free Iced Latte") }
        list.getChildAt(0).performClick()
        val details = shadowOf(hub).nextStartedActivity
        assertEquals(RedeemRewardActivity::class.java.name, details.component!!.className)
        assertEquals("rw-latte", details.getStringExtra("reward_details_id"))
    }

    @Test
    fun myRewardsShowsTheMembersVouchersFromRoom() {
        // The app object is kept for its component, which gives direct access to the local
        // database below.
        val app = TestApp.start()
        TestApp.loginAs(aisyah, "123456")
        val hub = Robolectric.buildActivity(NewRewardActivity::class.java).setup().get()
        // Selecting the second tab brings up the member's own rewards.
        hub.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val list = hub.findViewById<RecyclerView>(R.id.recycler_view_my_rewards)

        // Two vouchers are expected. The claimed one lies further down and shows REDEEMED once it
        // is scrolled into view.
        until("my rewards") { list.adapter!!.itemCount == 2 && texts(list).contains("Butter Croissant") }
        list.scrollToPosition(1)
        until("the claimed one") { texts(list).containsAll(listOf("Free Iced Latte", "REDEEMED")) }
        // The DAO count runs on its own thread, off the test's UI thread, and get() blocks until
        // it returns. It must equal the backend's redemption count, which shows that the list was
        // stored locally.
        val stored = Executors.newSingleThreadExecutor().submit<Long> {
            app.appComponent.roomService().rewardDao().getMyRewardCount()
        }.get()
        assertEquals(TestApp.backend.member(aisyah).getAsJsonArray("redemptions").size().toLong(), stored)

        list.getChildAt(0).performClick()
        val use = shadowOf(hub).nextStartedActivity
        assertEquals(UseRewardActivity::class.java.name, use.component!!.className)
        // Clicking a voucher opens the use screen with its redemption id, which begins with RD.
        assertTrue(use.getStringExtra("reward_details_id")!!.startsWith("RD"))
    }

    @Test
    fun redeemingOnTheRewardsScreenTakesThePointsAndShowsTheVoucherInMyRewards() {
        TestApp.loginAs(daniel, "654321")
        val before = TestApp.backend.points(daniel)
        val hub = Robolectric.buildActivity(NewRewardActivity::class.java).setup().get()
        val catalogue = hub.findViewById<RecyclerView>(R.id.recycler_view_catalogue)
        until("catalogue") { texts(catalogue).contains("Free Iced Latte") }
        catalogue.getChildAt(0).performClick()
        val details = shadowOf(hub).nextStartedActivity
        val redeem = Robolectric.buildActivity(RedeemRewardActivity::class.java, details).setup().get()
        until("details") { redeem.findViewById<TextView>(R.id.text_view_title).text == "Free Iced Latte" }

        // Sliding the redeem button to its end asks for a branch. The selector lists three
        // branches, each labelled with its remaining stock.
        slide(redeem.findViewById(R.id.button_redeem))
        until("branch list") { branches()?.size == 3 }
        assertEquals("Welvilor Bangsar (20 left)", branches()!![0].toString())
        // Picking the first branch and confirming sends the redemption; the backend check below
        // shows that this branch is B001.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val success = until("success dialog") {
            redeem.supportFragmentManager.fragments.filterIsInstance<RedeemSuccessDialogFragment>().firstOrNull()
        }
        // Points are doubles, hence the delta; this reward costs 120 points.
        assertEquals(before - 120, TestApp.backend.points(daniel), 0.001)
        success.view!!.findViewById<View>(R.id.text_view_go_to_my_rewards).performClick()
        // Tapping go to my rewards finishes with result 202 and the new redemption id, which the
        // backend must hold for branch B001.
        assertEquals(202, shadowOf(redeem).resultCode)
        val id = shadowOf(redeem).resultIntent.getStringExtra("MY_REWARD_REDEMPTION_ID")
        val redemptions = TestApp.backend.member(daniel).getAsJsonArray("redemptions")
        assertTrue(redemptions.any { it.asJsonObject["redemption_id"].asString == id && it.asJsonObject["branch_code"].asString == "B001" })

        // The result is handed to the hub, which must switch to My rewards (page 1), show the
        // voucher and open its use screen with the same id.
        shadowOf(hub).receiveResult(details, 202, shadowOf(redeem).resultIntent)
        val myRewards = hub.findViewById<RecyclerView>(R.id.recycler_view_my_rewards)
        until("my rewards with the voucher") {
            hub.findViewById<ViewPager>(R.id.viewPager).currentItem == 1 && texts(myRewards).contains("Free Iced Latte")
        }
        val use = shadowOf(hub).nextStartedActivity
        assertEquals(UseRewardActivity::class.java.name, use.component!!.className)
        assertEquals(id, use.getStringExtra("reward_details_id"))
    }

    @Test
    fun redeemingIsRefusedWithoutTakingPoints() {
        // Too few points: the server's reject reason stands where the slider was.
        TestApp.loginAs(priya, "111111")
        // A var, because the same name is reused for a second screen under another member.
        var redeem = Robolectric.buildActivity(RedeemRewardActivity::class.java,
                RedeemRewardActivity.newIntent(RuntimeEnvironment.getApplication(), "rw-latte")).setup().get()
        until("reject reason") { redeem.findViewById<TextView>(R.id.text_view_error_message).text == redeem.getString(R.string.prompt_insufficient_point) }
        assertEquals(View.GONE, redeem.findViewById<View>(R.id.layout_slider).visibility)

        // The last voucher goes while the member confirms: the server answers 001151.
        TestApp.loginAs(daniel, "654321")
        val before = TestApp.backend.points(daniel)
        redeem = Robolectric.buildActivity(RedeemRewardActivity::class.java,
                RedeemRewardActivity.newIntent(RuntimeEnvironment.getApplication(), "rw-rm10")).setup().get()
        until("details") { redeem.findViewById<TextView>(R.id.text_view_title).text == "RM10 Dining Voucher" }
        slide(redeem.findViewById(R.id.button_redeem))
        until("branch list") { branches()?.size == 3 }
        // Stock at B001 is emptied after the branch list has loaded but before the confirm, so the
        // server's refusal arrives only at the redeem call.
        TestApp.backend.setStock("rw-rm10", "B001", 0)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        until("error") { message(ShadowDialog.getLatestDialog()) == redeem.getString(R.string.error_reward_fully_redeemed) }
        // The refusal must leave the balance unchanged.
        assertEquals(before, TestApp.backend.points(daniel), 0.001)
    }

    @Test
    fun aVoucherIsShownAtTheCounterAndClaimedOnce() {
        TestApp.loginAs(aisyah, "123456")
        // Copies the member's mlu into Preference before the counter screens are built.
        Preference.prefMlu = TestApp.backend.member(aisyah)["mlu"].asString
        // Picks an unclaimed croissant voucher; first throws if the seed has none.
        val voucher = TestApp.backend.member(aisyah).getAsJsonArray("redemptions").map { it.asJsonObject }
                .first { it["reward"].asString == "rw-croissant" && !it.has("claimed_date") }
        val use = Robolectric.buildActivity(UseRewardActivity::class.java,
                UseRewardActivity.newIntent(RuntimeEnvironment.getApplication(), voucher["redemption_id"].asString)).setup().get()
        until("status") { use.findViewById<TextView>(R.id.text_view_status).text.startsWith("Valid until") }

        slide(use.findViewById(R.id.button_redeem))
        val toStaff = shadowOf(use).nextStartedActivity
        assertEquals(ScanCodeActivity::class.java.name, toStaff.component!!.className)
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java, toStaff).setup().get()
        // The code is shown in groups of four joined by dashes; for example, ABCDEFGHIJKL shows as
        // ABCD-EFGH-IJKL.
        assertEquals(voucher["voucher_code"].asString.chunked(4).joinToString("-"),
                scan.findViewById<TextView>(R.id.text_view_voucher_code).text.toString())

        claim(scan)
        // A successful claim finishes the scan screen with RESULT_OK and a toast, and it marks the
        // voucher object as claimed. That object is the backend's own JSON, so it changes in
        // place.
        until("claimed") { scan.isFinishing }
        assertEquals(scan.getString(R.string.prompt_reward_claimed_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertTrue(voucher.has("claimed_date"))
        shadowOf(use).receiveResult(toStaff, Activity.RESULT_OK, null)
        // Given RESULT_OK from the scan screen, the use screen reports 103 to its caller.
        assertEquals(103, shadowOf(use).resultCode)

        // The same code a second time: the server answers 001183.
        val again = Robolectric.buildActivity(ScanCodeActivity::class.java, toStaff).setup().get()
        // The scan screen, rebuilt from the same intent, sends the code a second time, and the
        // refusal must leave it open.
        claim(again)
        until("used before") { message(ShadowDialog.getLatestDialog()) == again.getString(R.string.error_scan_code_used_before) }
        assertFalse(again.isFinishing)
    }

    @Test
    fun aRewardRedeemedOnTheSpotShowsItsCodeWithoutTheCountersButton() {
        val app = TestApp.start()
        Preference.prefMlu = "6011000000000001"
        // Builds a code directly instead of through the counter flow. The screen must title it for
        // the catalogue source and keep the staff button hidden.
        val code = ScanCode("CODE", System.currentTimeMillis(), "CATALOGUE_SOURCE", "CAMPFIRE_SCAN_SOURCE", "QRCODE")
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java, ScanCodeActivity.newIntent(app, code)).setup().get()

        assertEquals(app.getString(R.string.prompt_scan_code_catalogue), scan.findViewById<TextView>(R.id.text_view_title).text.toString())
        assertFalse(scan.findViewById<View>(R.id.button_use_voucher).isShown)
    }

    @Test
    fun aRewardCodeCreditsItsPointsOnce() {
        TestApp.loginAs(priya, "111111")
        val before = TestApp.backend.points(priya)
        val screen = Robolectric.buildActivity(RewardCodeActivity::class.java).setup().get()
        val field = screen.findViewById<EditText>(R.id.edit_text_reward_code)
        val button = screen.findViewById<Button>(R.id.button_verify_claim)

        // Text made only of spaces keeps the verify button disabled.
        field.setText("   ")
        assertFalse(button.isEnabled)
        field.setText("WELCOME50")
        button.performClick()
        until("accepted") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.prompt_redeemed_reward_code) }
        assertEquals(before + 50, TestApp.backend.points(priya), 0.001)

        field.setText("NOSUCHCODE")
        button.performClick()
        until("refused") { message(ShadowDialog.getLatestDialog()) == screen.getString(R.string.error_reward_code_invalid) }
        // An unknown code shows the invalid-code dialog and leaves the balance at its credited
        // value.
        assertEquals(before + 50, TestApp.backend.points(priya), 0.001)
    }

    /**
     * Presses the use-voucher button, checks that the dialog's positive button reads as the claim
     * action, then presses it.
     */
    private fun claim(scan: ScanCodeActivity) {
        scan.findViewById<Button>(R.id.button_use_voucher).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(scan.getString(R.string.action_claim_now), confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Drags the slider's thumb from the start to the end, as a finger does. */
    private fun slide(button: SlideButton) {
        // All events share one down and event time, t. x runs from 1 through the middle to the
        // full width, at half the height, so the thumb crosses the whole track.
        val t = SystemClock.uptimeMillis()
        val end = button.width.toFloat()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to end / 2,
                MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end)) {
            button.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, button.height / 2f, 0))
        }
    }

    /** The branches the selector offers, once it shows (the loading indicator may still be the latest dialog). */
    private fun branches() = ShadowAlertDialog.getLatestAlertDialog()?.let { runCatching { shadowOf(it).items }.getOrNull() }

    /**
     * Returns the message text of the latest dialog if it is a showing AlertDialog, else null, so
     * that until keeps polling.
     */
    private fun message(dialog: Dialog?) = (dialog as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * A view is skipped when it, or any ancestor below v, is not VISIBLE; the ancestors of v
     * itself are not checked.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A thin wrapper that polls through TestApp.until.
     */
    private fun <T : Any> until(what: String, value: () -> T?): T = TestApp.until(what, value = value)
}
