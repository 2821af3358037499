/*
 * Hosts the main tabbed screen: a bottom navigation bar paired with a view pager, one fragment per
 * tab, built in init from the build flags and wired up only after the location-permission flow
 * reaches setup. Tab identity is the insertion order of the tabFragments map, and tabKeyIndexes
 * snapshots that order so positions map back to keys. Lifecycle callbacks, activity results,
 * event-bus messages, notification payloads, app-shortcut payloads and dynamic links all funnel
 * into tab switches, fragment reloads or navigation calls. A connectivity receiver shows or hides
 * an offline snackbar, and notification counts drive the badge on the notification tab.
 */
package com.welvilor.campfire.ca.activities.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.BuildConfig
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.main.navigation.MainNavigation
import com.welvilor.campfire.ca.activities.new_reward.NewRewardActivity
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.bundles.ResultCode
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.ScanMemberCodeDialogFragment
import com.welvilor.campfire.ca.fragments.account.AccountFragment
import com.welvilor.campfire.ca.fragments.home.HomeFragment
import com.welvilor.campfire.ca.fragments.notification.NotificationFragment
import com.welvilor.campfire.ca.fragments.receipt.ReceiptFragment
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsBaseFragment
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsFragment
import com.welvilor.campfire.ca.fragments.shop.ShopFragment
import com.welvilor.campfire.ca.managers.AnalyticsManager
import com.welvilor.campfire.ca.managers.AppShortcutManager
import com.welvilor.campfire.ca.managers.ApplicationCheckerManager
import com.welvilor.campfire.ca.managers.DynamicLinkManager
import com.welvilor.campfire.ca.managers.FcmManager
import com.welvilor.campfire.ca.managers.NotificationManager
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.tools.convertToIssuePointCode
import com.welvilor.campfire.ca.util.isLoginInvalid
import com.welvilor.domain.api.request.member.SendLocationAddressRequestModel
import com.welvilor.domain.api.request.member.SendLocationRequestModel
import com.welvilor.domain.api.request.reward.RewardCodeRequestModel
import com.welvilor.domain.entities.point.PointSummary
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary
import com.welvilor.domain.eventbus.Action
import com.welvilor.domain.eventbus.NotificationCount
import com.welvilor.presentation.activities.main.mvp.MainPresenter
import com.welvilor.presentation.activities.main.mvp.MainView
import com.tapadoo.alerter.Alerter

import io.github.calmenix.library.kotlin.TAG
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.connectivityIntentFilter
import io.github.calmenix.library.kotlin.delay
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.findDrawable
import io.github.calmenix.library.kotlin.isConnectedToInternet
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import io.github.calmenix.library.kotlin.rate
import io.github.calmenix.library.kotlin.redirectTo
import io.github.calmenix.library.kotlin.toSpanned

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.alert

/**
 * Abstract base for the main activity; it implements MainView so the injected presenter can report
 * back through it.
 */
abstract class MainBaseActivity : CustomBaseAppCompatActivity(), MainView {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var navigation: MainNavigation

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var applicationCheckerManager: ApplicationCheckerManager

    @Inject
    lateinit var fcmManager: FcmManager

    /**
     * Nullable, so an intent without this argument reads as null and is treated the same as false.
     */
    private val fromLogin: Boolean? by argument("from_login")

    /**
     * Filled in init in the same order as tabFragments, so bar position N and pager page N show
     * the same tab; it stays uninitialised when init returns early for an invalid login.
     */
    lateinit var tabItems: ArrayList<AHBottomNavigationItem>

    /**
     * A LinkedHashMap, so iteration order is insertion order, and getTabIndex and the pager
     * adapter both rely on that order as the tab position.
     */
    val tabFragments = linkedMapOf<String, Fragment>()
    /**
     * Snapshot of tabFragments keys taken at the end of init; it is used to turn a pager or bar
     * position back into a tab key.
     */
    var tabKeyIndexes = emptyList<String>()

    /**
     * Created in init and anchored to the bottom bar; it stays null until then, which is why every
     * use goes through a safe call.
     */
    var snackbar: Snackbar? = null

    /**
     * Registered in onResume and unregistered in onPause, so connectivity changes only update the
     * snackbar while the activity is in the foreground.
     */
    private val internetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showOrDismissSnackbar()
        }
    }
    private val intentFilter = connectivityIntentFilter

    companion object {
        const val TAB_HOME = "HOME"

        const val TAB_REWARDS = "REWARDS"
        const val TAB_POINTS = "POINTS"

        const val TAB_PURCHASE = "PURCHASE"
        const val TAB_SHOP = "SHOP"

        const val TAB_NOTIFICATION = "NOTIFICATION"
        const val TAB_MY_ACCOUNT = "ACCOUNT"

        /**
         * Read once when the companion object is first initialised, so a later change to the guest
         * preference is not seen for the rest of the process.
         */
        private val isGuest: Boolean = Preference.prefIsGuest

        fun isGuest() = isGuest

        /**
         * Expected number of bar items, used to tell whether setupTab has already run; for
         * example, with WITH_PURCHASE on and WITH_SHOP off, init adds five items and this value is
         * 5.
         */
        private val PAGE_COUNT: Int = if (!BuildConfig.WITH_PURCHASE && !BuildConfig.WITH_SHOP) 4 else 5
    }

    /*
     * ============================================================================================
     * Lifecycle
     * ============================================================================================
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent can arrive after the session ended; in that case the user goes to
        // onboarding and this activity closes instead of acting on the intent.
        if (isLoginInvalid()) {
            startActivity(OnboardingActivity.newIntent(this))
            finish()
        } else {
            handleIntent(intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Runtime permissions only exist from Android M, so below that the result is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when (requestCode) {
                RequestCode.PERMISSION_LOCATION_RC -> {
                    // The denied flag is stored here and read later by checkLocationPermission to
                    // decide whether to ask again or go straight to setup.
                    if (!canAccessLocation()) {
                        Preference.prefIsLocationPermissionDenied = true

                        Toast.makeText(this, R.string.prompt_location_permission, Toast.LENGTH_LONG).show()
                    } else {
                        Preference.prefIsLocationPermissionDenied = false
                    }

                    // Both calls run whether or not the permission was granted;
                    // getAndSendCurrentLocation does nothing without it, and setup must run either
                    // way so the tabs get built.
                    getAndSendCurrentLocation()
                    setup()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code pairs with specific result codes from the screen it launched; any
        // other combination leaves the tabs untouched.
        when (requestCode) {
            RequestCode.ACTIVITY_EDIT_PROFILE_REQUEST -> {
                if (resultCode == ResultCode.UPDATE_PROFILE_RESULT) {
                    updateAccountInfo()
                }
            }
            RequestCode.ACTIVITY_FEEDBACK_REQUEST -> {
                when (resultCode) {
                    ResultCode.UPDATE_RECEIPT_RESULT -> updateReceipts()
                    ResultCode.UPDATE_NOTIFICAIONS_RESULT -> updateNotifications()
                }
            }
            RequestCode.ACTIVITY_REDEEM_REWARD_REQUEST -> {
                when (resultCode) {
                    ResultCode.SWITCH_TO_CATALOGUE -> {
                        switchTabToCatalogue {
                            updateMyRewards()
                        }
                    }
                    ResultCode.SWITCH_TO_MY_REWARDS -> {
                        // The redemption id, when present, ends up opening the use-reward screen
                        // once the rewards tab is showing.
                        switchTabToMyRewards(data?.extras?.getString("MY_REWARD_REDEMPTION_ID")) {
                            updateMyRewards()
                        }
                    }
                }
            }
            RequestCode.ACTIVITY_USE_REWARD_REQUEST -> {
                if (resultCode == ResultCode.UPDATE_MY_REWARDS_RESULT) {
                    updateMyRewards()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start as well as from setup, so a pending dynamic link is checked whenever
        // the activity comes back to the foreground.
        handleDynamicLink()
    }

    override fun onResume() {
        super.onResume()
        // Registration failures are reported to Crashlytics rather than thrown, so the screen
        // still resumes without the offline snackbar.
        try {
            registerReceiver(internetReceiver, intentFilter)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        Alerter.hide()

        // Refreshes the badge from the service's stored count, which may have changed while the
        // activity was paused; processNotificationCount ignores it until all tabs are added.
        processNotificationCount(notificationManager.service.notificationCount)
    }

    override fun onPause() {
        try {
            // Mirrors the registration in onResume; unregistering a receiver that was never
            // registered throws, and that is recorded instead of crashing.
            unregisterReceiver(internetReceiver)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Detaches the view from the presenter before destruction so its callbacks no longer reach
        // this activity.
        presenter.onDetachView()
        super.onDestroy()
    }

    /*
     * ============================================================================================
     * BaseActivity laziness
     * ============================================================================================
     */

    override fun instantiateComponent(): ActivityComponent {
        // Builds the activity-scoped Dagger component on top of the application component, so the
        // application object must be a Welvilor instance.
        return DaggerActivityComponent.builder()
                .appComponent((application as Welvilor).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    override fun init() {
        // The launch event is logged only when a connection is present.
        isConnectedToInternet { analyticsManager.logAppLaunch() }

        // With an invalid login, nothing else is built; tabItems and tabFragments stay empty and
        // setup never runs.
        if (isLoginInvalid()) {
            navigateToOnboarding()
            return
        }

        // Indefinite, so it stays visible until showOrDismissSnackbar dismisses it when
        // connectivity returns.
        snackbar = Snackbar.make(bottomNavigation, getString(R.string.prompt_internet_required_snackbar).toSpanned(), Snackbar.LENGTH_INDEFINITE)

        // Items are added in the same order, and behind the same flags, as the fragments below; a
        // mismatch would make a bar position open the wrong page.
        val tempTabItems = arrayListOf<AHBottomNavigationItem>()
        tempTabItems.add(AHBottomNavigationItem(getString(R.string.title_home), findDrawable(R.drawable.ico_home), findDrawable(R.drawable.ico_home_filled)))
        tempTabItems.add(AHBottomNavigationItem(getString(R.string.title_rewards), findDrawable(R.drawable.ico_rewards), findDrawable(R.drawable.ico_rewards_filled)))

        if (BuildConfig.WITH_PURCHASE) {
            tempTabItems.add(AHBottomNavigationItem(getString(R.string.title_receipt), findDrawable(R.drawable.ico_purchase), findDrawable(R.drawable.ico_purchase_filled)))
        }

        if (BuildConfig.WITH_SHOP) {
            // The shop item reuses the purchase icons.
            tempTabItems.add(AHBottomNavigationItem(getString(R.string.title_shop), findDrawable(R.drawable.ico_purchase), findDrawable(R.drawable.ico_purchase_filled)))
        }

        tempTabItems.add(AHBottomNavigationItem(getString(R.string.title_notification), findDrawable(R.drawable.ico_notifications), findDrawable(R.drawable.ico_notifications_filled)))
        tempTabItems.add(AHBottomNavigationItem(getString(R.string.title_account), findDrawable(R.drawable.ico_account), findDrawable(R.drawable.ico_account_filled)))
        tabItems = tempTabItems

        tabFragments[TAB_HOME] = HomeFragment.newInstance()
        tabFragments[TAB_REWARDS] = RewardsFragment.newInstance()
        if (BuildConfig.WITH_PURCHASE) {
            tabFragments[TAB_PURCHASE] = ReceiptFragment.newInstance()
        }

        if (BuildConfig.WITH_SHOP) {
            tabFragments[TAB_SHOP] = ShopFragment.newInstance()
        }

        tabFragments[TAB_NOTIFICATION] = NotificationFragment.newInstance()
        tabFragments[TAB_MY_ACCOUNT] = AccountFragment.newInstance()

        // Taken after all inserts so it matches the final tab order; taking it earlier would leave
        // later tabs unmapped.
        tabKeyIndexes = tabFragments.keys.toList()

        // Every path that builds the tabs goes through this check, either directly to setup or via
        // the permission dialog and its result.
        checkLocationPermission()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }

    /*
     * ============================================================================================
     * MainView implementation
     * ============================================================================================
     */

    override fun showUpdateDialog() {
        try {
            // Not cancelable, and its only button calls rate() and finishes the activity, so the
            // user cannot dismiss it and keep using the screen.
            alert(R.string.prompt_update_content, R.string.prompt_update_title) {
                isCancelable = false

                positiveButton(R.string.action_update_now) {
                    rate()
                    finish()
                }
            }.show()
        } catch (e: Exception) {
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
        }
    }

    /*
     * ============================================================================================
     * Navigation
     * ============================================================================================
     */

    fun navigateToOnboarding() {
        // The navigate methods below are thin wrappers that pass this activity to MainNavigation,
        // so fragments can navigate through their host activity.
        navigation.navigateToOnboarding(this)
    }

    fun navigateToEditProfile() {
        navigation.navigateToEditProfile(this)
    }

    fun navigateToChangePassword() {
        navigation.navigateToChangePassword(this)
    }

    fun navigateToFeedback(receiptNo: String? = null) {
        navigation.navigateToFeedback(this, receiptNo)
    }

    fun navigateToFeedback(receiptDetailsSummary: ReceiptDetailsSummary) {
        navigation.navigateToFeedback(this, receiptDetailsSummary)
    }

    fun navigateToInviteFriends() {
        navigation.navigateToInviteFriends(this)
    }

    fun navigateToRewardCode() {
        navigation.navigateToRewardCode(this)
    }

    fun navigateToOurStory() {
        navigation.navigateToOurStory(this)
    }

    fun navigateToQuest() {
        navigation.navigateToQuest(this)
    }

    fun navigateToWebView(title: String, link: String, showOptionMenu: Boolean = true, additionalHeaders: HashMap<String, String>? = null) {
        navigation.navigateToWebView(this, title, link, showOptionMenu, additionalHeaders)
    }

    fun navigateToInAppBrowser(link: String, additionalHeaders: HashMap<String, String>? = null) {
        navigation.navigateToInAppBrowser(this, link, additionalHeaders)
    }

    fun navigateToRedeemReward(reference: View, id: String) {
        navigation.navigateToRedeemReward(this, reference, id)
    }

    fun navigateToUseReward(reference: View, id: String) {
        navigation.navigateToUseReward(this, reference, id)
    }

    fun navigateToUseReward(id: String) {
        navigation.navigateToUseReward(this, id)
    }

    fun navigateToPointDetails(pointSummary: PointSummary? = null) {
        navigation.navigateToPointDetails(this, pointSummary)
    }

    fun navigateToReceiptDetails(receiptNo: String, reference: Array<View>?) {
        navigation.navigateToReceiptDetails(this, receiptNo, reference)
    }

    fun navigateToQuestDetails(memberQuestId: Int) {
        navigation.navigateToQuestDetails(this, memberQuestId)
    }

    fun navigateToWhatsNew() {
        navigation.navigateToWhatsNew(this)
    }

    fun navigateToBadges() {
        navigation.navigateToBadges(this)
    }

    fun navigateToBadgeDetails(badgeId: String) {
        navigation.navigateToBadgeDetails(this, badgeId)
    }

    fun navigateToTier() {
        navigation.navigateToTier(this)
    }

    /*
     * ============================================================================================
     * Tab Switcher
     * ============================================================================================
     */

    private fun getTabIndex(tabName: String): Int {
        // Returns the position in insertion order, or -1 when the key was never added; the init
        // shown here never adds TAB_POINTS, so it gets -1.
        return tabFragments.keys.indexOf(tabName)
    }

    fun switchTab(tabName: String) {
        // Changing the bar item fires the tab-selected listener set in setupTab, which in turn
        // moves the view pager.
        bottomNavigation.setCurrentItem(getTabIndex(tabName))

        // Brings the bottom bar back into view, with the false argument turning off the animation.
        bottomNavigation.restoreBottomNavigation(false)
    }

    /**
     * The completion runs only on the in-tab path; when the screen is opened as a separate
     * activity instead, it is not called.
     */
    fun switchTabToCatalogue(completion: (() -> Unit)? = null) {
        // With no Rewards tab in the bar, the rewards screen opens on its catalogue instead.
        if (getTabIndex(TAB_REWARDS) < 0) return startActivity(NewRewardActivity.newIntent(this, RewardsBaseFragment.TAB_CATALOGUE))
        // The tab switch comes before the inner switch so the rewards fragment is on screen when
        // it changes its own sub-tab.
        switchTab(TAB_REWARDS)

        (tabFragments[TAB_REWARDS] as? RewardsFragment)?.switchTabToCatalogue()
        completion?.invoke()
    }

    /**
     * The completion runs before the use-reward screen opens, so the caller's refresh is started
     * first.
     */
    fun switchTabToMyRewards(memberRewardId: String? = null, completion: (() -> Unit)? = null) {
        // With no Rewards tab in the bar, the rewards screen opens on My rewards and the voucher.
        if (getTabIndex(TAB_REWARDS) < 0) return startActivity(NewRewardActivity.newIntent(this, RewardsBaseFragment.TAB_MY_REWARDS, memberRewardId))
        switchTab(TAB_REWARDS)

        (tabFragments[TAB_REWARDS] as? RewardsFragment)?.switchTabToMyRewards()
        completion?.invoke()
        // A non-null id also opens the use-reward screen for that reward, on top of the My rewards
        // tab.
        memberRewardId?.let { navigateToUseReward(it) }
    }

    fun switchTabToNotification() {
        switchTab(TAB_NOTIFICATION)
    }

    /**
     * Used by notification and shortcut routing for point targets.
     */
    fun switchTabPoints() {
        // With no Points tab in the bar, point history opens instead.
        if (getTabIndex(TAB_POINTS) < 0) navigateToPointDetails() else switchTab(TAB_POINTS)
    }

    /**
     * The as? cast gives null when the tab is absent, for example when WITH_PURCHASE is off, so
     * the reload is skipped instead of throwing.
     */
    fun updateReceipts() {
        (tabFragments[TAB_PURCHASE] as? ReceiptFragment)?.loadReceipts()
    }

    fun updateNotifications() {
        (tabFragments[TAB_NOTIFICATION] as? NotificationFragment)?.loadNotifications()
    }

    fun updateMyRewards() {
        (tabFragments[TAB_REWARDS] as? RewardsFragment)?.loadMyRewards()
    }

    /**
     * Points appear in the account views as well as in rewards, so both are reloaded.
     */
    fun updatePointSummary() {
        updateAccountInfo()
        (tabFragments[TAB_REWARDS] as? RewardsFragment)?.loadPointSummary()
    }

    /**
     * Both the home and account tabs show account info, so both are refreshed after a profile
     * edit.
     */
    private fun updateAccountInfo() {
        (tabFragments[TAB_HOME] as? HomeFragment)?.loadAccountInfo()
        (tabFragments[TAB_MY_ACCOUNT] as? AccountFragment)?.loadAccountInfo()
    }

    /*
     * ============================================================================================
     * Event Bus
     * ============================================================================================
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(action: Action) {
        // Only this action type is acted on; any other Action posted on the bus is ignored here.
        if (action.type == "UPDATE_LOCATION") {
            getAndSendCurrentLocation()
        }
    }

    /**
     * Delivered on the main thread because it updates the bottom bar badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(notificationCount: NotificationCount) {
        processNotificationCount(notificationCount.count)
    }

    /*
     * ============================================================================================
     * Getters
     * ============================================================================================
     */

    private fun getViewFromBottomNavigationView(tabName: String): View {
        // getTabIndex gives -1 for a missing tab, and that index is passed to the bar unchanged.
        return bottomNavigation.getViewAtPosition(getTabIndex(tabName))
    }

    fun getAccountView(): View = getViewFromBottomNavigationView(TAB_MY_ACCOUNT)

    /*
     * ============================================================================================
     * Helper
     * ============================================================================================
     */

    fun checkLocationPermission() {
        // Decision table: granted goes to setup; never denied shows the explanation dialog; denied
        // before with the rationale allowed shows the dialog again; denied before without the
        // rationale skips asking and goes to setup.
        if (!canAccessLocation()) {
            if (Preference.prefIsLocationPermissionDenied) {
                if (shouldShowLocationPermissionRationalDialog()) {
                    showCustomLocationPermissionDialog()
                } else {
                    setup()
                }
            } else {
                showCustomLocationPermissionDialog()
            }
        } else {
            setup()
        }
    }

    private fun showCustomLocationPermissionDialog() {
        // The request is made only after the user confirms this explanation dialog.
        showOkAlertDialog(
            getString(R.string.prompt_enable_location_description),
            getString(R.string.prompt_enable_location),
            action = {
                promptLocationPermission()
            }
        )
    }

    private fun promptLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessLocation()) {
                // Asks for both coarse and fine location in one request; the answer arrives in
                // onRequestPermissionsResult with this request code.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), RequestCode.PERMISSION_LOCATION_RC)
            } else {
                setup()
            }
        } else {
            // Below Android M permissions are granted at install, so there is nothing to request.
            setup()
        }
    }

    /*
     * ============================================================================================
     * Internal Helper
     * ============================================================================================
     */

    @Synchronized
    private fun setup() {
        // Guests have no FCM token handling here.
        if (!isGuest) {
            resetAndRegisterFcmTokenIfFromLogin()
        }
        // Runs on each call; setup can run more than once, from checkLocationPermission and again
        // from a permission result, and @Synchronized only keeps two calls from overlapping.
        checkVersion()
        getAndSendCurrentLocation()
        // The intent and the dynamic link are handled after the tabs exist, because their routing
        // switches tabs and looks up tab fragments.
        setupTab()
        checkAppInstalled()
        handleIntent(intent)
        handleDynamicLink()

        // The user id is logged only when the stored value is not blank.
        Preference.prefMlu.takeIf { it.isNotBlank() }?.let {
            analyticsManager.logUserId(it)
        }
    }

    private fun checkVersion() {
        // Passes a fixed value to the presenter, which may answer with showUpdateDialog.
        presenter.checkVersion(1030000)
    }

    private fun getAndSendCurrentLocation() {
        if (canAccessLocation()) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

            // Uses the last known fix rather than asking for a new one; the listener is tied to
            // this activity, and a null location sends nothing.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(this) { location ->
                if (location != null) {
                    val requestModel = SendLocationRequestModel(
                        location.latitude,
                        location.longitude,
                        getAddressFromLocation(location)
                    )

                    // The address may be null when geocoding finds nothing or fails; latitude and
                    // longitude are sent anyway.
                    presenter.sendLocation(requestModel)
                }
            }
        }
    }

    private fun getAddressFromLocation(location: Location): SendLocationAddressRequestModel? {
        val geocoder = Geocoder(this, Locale.getDefault())

        try {
            // Asks for at most one result; the return inside let exits the method with the first
            // address.
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    ?.getOrNull(0)
                    ?.let {
                        return SendLocationAddressRequestModel(it.countryName, it.locality, it.postalCode)
                    }
        } catch (e: Exception) {
            // Geocoder lookups can throw, for example with no network, and that is recorded and
            // turned into a null address.
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }

        return null
    }

    private fun checkAppInstalled() {
        applicationCheckerManager.service.startChecking(applicationContext)
    }

    private fun handleDynamicLink() {
        // The block runs with the link value only when the manager finds one, and that value is
        // submitted as a reward code.
        DynamicLinkManager.verifyForBlast { link ->
            Logger.i("Submitting reward code $link")

            val requestModel = RewardCodeRequestModel(link)
            presenter.submitRewardCode(requestModel)
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Guards the call from setup as well as from onNewIntent.
        if (isLoginInvalid()) return

        intent?.let {
            // The managers first store any payload carried by the intent; the two process methods
            // then read and clear those payloads.
            notificationManager.launchFromNotification(it)
            AppShortcutManager.launchFromNotification(it)

            processNotificationNavigation()
            processAppShortcutNavigation()
        }
    }

    private fun processNotificationNavigation() {
        // For guests the payload is neither acted on nor removed, because removePayload is inside
        // this check.
        if (!isGuest) {
            val payload = notificationManager.getPayload()
            if (payload != null) {
                val target = payload.target
                if (target != null) {
                    // Missing title or args become empty strings, so the targets below always get
                    // non-null text.
                    val title = payload.title.orEmpty()
                    val args = payload.args.orEmpty()
                    when (target) {
                        "NOTIFICATION" -> delay(1000L) {
                            // Delayed one second, presumably so the tab switch lands after the
                            // tabs have settled.
                            switchTab(TAB_NOTIFICATION)
                        }
                        "CATALOGUE" -> switchTabToCatalogue()
                        "MY_REWARDS" -> switchTabToMyRewards()
                        "POINT_DETAILS" -> switchTabPoints()
                        "RECEIPT_DETAILS" -> navigation.navigateToReceiptDetails(this, args)
                        "FEEDBACK" -> navigateToFeedback(args)
                        "QUEST_LISTING" -> navigateToQuest()
                        "LINK" -> identifyTypeOfLink(title, args, payload.additionalInfo)
                    }
                    // The notification is marked as viewed only when it had a target; a payload
                    // without one is just removed.
                    payload.id?.let {
                        notificationManager.service.viewNotification(it.toLong())
                    }
                }
            }
            notificationManager.removePayload()
        }
    }

    private fun identifyTypeOfLink(title: String, args: String, additionalInfo: NotificationManager.AdditionalInfo?) {
        // Both URLs must be non-blank to try the redirect; otherwise args is opened as the web
        // view link under the notification title.
        if (additionalInfo?.androidUrl.isNotNullAndNotBlank() && additionalInfo?.fallbackUrl.isNotNullAndNotBlank()) {
            // The block passed to redirectTo opens the same web view as the else branch.
            redirectTo(additionalInfo!!.androidUrl!!, additionalInfo.fallbackUrl!!, packageName = additionalInfo.packageName) {
                navigateToWebView(title, args)
            }
        } else {
            navigateToWebView(title, args)
        }
    }

    private fun processAppShortcutNavigation() {
        if (!isGuest) {
            // Like notification payloads, a shortcut payload is removed only for non-guests.
            val payload = AppShortcutManager.payload
            if (payload != null) {
                when (payload.target) {
                    "MY_REWARDS" -> switchTabToMyRewards()
                    "POINTS_HISTORY" -> switchTabPoints()
                    "SHOW_QR" -> {
                        val contentInfo = Preference.prefContentInfo

                        // The QR dialog is shown after half a second, using member data read from
                        // preferences before the delay.
                        delay(500L) {
                            ScanMemberCodeDialogFragment.newInstance(contentInfo.mlu, contentInfo.tier, convertToIssuePointCode(contentInfo.mlu, Preference.prefPhoneNumber))
                                    .show(supportFragmentManager, ScanMemberCodeDialogFragment.TAG)
                        }
                    }
                }
            }
            AppShortcutManager.removePayload()
        }
    }

    private fun resetAndRegisterFcmTokenIfFromLogin() {
        // Only an explicit true resets the token; null and false do nothing.
        if (fromLogin == true) {
            fcmManager.service.resetFcmToken()
        }
    }

    private fun setupTab() {
        // A limit of 10 is more than the number of tabs, so every tab fragment stays alive while
        // switching tabs.
        viewPager.offscreenPageLimit = 10
        // Adding the items here is what makes itemsCount reach PAGE_COUNT, which unlocks
        // processNotificationCount.
        bottomNavigation.addItems(tabItems)

        bottomNavigation.defaultBackgroundColor = findColor(R.color.colorTabPrimary)
        bottomNavigation.accentColor = findColor(R.color.colorTabAccent)
        bottomNavigation.inactiveColor = findColor(R.color.colorTabInactive)
        bottomNavigation.setForceTint(true)
        bottomNavigation.isBehaviorTranslationEnabled = false
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)

        // Every selection, including a programmatic one from switchTab, moves the pager without
        // animation; returning true accepts the selection.
        bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            bottomNavigation.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            viewPager.setCurrentItem(position, false)

            val notificationTabIndex = tabKeyIndexes.indexOf(TAB_NOTIFICATION)
            // Opening the notification tab clears the stored count and the badge, since the user
            // is now looking at the list.
            if (position == notificationTabIndex) {
                notificationManager.service.resetNotificationCount()
                bottomNavigation.setNotification("", notificationTabIndex)
            }
            true
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        // The adapter reads tabFragments and tabKeyIndexes, so it must be set after init filled
        // them.
        viewPager.adapter = MainFragmentPagerAdapter(supportFragmentManager)

        // The reloaded count is expected to come back through the NotificationCount event.
        notificationManager.service.reloadNotificationCount()
    }

    private fun processNotificationCount(count: Int) {
        try {
            // Only once all tabs have been added
            if (bottomNavigation.itemsCount == PAGE_COUNT) {
                val notificationTabIndex = tabKeyIndexes.indexOf(TAB_NOTIFICATION)

                if (count > 0 && bottomNavigation.currentItem != notificationTabIndex) {
                    bottomNavigation.setNotification(count.toString(), notificationTabIndex)
                } else {
                    notificationManager.service.resetNotificationCount()

                    bottomNavigation.setNotification("", notificationTabIndex)
                }

                // A flag set elsewhere asks for a list reload; it is cleared after use so the
                // reload happens once.
                if (notificationManager.service.updateNotifications) {
                    updateNotifications()
                    notificationManager.service.updateNotifications = false
                }
            }
        } catch (e: Exception) {
            // Errors from the bar or the service are printed and otherwise ignored.
            e.printStackTrace()
        }
    }

    private fun showOrDismissSnackbar() {
        if (isConnectedToInternet()) {
            snackbar?.let {
                it.dismiss()
                // 56dp of bottom padding leaves room for the bottom bar alone.
                viewPager.setPadding(0, 0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56F, resources.displayMetrics).toInt())
            }
        } else {
            snackbar?.let {
                // Skips the call when the snackbar is already visible, so repeated connectivity
                // broadcasts do not show it again.
                if (!it.isShown) {
                    it.show()
                    // 104dp is the bar's 56dp plus 48dp, so pager content is not hidden behind the
                    // snackbar.
                    viewPager.setPadding(0, 0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 104F, resources.displayMetrics).toInt())
                }
            }
        }
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /*
     * ============================================================================================
     * Override
     * ============================================================================================
     */

    override fun getResLayout(): Int {
        return R.layout.activity_main
    }

    /**
     * Returning null means the base activity sets up no toolbar for this screen.
     */
    override fun getToolbar(): Toolbar? {
        return null
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return false
    }

    /*
     * ============================================================================================
     * Fragment Pager Adapter
     * ============================================================================================
     */
    private inner class MainFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // The position is turned into a key through tabKeyIndexes; if that key has no
            // fragment, a new HomeFragment is returned instead of null.
            return tabFragments[tabKeyIndexes[position]] ?: HomeFragment.newInstance()
        }

        /**
         * Matches the number of tab fragments, which matches the number of bar items built in
         * init.
         */
        override fun getCount(): Int {
            return tabFragments.size
        }
    }
}
