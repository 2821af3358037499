/*
 * Robolectric tests that log a seeded member into the test app, build a screen, and poll with
 * waitFor until the backend's data has reached the views. Assertions read the screen through
 * texts, which walks only shown views, and rows, which yields the RecyclerView children currently
 * laid out. Expected values come from the backend's member JSON or from the app's string resources
 * instead of being typed in. A test that changes a member first calls keep, and restore writes the
 * saved copy back into the same JSON object after the test.
 */
package com.welvilor.campfire.ca.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.badge_details.BadgeDetailsActivity
import com.welvilor.campfire.ca.activities.badges.BadgesActivity
import com.welvilor.campfire.ca.activities.point_history.PointHistoryActivity
import com.welvilor.campfire.ca.activities.quest.QuestActivity
import com.welvilor.campfire.ca.activities.quest_details.QuestDetailsActivity
import com.welvilor.campfire.ca.activities.tier.TierActivity
import com.welvilor.campfire.ca.fragments.PointSummaryInfoDialogFragment
import io.github.calmenix.library.kotlin.TAG
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

/** Quests, quest details, badges, tier and point history, run by a member against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuestsBadgesTierPointsJobTest {

    private val aisyah = "60123456789"
    private val priya = "60111222333"
    /**
     * Deep copies of member state taken by keep, keyed by phone number, which restore writes back
     * after each test.
     */
    private val saved = HashMap<String, JsonObject>()

    /** Members whose state a test changes are put back, so that other tests see the seed. */
    private fun keep(phone: String) {
        // A deep copy is needed because member hands out the object the backend itself reads, so a
        // plain reference would change along with it.
        saved[phone] = TestApp.backend.member(phone).deepCopy()
    }

    @After
    fun restore() {
        // The saved state is written into the live object instead of replacing it, so every holder
        // of that reference, the backend included, sees the seed again. The keys are copied to a
        // list first because removing entries while iterating keySet would fail.
        saved.forEach { (phone, state) ->
            val live = TestApp.backend.member(phone)
            live.keySet().toList().forEach { live.remove(it) }
            state.entrySet().forEach { live.add(it.key, it.value) }
        }
    }

    /**
     * Polls check through TestApp.until and treats a RuntimeException, such as a missing view, as
     * not ready yet. If until gives up with an AssertionError, the message is rebuilt with the
     * latest toast and the latest dialog's texts, so a timeout shows what the screen said.
     */
    private fun <T : Any> waitFor(what: String, check: () -> T?): T = try {
        TestApp.until(what) { try { check() } catch (e: RuntimeException) { null } }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; toast=${ShadowToast.getTextOfLatestToast()} dialog=${ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }}")
    }

    /**
     * Collects the text of every shown TextView under view, in depth-first child order. isShown is
     * false when the view or any ancestor is hidden, so hidden branches add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only rows the RecyclerView has laid out are its children, so items scrolled off screen are
     * missing here even when the adapter holds them.
     */
    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Returns the first laid-out row with a TextView reading exactly text, or null, so that
     * waitFor keeps polling.
     */
    private fun row(activity: Activity, id: Int, text: String) =
            rows(activity, id).firstOrNull { texts(it).contains(text) }

    /**
     * Looks up the member's run of the given quest in the backend JSON; first throws if there is
     * no such quest.
     */
    private fun runOf(phone: String, quest: String) =
            TestApp.backend.member(phone).getAsJsonArray("quests").map { it.asJsonObject }.first { it["quest"].asString == quest }

    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    @Test
    fun questListsSplitOpenQuestsFromPastOnesAndOpenDetails() {
        TestApp.loginAs(aisyah, "123456")
        val activity = Robolectric.buildActivity(QuestActivity::class.java).setup().get()

        val earlyBird = waitFor("open quests") { row(activity, R.id.recycler_view_available_quests, "Early Bird") }
        assertTrue(texts(earlyBird).contains(string(R.string.prompt_quest_fulfilled_status)))
        assertTrue(texts(row(activity, R.id.recycler_view_available_quests, "Regular")!!).contains(string(R.string.prompt_quest_in_progress_status)))
        val past = waitFor("past quests") { row(activity, R.id.recycler_view_not_available_quests, "Monsoon Sipper") }
        assertTrue(texts(past).contains(string(R.string.prompt_quest_expired_status)))
        assertTrue(texts(row(activity, R.id.recycler_view_not_available_quests, "Coffee Lover")!!).contains(string(R.string.prompt_quest_completed_status)))
        // A completed quest must appear only in the past list, never in the open one.
        assertEquals(null, row(activity, R.id.recycler_view_available_quests, "Coffee Lover"))

        earlyBird.performClick()
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QuestDetailsActivity::class.java.name, next.intent.component!!.className)
        // The details screen is opened for a result, with Q2's member quest id read from the
        // backend and request code 107.
        assertEquals(runOf(aisyah, "Q2")["member_quest_id"].asInt, next.intent.getIntExtra("MEMBER_QUEST_ID", 0))
        assertEquals(107, next.requestCode)
    }

    @Test
    fun completedQuestRewardIsClaimedAndShowsAsClaimed() {
        keep(aisyah)
        TestApp.loginAs(aisyah, "123456")
        val id = runOf(aisyah, "Q2")["member_quest_id"].asInt
        val activity = Robolectric.buildActivity(QuestDetailsActivity::class.java,
                QuestDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), id)).setup().get()
        val button = activity.findViewById<Button>(R.id.button_claim)
        // Waits for both the title and an enabled claim button, so the click below happens after
        // the details have arrived.
        waitFor("quest details") { activity.title == "Early Bird" && button.isEnabled }
        assertEquals(100, activity.findViewById<ProgressBar>(R.id.progress_bar).progress)
        assertTrue(texts(activity.window.decorView).contains("Free Drink Upgrade"))
        val vouchers = TestApp.backend.member(aisyah).getAsJsonArray("redemptions").size()

        button.performClick()

        waitFor("claimed") { button.text == string(R.string.action_quest_claimed) }
        assertFalse(button.isEnabled)
        assertEquals(string(R.string.prompt_quest_claim_reward_success), ShadowToast.getTextOfLatestToast())
        // Result code 105 is what the details screen must report to its caller after a successful
        // claim, which also adds exactly one redemption.
        assertEquals(105, shadowOf(activity).resultCode)
        assertTrue(runOf(aisyah, "Q2").has("claimed_at"))
        assertEquals(vouchers + 1, TestApp.backend.member(aisyah).getAsJsonArray("redemptions").size())
    }

    @Test
    fun claimOfAQuestClaimedMeanwhileTellsTheMemberSo() {
        keep(aisyah)
        TestApp.loginAs(aisyah, "123456")
        val activity = Robolectric.buildActivity(QuestDetailsActivity::class.java,
                QuestDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), runOf(aisyah, "Q2")["member_quest_id"].asInt)).setup().get()
        val button = activity.findViewById<Button>(R.id.button_claim)
        waitFor("quest details") { activity.title == "Early Bird" && button.isEnabled }
        // The claim is recorded on the backend only after the screen has loaded with the button
        // enabled. The screen therefore still offers the claim, and the server's refusal is what
        // gets tested.
        runOf(aisyah, "Q2").addProperty("claimed_at", System.currentTimeMillis())

        button.performClick()

        waitFor("already-claimed message") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && texts(it.window!!.decorView).contains(string(R.string.error_quest_claim_reward_redeemed)) }
        }
    }

    @Test
    fun badgesShowWhichAreEarnedAndLeadToTheirQuest() {
        TestApp.loginAs(aisyah, "123456")
        val badges = Robolectric.buildActivity(BadgesActivity::class.java).setup().get()
        val coffee = waitFor("badges") { row(badges, R.id.recycler_view_badges, "Coffee Lover") }
        // Four laid-out rows are expected. An earned badge shows its tick as VISIBLE, and an
        // unearned one keeps it INVISIBLE.
        assertEquals(4, rows(badges, R.id.recycler_view_badges).size)
        assertEquals(View.VISIBLE, coffee.findViewById<ImageView>(R.id.image_view_tick).visibility)
        assertEquals(View.INVISIBLE, row(badges, R.id.recycler_view_badges, "Regular")!!.findViewById<ImageView>(R.id.image_view_tick).visibility)

        coffee.performClick()
        val detailsIntent = shadowOf(badges).nextStartedActivity
        assertEquals(BadgeDetailsActivity::class.java.name, detailsIntent.component!!.className)
        val details = Robolectric.buildActivity(BadgeDetailsActivity::class.java, detailsIntent).setup().get()
        waitFor("badge details") { texts(details.window.decorView).contains("Complete the Coffee Lover quest.") }

        details.findViewById<View>(R.id.button_view_quest).performClick()
        val quest = shadowOf(details).nextStartedActivity
        assertEquals(QuestDetailsActivity::class.java.name, quest.component!!.className)
        assertEquals(runOf(aisyah, "Q1")["member_quest_id"].asInt, quest.getIntExtra("MEMBER_QUEST_ID", 0))
    }

    /**
     * The tall h2000dp screen gives the rows room to lay out, because rows only sees laid-out
     * children.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun tierShowsCurrentTierProgressAndBenefits() {
        TestApp.loginAs(aisyah, "123456")
        val activity = Robolectric.buildActivity(TierActivity::class.java).setup().get()

        // Waits for the progress text formatted with 1 and Gold; only then are the tier name and a
        // progress of 50 read.
        waitFor("tier") { activity.findViewById<TextView>(R.id.text_view_progress).text == string(R.string.prompt_progress, "1", "Gold") }
        assertEquals("Basic", activity.findViewById<TextView>(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_tier).text.toString())
        assertEquals(50, activity.findViewById<ProgressBar>(R.id.progress_bar).progress)
        waitFor("tier benefits") { rows(activity, R.id.recycler_view_tiers).size == 3 }
        assertTrue(texts(rows(activity, R.id.recycler_view_tiers)[1]).contains("Gold"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun pointHistoryGroupsByMonthAndExplainsUsablePoints() {
        TestApp.loginAs(aisyah, "123456")
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java).setup().get()

        // toLong drops any fraction to match the whole number the screen is expected to print; for
        // example, 350.0 becomes "350".
        val usable = TestApp.backend.points(aisyah).toLong().toString()
        waitFor("summary") { activity.findViewById<TextView>(R.id.text_view_points_usable).text.toString() == usable }
        waitFor("history") { row(activity, R.id.recycler_view_point_details, string(R.string.prompt_reward_type_campaign, "Kopi Catch prize")) }
        // The first row must be the month header of the newest ledger entry, formatted as full
        // month name and year in the default locale. That row holds only one text, hence single().
        val newest = TestApp.backend.member(aisyah).getAsJsonArray("ledger").maxOf { it.asJsonObject["created_at"].asLong }
        assertEquals(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(newest),
                texts(rows(activity, R.id.recycler_view_point_details)[0]).single())

        activity.findViewById<View>(R.id.text_view_points_usable_label).performClick()
        // The dialog fragment is shown through the fragment manager, which commits on the main
        // looper, so the looper runs before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(PointSummaryInfoDialogFragment.TAG) is PointSummaryInfoDialogFragment)
    }

    @Test
    fun aMonthSplitAcrossPagesHasOneHeader() {
        keep(priya)
        // Twelve more purchases lengthen this member's ledger so that the history runs onto a
        // second page.
        repeat(12) { TestApp.backend.purchase(priya, "B001", "Mocha", 13, 1) }
        TestApp.loginAs(priya, "111111")
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_point_details)

        waitFor("second page") { list.adapter!!.itemCount == 13 }
        // An item count of 13 is taken to mean both pages have loaded. Item 0 is the month header,
        // so counting the items that share its view type checks that the second page added rows
        // under the same header instead of opening a new one.
        assertEquals(1, (0 until list.adapter!!.itemCount).count { list.adapter!!.getItemViewType(it) == list.adapter!!.getItemViewType(0) })
    }
}
