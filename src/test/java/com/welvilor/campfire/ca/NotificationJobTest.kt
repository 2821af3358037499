package com.welvilor.campfire.ca

import android.Manifest
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.new_reward.NewRewardActivity
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import com.welvilor.campfire.ca.activities.point_history.PointHistoryActivity
import com.welvilor.campfire.ca.activities.quest.QuestActivity
import com.welvilor.campfire.ca.firebase.MyFirebaseMessagingService
import com.welvilor.campfire.ca.fragments.ScanMemberCodeDialogFragment
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsBaseFragment
import com.welvilor.campfire.ca.managers.AppShortcutManager
import com.welvilor.campfire.ca.managers.DynamicLinkManager
import com.welvilor.campfire.ca.managers.NotificationManager
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.domain.api.request.reward.RedeemRewardRequestModel
import io.github.calmenix.library.kotlin.TAG
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** Notifications inbox, tab badge, push messages, shortcuts, links, session expiry. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {

    private val aisyah = "60123456789"

    private val screens = mutableListOf<ActivityController<MainActivity>>()

    /** Screens left open would still take the app's EventBus events in the next test. */
    @After
    fun closeScreens() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun open(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { screens.add(it) }

    private fun idleUntil(what: String, check: () -> Boolean) = TestApp.until(what, Duration.ofMillis(20), check)

    /** A member's main screen, as login leaves it (location already allowed, so no prompt first). */
    private fun startMain(phone: String, pin: String): MainActivity {
        TestApp.loginAs(phone, pin)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return open().get()
    }

    private fun notifications(phone: String) = TestApp.backend.member(phone).getAsJsonArray("notifications")

    private fun rows(activity: MainActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_notification)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun inboxListsOpensDismissesAndClearsNotifications() {
        val receiptNo = TestApp.backend.purchase(aisyah, "B001", "Mocha", 13, 1)
        val main = startMain(aisyah, "123456")
        val bar = main.findViewById<AHBottomNavigation>(R.id.bottomNavigation)
        bar.setCurrentItem(main.tabKeyIndexes.indexOf("NOTIFICATION"))

        idleUntil("the server's notifications") { rows(main).size == notifications(aisyah).size() }
        val before = rows(main).size
        val point = { rows(main).first { it.text(R.id.text_view_category) == main.getString(R.string.prompt_notification_title_points_update) } }
        assertTrue(point().text(R.id.text_view_body), point().text(R.id.text_view_body).isNotBlank())
        assertTrue(rows(main).any { it.text(R.id.text_view_body) == "See what's new this season." })
        idleUntil("the marketing row marked viewed on the server") {
            notifications(aisyah).map { it.asJsonObject }.single { it.get("id").asLong == 2L }.get("viewed")?.asBoolean == true
        }

        // Opening the tab also refreshes page 1 (the table is emptied and refilled): let it land first.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        point().performClick()
        val feedback = shadowOf(main).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, feedback.component!!.className)
        assertEquals(receiptNo, feedback.getStringExtra("feedback_receipt_details_no"))

        val marketing = rows(main).first { it.text(R.id.text_view_body) == "See what's new this season." }
        marketing.findViewById<View>(R.id.text_view_dismiss).performClick()
        idleUntil("the dismissed row gone") { rows(main).size == before - 1 && notifications(aisyah).size() == before - 1 }
        assertTrue(notifications(aisyah).none { it.asJsonObject.get("id").asLong == 2L })

        val inbox = main.tabFragments["NOTIFICATION"]!!.requireView()
        inbox.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_clear_all, 0)
        idleUntil("the empty inbox") { main.findViewById<View>(R.id.text_view_empty).visibility == View.VISIBLE }
        assertEquals(0, notifications(aisyah).size())

        // A notice that comes in after the inbox was cleared brings the list back.
        TestApp.backend.purchase(aisyah, "B001", "Mocha", 13, 1)
        main.updateNotifications()
        idleUntil("the new notice listed") { main.findViewById<View>(R.id.recycler_view_notification).isShown && rows(main).size == 1 }
    }

    private fun push(data: Map<String, String>) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // FCM hands messages to the service on a worker thread of its own.
        val worker = Thread { service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build()) }
        worker.start()
        worker.join(10_000)
    }

    private fun pointNotification(receiptNo: String) =
        notifications(aisyah).map { it.asJsonObject }.first { it.get("item_id")?.asString == receiptNo }

    @Test
    fun pushInBackgroundPostsASystemNotificationWhoseTapRoutesAndMarksItViewed() {
        TestApp.loginAs(aisyah, "123456")
        val receiptNo = TestApp.backend.purchase(aisyah, "B002", "Flat White", 11, 2)
        val sent = pointNotification(receiptNo)
        Welvilor.isActivityVisible = false // no screen of the app is in front

        push(mapOf("pn_category" to "POINT", "pn_title" to sent.get("title").asString, "pn_body" to sent.get("body").asString,
            "pn_item_id" to receiptNo, "pn_notification_id" to sent.get("id").asString))

        val app = RuntimeEnvironment.getApplication()
        val posted = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("MBL", posted.channelId)
        assertEquals(sent.get("title").asString, posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = open(shadowOf(posted.contentIntent).savedIntent).get()
        val feedback = shadowOf(main).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, feedback.component!!.className)
        assertEquals(receiptNo, feedback.getStringExtra("feedback_receipt_details_no"))
        idleUntil("the notification viewed on the server") { pointNotification(receiptNo).get("viewed")?.asBoolean == true }
    }

    @Test
    fun pushWhosePhotoFailsToLoadIsPostedAsText() {
        TestApp.loginAs(aisyah, "123456")
        Welvilor.isActivityVisible = false

        push(mapOf("pn_category" to "QUEST", "pn_title" to "Quest complete", "pn_body" to "Your reward and badge are in.",
            "pn_photo_url" to TestApp.backend.url() + "photos/missing.png"))

        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your reward and badge are in.", posted.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun pushInFrontShowsTheInAppBannerWhoseTapRoutes() {
        val main = startMain(aisyah, "123456")

        push(mapOf("pn_category" to "QUEST", "pn_title" to "Quest complete", "pn_body" to "Your reward and badge are in."))
        var banner: View? = null
        idleUntil("the banner") { banner = findText(main.window.decorView, "Quest complete"); banner != null }
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).allNotifications.isEmpty())

        generateSequence(banner) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(QuestActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun newPushTokenIsRegisteredForTheSignedInMember() {
        startMain(aisyah, "123456")
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")
        idleUntil("the token registered") { TestApp.backend.member(aisyah).getAsJsonArray("fcm_tokens").toString().contains("push-token-1") }
    }

    private val daniel = "60198765432"

    @Test
    fun notificationTabBadgeShowsTheUnreadCountAndDropsOnceSeen() {
        TestApp.backend.purchase(daniel, "B003", "Char Kway Teow", 15, 1)
        val unread = notifications(daniel).count { n -> listOf("viewed", "seen").none { n.asJsonObject.get(it)?.asBoolean == true } }
        val main = startMain(daniel, "654321")
        val bar = main.findViewById<AHBottomNavigation>(R.id.bottomNavigation)
        val tab = main.tabKeyIndexes.indexOf("NOTIFICATION")
        val badge = { bar.getViewAtPosition(tab).findViewById<TextView>(com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification).text.toString() }
        idleUntil("the badge") { badge() == unread.toString() }

        bar.setCurrentItem(tab)
        idleUntil("the count dropped on the server") { TestApp.await(TestApp.start().appComponent.notificationRepository().getNotificationCount()) == 0 }
        assertEquals("", badge())
    }

    @Test
    fun showQrShortcutOpensTheMemberCode() {
        TestApp.loginAs(aisyah, "123456")
        val app = RuntimeEnvironment.getApplication()
        AppShortcutManager.createAppShortcuts(app) // as login does
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.first { it.id == "SHOW_QR" }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = open()
        idleUntil("the member's account on home") { Preference.prefContentInfo.mlu == TestApp.backend.member(aisyah).get("mlu").asString }

        controller.newIntent(shortcut.intent)
        var code: DialogFragment? = null
        idleUntil("the member code") {
            code = controller.get().supportFragmentManager.findFragmentByTag(ScanMemberCodeDialogFragment.TAG) as? DialogFragment
            code?.view != null
        }
        assertEquals("6011000000000001", code!!.requireView().text(R.id.text_view_content_info))
    }

    @Test
    fun redemptionRowShowsItsPointsAndRewardAndPointRoutesOpenTheirScreens() {
        val app = TestApp.start()
        TestApp.loginAs(daniel, "654321")
        TestApp.await(app.appComponent.rewardRepository().redeemReward(
            RedeemRewardRequestModel("B001", "MLU", TestApp.backend.member(daniel).get("mlu").asString, "rw-latte")))
        AppShortcutManager.createAppShortcuts(app)
        val main = startMain(daniel, "654321")
        /** What a tap starts, past what the screen started before it. */
        fun opens(tap: () -> Unit): Intent {
            while (shadowOf(main).nextStartedActivity != null) Unit
            tap()
            return shadowOf(main).nextStartedActivity
        }

        // Home's Rewards counter: the rewards screen, on My rewards.
        idleUntil("home") { main.tabFragments["HOME"]!!.view != null }
        val home = opens { main.tabFragments["HOME"]!!.requireView().findViewById<View>(R.id.layout_rewards).performClick() }
        assertEquals(listOf(NewRewardActivity::class.java.name, RewardsBaseFragment.TAB_MY_REWARDS),
            listOf(home.component!!.className, home.getIntExtra("page", -1)))
        val rewards = Robolectric.buildActivity(NewRewardActivity::class.java, home).setup().get()
        idleUntil("my rewards shown") { rewards.findViewById<ViewPager>(R.id.viewPager).currentItem == 1 }

        // The inbox's redemption row: the same.
        main.findViewById<AHBottomNavigation>(R.id.bottomNavigation).setCurrentItem(main.tabKeyIndexes.indexOf("NOTIFICATION"))
        val redemption = { rows(main).firstOrNull { it.text(R.id.text_view_category) == main.getString(R.string.prompt_notification_title_redemption) } }
        idleUntil("the redemption row") { redemption() != null }
        assertEquals(main.getString(R.string.prompt_notification_redemption, "120", TestApp.backend.points(daniel).toLong().toString()), redemption()!!.text(R.id.text_view_body))
        val inbox = opens { redemption()!!.performClick() }
        assertEquals(listOf(NewRewardActivity::class.java.name, RewardsBaseFragment.TAB_MY_REWARDS),
            listOf(inbox.component!!.className, inbox.getIntExtra("page", -1)))

        // The points history shortcut: point history.
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.first { it.id == "POINTS_HISTORY" }
        assertEquals(PointHistoryActivity::class.java.name, opens { screens.last().newIntent(shortcut.intent) }.component!!.className)
    }

    @Test
    fun anExpiredSessionLogsOutToOnboardingWithTheDatabaseToClear() {
        TestApp.backend.setTokenLifetime(0)
        try {
            startMain(daniel, "654321")
        } finally {
            TestApp.backend.setTokenLifetime(3600)
        }
        idleUntil("the logout") { UserManager.token == null }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.toList()
        val onboarding = started.last { it.component?.className == OnboardingActivity::class.java.name }
        assertTrue(onboarding.getBooleanExtra("clear_database", false))
    }

    @Test
    fun offlineShowsTheSnackbarAndTheInboxFromRoom() {
        val main = startMain(daniel, "654321")
        main.findViewById<AHBottomNavigation>(R.id.bottomNavigation).setCurrentItem(main.tabKeyIndexes.indexOf("NOTIFICATION"))
        idleUntil("the inbox") { rows(main).isNotEmpty() && rows(main).size == notifications(daniel).size() }
        val stored = rows(main).map { it.text(R.id.text_view_body) }

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idleUntil("the snackbar") { main.snackbar!!.isShownOrQueued }

        val offline = open().get()
        offline.findViewById<AHBottomNavigation>(R.id.bottomNavigation).setCurrentItem(offline.tabKeyIndexes.indexOf("NOTIFICATION"))
        idleUntil("the stored inbox") { rows(offline).map { it.text(R.id.text_view_body) } == stored }
    }

    @Test
    fun rewardCodeLinkSubmitsTheCodeOnTheMainScreen() {
        val priya = "60111222333"
        val link = Intent(Intent.ACTION_VIEW)
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, "https://welvilor.example/?type=BLAST&ref=FREEUPGRADE",
            0, 0L, null, null), link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        TestApp.start()
        var resolved = false
        DynamicLinkManager.verifyValidDynamicLink(link) { resolved = true } // as onboarding does with the intent that opened it
        idleUntil("the link resolved") { resolved }

        startMain(priya, "111111")
        idleUntil("the code used") { TestApp.backend.member(priya).getAsJsonArray("used_codes").toString().contains("FREEUPGRADE") }
    }

    @Test
    fun pushTapTargetFollowsTheCategoryAndSkipsIncompleteData() {
        TestApp.loginAs(aisyah, "123456")
        val manager = (RuntimeEnvironment.getApplication() as Welvilor).appComponent.notificationManager()
        fun tap(vararg data: Pair<String, String>): NotificationManager.Payload? {
            manager.removePayload()
            manager.launchFromNotification(Intent().apply { data.forEach { putExtra(it.first, it.second) } })
            return manager.getPayload()
        }

        assertEquals("MY_REWARDS", tap("pn_category" to "REDEMPTION")?.target)
        assertEquals("POINT_DETAILS", tap("pn_category" to "ADJUSTMENT")?.target)
        assertEquals("CATALOGUE", tap("pn_category" to "POINT_EXPIRY_14_DAYS")?.target)
        assertEquals("NOTIFICATION", tap("pn_category" to "SYSTEM_ANNOUNCEMENT")?.target)
        val link = tap("pn_category" to "MARKETING", "pn_title" to "Festive menu", "pn_item_id" to "https://welvilor.example/menu",
            "pn_notification_id" to "2", "pn_additional_info" to """{"android_url":"app://menu","fallback_url":"https://welvilor.example/m"}""")!!
        assertEquals(listOf("LINK", "Festive menu", "https://welvilor.example/menu", "2", "app://menu"),
            listOf(link.target, link.title, link.args, link.id, link.additionalInfo?.androidUrl))
        // A receipt push without its receipt number, a link without its address, or no category: nothing to open.
        assertEquals(null, tap("pn_category" to "PURCHASE"))
        assertEquals(null, tap("pn_category" to "LINK", "pn_title" to "Menu"))
        assertEquals(null, tap("pn_title" to "Hello"))
    }
}
