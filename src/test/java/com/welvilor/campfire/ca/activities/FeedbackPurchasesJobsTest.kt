/*
 * Robolectric tests that drive the feedback form, the receipt list, receipt details and the shop
 * screen, checking both the views and the JSON records TestApp's backend holds for a member. Each
 * test logs in through TestApp.loginAs before it builds an activity. Waits go through until, and
 * main-looper idling runs posted work before assertions read the views. Tests that change a
 * member's records wrap those changes in keepingState, so later tests see the original JSON. The
 * receipt list and the shop fragments are added straight onto android.R.id.content of a
 * MainActivity.
 */
package com.welvilor.campfire.ca.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.receipt_details.ReceiptDetailsActivity
import com.welvilor.campfire.ca.fragments.receipt.ReceiptFragment
import com.welvilor.campfire.ca.fragments.shop.ShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Issue 17: feedback, purchases, receipt details and the shop. WITH_PURCHASE and WITH_SHOP are off
 * in this build, so the receipt list and the shop are started in MainActivity outside its pager.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackPurchasesJobsTest {

    /**
     * Passes a fixed 10 ms Duration to TestApp.until; the label names the state being awaited.
     */
    private fun until(what: String, condition: () -> Boolean) = TestApp.until(what, Duration.ofMillis(10), condition)

    /**
     * Throws if the id is absent from the activity's layout, because .text is then read on null.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Rates the question on the pager's current page. */
    private fun rateCurrentQuestion(activity: FeedbackActivity, stars: Float) {
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Pages of a fragment pager adapter are tagged "android:switcher:<pager id>:<position>",
        // so the current page is found by that tag. The !! fails the test if that page has not
        // been created yet.
        val page = activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${pager.currentItem}")!!
        // Setting the rating is what enables the continue button, as the loops below assert.
        page.requireView().findViewById<SimpleRatingBar>(R.id.ratingBar).setRating(stars)
    }

    /** Lays the list out at a phone's size, as a frame would. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // A RecyclerView makes no view holders until it is measured and laid out, and no frame
        // does that in a Robolectric test. Without this call, findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Runs the block and then puts the member's state on the stand-in back as it was. */
    private fun keepingState(phone: String, block: () -> Unit) {
        // member returns the backend's own JsonObject, so anything the block changes lands in it
        // directly.
        val member = TestApp.backend.member(phone)
        // A deep copy, so nested arrays such as receipts are snapshotted too and not shared.
        val before = member.deepCopy()
        try {
            block()
        } finally {
            // The keys are copied into a list before removal, so the map is not changed while its
            // key set is being iterated. Clearing in place keeps the same member object inside the
            // backend.
            member.keySet().toList().forEach { member.remove(it) }
            before.entrySet().forEach { member.add(it.key, it.value) }
        }
    }

    /**
     * Grants both location permissions before the activity is built, so MainActivity starts with
     * them already held.
     */
    private fun mainActivity(phone: String, pin: String): MainActivity {
        TestApp.loginAs(phone, pin)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun feedbackWalksBranchQuestionsAndMessage() {
        TestApp.loginAs("60111222333", "111111")
        val member = TestApp.backend.member("60111222333")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val next = activity.findViewById<Button>(R.id.button_continue)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // The adapter is set only once the form has loaded. The 5 pages are one branch page, three
        // rating pages and one message page.
        until("the form") { pager.adapter != null }
        assertEquals(5, pager.adapter!!.count)

        // Runs posted work so the first page is settled before its field is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.edit_text_branch).performClick()
        val branches = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 is the second branch in the picker; the record check below expects its code to be
        // B002.
        shadowOf(branches).clickOnItem(1)
        assertEquals("Welvilor Mid Valley", (activity.findViewById<EditText>(R.id.edit_text_branch)).text.toString())
        next.performClick()

        // Each rating page must start with continue disabled and enable it only after a rating is
        // set.
        for (stars in listOf(5f, 4f, 3f)) {
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse("a question must be answered first", next.isEnabled)
            rateCurrentQuestion(activity, stars)
            assertTrue(next.isEnabled)
            next.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // On the last page the continue button is relabelled as submit.
        assertEquals(activity.getString(R.string.action_submit), next.text.toString())
        // The padded spaces check that the sent text is trimmed, since the record must hold
        // "Friendly staff".
        activity.findViewById<EditText>(R.id.edit_text_message).setText("  Friendly staff  ")
        next.performClick()

        until("the sent toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.prompt_feedback_sent) }
        assertTrue(activity.isFinishing)
        // last() is used because a new feedback is appended to the end of the member's feedbacks
        // array.
        val sent = member.getAsJsonArray("feedbacks").last().asJsonObject
        assertEquals("B002", sent.get("branch_code").asString)
        assertEquals("Friendly staff", sent.get("feedback").asString)
        // Stars are sent keyed by question, in page order: 5, 4 and 3 become SERVICE, FOOD and
        // AMBIENCE.
        assertEquals(mapOf("SERVICE" to 5.0, "FOOD" to 4.0, "AMBIENCE" to 3.0),
                sent.getAsJsonArray("stars").associate { it.asJsonObject.get("key").asString to it.asJsonObject.get("star").asDouble })
    }

    @Test
    fun feedbackForAnUnknownReceiptNumberIsStopped() {
        TestApp.loginAs("60198765432", "654321")
        // R-9999 is a receipt number that is not among this member's receipts, so the form must
        // refuse it.
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java,
                FeedbackActivity.newIntent(RuntimeEnvironment.getApplication(), "R-9999")).setup().get()
        // Waits past the progress dialog for a dialog that is showing; `it?.isShowing == true`
        // also covers the case where no dialog exists yet.
        until("the error") { ShadowDialog.getLatestDialog().let { it !is android.app.ProgressDialog && it?.isShowing == true } }
        // This error uses the appcompat AlertDialog, unlike the branch picker, which is cast to
        // the framework class.
        val error = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(error.findViewById<TextView>(android.R.id.message)!!.text.isNotBlank())
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the error is dismissed the form stays blocked: continue is disabled and skip is
        // hidden.
        assertFalse(activity.findViewById<Button>(R.id.button_continue).isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.text_view_skip).visibility)
    }

    @Test
    fun purchasesListPagesReceiptsAndOpensThem() {
        val main = mainActivity("60123456789", "123456")
        val receipts = ReceiptFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, receipts).commitNow()
        val list = receipts.requireView().findViewById<RecyclerView>(R.id.recycler_view_receipt)
        until("three receipts") { list.adapter?.itemCount == 3 }

        keepingState("60123456789") {
            // Adds a receipt to the member and returns its number, which the details intent must
            // carry.
            val newest = TestApp.backend.purchase("60123456789", "B003", "Teh Tarik", 6, 2)
            // The list does not pick up the purchase on its own, so it is reloaded explicitly.
            receipts.loadReceipts()
            // The newest receipt is listed first. The list is laid out again on every check, so
            // position 0 has a bound holder whose location can be read.
            until("the new receipt") {
                list.adapter?.itemCount == 4 && laidOut(list).findViewHolderForAdapterPosition(0)?.itemView
                        ?.findViewById<TextView>(R.id.text_view_location)?.text.toString() == "Welvilor Penang Gurney"
            }
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Welvilor Penang Gurney", row.findViewById<TextView>(R.id.text_view_location).text.toString())

            row.performClick()
            // Robolectric records the started intent but does not launch the activity, so the
            // intent is inspected directly.
            val details = shadowOf(main).nextStartedActivity
            assertEquals(ReceiptDetailsActivity::class.java.name, details.component!!.className)
            assertEquals(newest, details.getStringExtra("receipt_details_no"))

            // The row's feedback link starts the form for a result rather than a plain start.
            row.findViewById<View>(R.id.text_view_feedback).performClick()
            val feedback = shadowOf(main).nextStartedActivityForResult
            assertEquals(104, feedback.requestCode)
            assertEquals(FeedbackActivity::class.java.name, feedback.intent.component!!.className)
        }
    }

    @Test
    fun receiptDetailsShowItemsAndPaymentsAndItsFeedbackIsRatedOnce() {
        TestApp.loginAs("60198765432", "654321")
        // A reference to the backend's record, so later reads see feedback_given and
        // feedback_rating once the form writes them.
        val receipt = TestApp.backend.member("60198765432").getAsJsonArray("receipts")[0].asJsonObject
        val controller = Robolectric.buildActivity(ReceiptDetailsActivity::class.java,
                ReceiptDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "R-0101")).setup()
        val details = controller.get()
        // The action bar title becomes the receipt number only after the receipt has loaded.
        until("the receipt") { details.supportActionBar?.title == "R-0101" }
        assertEquals("Welvilor Penang Gurney", text(details, R.id.text_view_branch_name))
        assertEquals(1, details.findViewById<android.view.ViewGroup>(R.id.layout_receipt_item).childCount)
        assertEquals(View.GONE, details.findViewById<View>(R.id.layout_card_type).visibility)
        // A receipt without feedback has its rating bar hidden.
        assertEquals(View.GONE, details.findViewById<View>(R.id.ratingBar).visibility)

        keepingState("60198765432") {
            details.findViewById<View>(R.id.text_view_feedback).performClick()
            val started = shadowOf(details).nextStartedActivityForResult
            assertEquals(104, started.requestCode)
            // The form is built from the recorded intent, because Robolectric does not start it.
            val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started.intent).setup().get()
            until("the form") { feedback.findViewById<ViewPager>(R.id.viewPager).adapter != null }
            assertEquals("Welvilor Penang Gurney", text(feedback, R.id.text_view_branch_name))
            // When the form is opened for a receipt, it has no skip link and no branch page, so
            // the loop starts directly on the ratings.
            assertEquals(View.GONE, feedback.findViewById<View>(R.id.text_view_skip).visibility)
            val next = feedback.findViewById<Button>(R.id.button_continue)
            for (stars in listOf(4f, 4f, 1f)) {
                shadowOf(Looper.getMainLooper()).idle()
                rateCurrentQuestion(feedback, stars)
                next.performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            next.performClick()
            until("the receipt is rated") { receipt.get("feedback_given").asBoolean }
            // The receipt keeps the average of the three ratings: (4 + 4 + 1) / 3 = 3.0.
            assertEquals(3.0, receipt.get("feedback_rating").asDouble, 0.001)
            until("the form to close") { feedback.isFinishing }
            assertEquals(102, shadowOf(feedback).resultCode)

            // Robolectric does not deliver results on its own, so the form's result code is passed
            // to the details screen by hand.
            shadowOf(details).receiveResult(started.intent, shadowOf(feedback).resultCode, null)
            until("the rating on the receipt") { details.findViewById<View>(R.id.ratingBar).visibility == View.VISIBLE }
            assertEquals(3f, details.findViewById<SimpleRatingBar>(R.id.ratingBar).rating)
            // Reloading after the result must replace the item rows, not add to them.
            assertEquals("the reloaded receipt lists its item once", 1,
                    details.findViewById<android.view.ViewGroup>(R.id.layout_receipt_item).childCount)

            // A second form for the same receipt must be refused. The stored rating stays 3.0
            // rather than becoming 5.0.
            val again = Robolectric.buildActivity(FeedbackActivity::class.java, started.intent).setup().get()
            until("the form") { again.findViewById<ViewPager>(R.id.viewPager).adapter != null }
            for (stars in listOf(5f, 5f, 5f)) {
                shadowOf(Looper.getMainLooper()).idle()
                rateCurrentQuestion(again, stars)
                again.findViewById<Button>(R.id.button_continue).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            again.findViewById<Button>(R.id.button_continue).performClick()
            until("the refusal") { ShadowToast.getTextOfLatestToast() == again.getString(R.string.error_feedback_already_given) }
            assertEquals(3.0, receipt.get("feedback_rating").asDouble, 0.001)
        }
    }

    @Test
    fun shopShowsTheShopPage() {
        val main = mainActivity("60198765432", "654321")
        val shop = ShopFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, shop).commitNow()
        val view = shop.requireView()
        assertEquals(main.getString(R.string.title_shop_alternative),
                view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.toString())
        val web = view.findViewById<WebView>(R.id.web_view_shop)
        // The shop page is loaded into the WebView as soon as the view is created.
        assertEquals("https://app.shop.example/menu", shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, view.findViewById<View>(R.id.button_back).visibility)

        // Back from another screen gives the shop a new view, which loads the page again.
        main.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        // commit is asynchronous, so the main looper is idled to apply the replace before popping.
        shadowOf(Looper.getMainLooper()).idle()
        // Popping the back stack recreates the shop's view, so the assertion reads the WebView
        // from the new view.
        main.supportFragmentManager.popBackStackImmediate()
        assertEquals("https://app.shop.example/menu", shadowOf(shop.requireView().findViewById<WebView>(R.id.web_view_shop)).lastLoadedUrl)
    }
}
