/*
 * Dagger module created per fragment that hands out navigation objects for the app's screens, each
 * built around the hosting activity's root window view. None of the providers is scoped, so every
 * injection receives a new navigation instance. Each provider reads fragment.activity at call
 * time, so injection must happen while the fragment is attached; if activity is null, the !!
 * throws a NullPointerException. Declared open so FragmentModule can extend it.
 */
package com.welvilor.campfire.ca.di.modules

import androidx.fragment.app.Fragment

import com.welvilor.campfire.ca.fragments.account.navigation.AccountNavigation
import com.welvilor.campfire.ca.fragments.account.navigation.AccountNavigationImpl
import com.welvilor.campfire.ca.fragments.home.navigation.HomeNavigation
import com.welvilor.campfire.ca.fragments.home.navigation.HomeNavigationImpl
import com.welvilor.campfire.ca.fragments.notification.navigation.NotificationNavigation
import com.welvilor.campfire.ca.fragments.notification.navigation.NotificationNavigationImpl
import com.welvilor.campfire.ca.fragments.quest.available_quests.navigation.AvailableQuestsNavigation
import com.welvilor.campfire.ca.fragments.quest.available_quests.navigation.AvailableQuestsNavigationImpl
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.navigation.NotAvailableQuestsNavigation
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.navigation.NotAvailableQuestsNavigationImpl
import com.welvilor.campfire.ca.fragments.receipt.navigation.ReceiptNavigation
import com.welvilor.campfire.ca.fragments.receipt.navigation.ReceiptNavigationImpl
import com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation.CatalogueNavigation
import com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation.CatalogueNavigationImpl
import com.welvilor.campfire.ca.fragments.rewards.home.navigation.RewardsNavigation
import com.welvilor.campfire.ca.fragments.rewards.home.navigation.RewardsNavigationImpl
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation.MyRewardsNavigation
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation.MyRewardsNavigationImpl
import com.welvilor.campfire.ca.fragments.shop.navigation.ShopNavigation
import com.welvilor.campfire.ca.fragments.shop.navigation.ShopNavigationImpl

import dagger.Module
import dagger.Provides

/**
 * Holds the fragment for use by each provider; since the module has a constructor argument, the
 * component builder must receive an instance of it.
 */
@Module
open class FragmentBaseModule(private val fragment: Fragment) {

    @Provides
    fun provideHomeNavigation(): HomeNavigation {
        // The navigation object is given the top of the activity window's view hierarchy rather
        // than the fragment's own view.
        return HomeNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }

    @Provides
    fun provideCatalogueNavigation(): CatalogueNavigation {
        return CatalogueNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }

    @Provides
    fun provideMyRewardsNavigation(): MyRewardsNavigation {
        return MyRewardsNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }

    @Provides
    fun provideRewardsNavigation(): RewardsNavigation {
        return RewardsNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }


    @Provides
    fun provideNotificationNavigation(): NotificationNavigation {
        return NotificationNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }


    @Provides
    fun provideReceiptNavigation(): ReceiptNavigation {
        // Uses the same window root view as the other providers, so all navigation objects from
        // one fragment act on one view tree.
        return ReceiptNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }


    @Provides
    fun provideAccountNavigation(): AccountNavigation {
        return AccountNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }


    @Provides
    fun provideShopNavigation(): ShopNavigation {
        return ShopNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }


    @Provides
    fun provideAvailableQuestsNavigation(): AvailableQuestsNavigation {
        return AvailableQuestsNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }


    @Provides
    fun provideNotAvailableQuestsNavigation(): NotAvailableQuestsNavigation {
        // For a new screen, add a provider of this same form; otherwise Dagger reports a missing
        // binding at compile time wherever its navigation interface is injected.
        return NotAvailableQuestsNavigationImpl(fragment.activity!!.window.decorView.rootView)
    }


}
