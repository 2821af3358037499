/*
 * Builds the bottom-tab main screen. init first logs an app launch inside the callback given to
 * isConnectedToInternet. It then sends users whose login is invalid to onboarding and stops.
 * Otherwise it creates an indefinite snackbar anchored on the bottom navigation, a list of tab
 * items and a keyed map of tab fragments, with both shaped by the same two build flags, and
 * finally checks location permission. tabKeyIndexes maps each tab position to its fragment key.
 */
package com.welvilor.campfire.ca.activities.main

import android.content.Context
import android.content.Intent

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.android.material.snackbar.Snackbar
import com.welvilor.campfire.ca.BuildConfig
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.fragments.account.AccountFragment
import com.welvilor.campfire.ca.fragments.home.HomeFragment
import com.welvilor.campfire.ca.fragments.locations.LocationFragment
import com.welvilor.campfire.ca.fragments.notification.NotificationFragment
import com.welvilor.campfire.ca.fragments.receipt.ReceiptFragment
import com.welvilor.campfire.ca.fragments.shop.ShopFragment
import com.welvilor.campfire.ca.util.isLoginInvalid

import io.github.calmenix.library.kotlin.findDrawable
import io.github.calmenix.library.kotlin.toSpanned

import org.jetbrains.anko.internals.AnkoInternals

class MainActivity : MainBaseActivity() {

    companion object {

        private const val TAB_LOCATION = "LOCATION"

        /**
         * fromLogin is stored as the boolean extra "from_login"; the login navigation passes true,
         * while other callers get false by default.
         */
        fun newIntent(context: Context, fromLogin: Boolean = false): Intent {
            val intent = AnkoInternals.createIntent(
                context,
                MainActivity::class.java,
                arrayOf("from_login" to fromLogin)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    /**
     * Runs base setup first, then injects fields through component, a safe call that skips
     * injection when component is null, and only then attaches this activity to presenter as its
     * view.
     */
    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        presenter.onAttachView(this)
    }

    override fun init() {
        isConnectedToInternet {
            analyticsManager.logAppLaunch()
        }
        // The early return leaves snackbar, tabItems and tabFragments unset and skips the
        // permission check, so nothing below runs for a user being sent to onboarding.
        if (isLoginInvalid()) {
            navigateToOnboarding()
            return
        }
        snackbar = Snackbar.make(findViewById<AHBottomNavigation>(R.id.bottomNavigation),
            getString(R.string.prompt_internet_required_snackbar).toSpanned(),
            Snackbar.LENGTH_INDEFINITE)
        // Items are added in the same order and under the same flags as the fragments below, so
        // item position n is meant to match tabKeyIndexes[n]. The receipt and shop tabs reuse the
        // same menu icons.
        tabItems = ArrayList<AHBottomNavigationItem>().apply {
            add(
                AHBottomNavigationItem(
                    getString(R.string.title_home),
                    findDrawable(R.drawable.ico_home),
                    findDrawable(R.drawable.ico_home_filled)
                )
            )
            add(
                AHBottomNavigationItem(
                    getString(R.string.title_location),
                    findDrawable(R.drawable.ico_tab_location),
                    findDrawable(R.drawable.ico_tab_location_filled)
                )
            )
            if (BuildConfig.WITH_PURCHASE) {
                add(
                    AHBottomNavigationItem(
                        getString(R.string.title_receipt),
                        findDrawable(R.drawable.ico_home_tab_menu),
                        findDrawable(R.drawable.ico_home_tab_menu_filled)
                    )
                )
            }
            if (BuildConfig.WITH_SHOP) {
                add(
                    AHBottomNavigationItem(
                        getString(R.string.title_shop),
                        findDrawable(R.drawable.ico_home_tab_menu),
                        findDrawable(R.drawable.ico_home_tab_menu_filled)
                    )
                )
            }
            add(
                AHBottomNavigationItem(
                    getString(R.string.title_notification),
                    findDrawable(R.drawable.ico_notifications),
                    findDrawable(R.drawable.ico_notifications_filled)
                )
            )
            add(
                AHBottomNavigationItem(
                    getString(R.string.title_account),
                    findDrawable(R.drawable.ico_account),
                    findDrawable(R.drawable.ico_account_filled)
                )
            )
        }
        tabFragments["HOME"] = HomeFragment.newInstance()
        tabFragments["LOCATION"] = LocationFragment.newInstance()
        if (BuildConfig.WITH_PURCHASE) {
            tabFragments["PURCHASE"] = ReceiptFragment.newInstance()
        }
        if (BuildConfig.WITH_SHOP) {
            tabFragments["SHOP"] = ShopFragment.newInstance()
        }
        tabFragments["NOTIFICATION"] = NotificationFragment.newInstance()
        tabFragments["ACCOUNT"] = AccountFragment.newInstance()
        // Positions come from the map's key iteration order, which matches the item list only when
        // that order is insertion order. With WITH_PURCHASE off and WITH_SHOP on there are five
        // tabs: HOME, LOCATION, SHOP, NOTIFICATION, ACCOUNT, so index 2 is SHOP.
        this.tabKeyIndexes = this.tabFragments.keys.toList()
        checkLocationPermission()
    }

    fun navigateToPoints() {
        switchTabPoints()
    }
}
