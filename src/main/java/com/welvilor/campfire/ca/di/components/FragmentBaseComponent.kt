/*
 * Lists members-injection methods for ten fragments that FragmentComponent inherits and Dagger
 * implements there. Each call fills the @Inject members of the fragment passed in, drawing on
 * FragmentModule and on the types AppBaseComponent exposes.
 */
package com.welvilor.campfire.ca.di.components

import com.welvilor.campfire.ca.fragments.account.AccountFragment
import com.welvilor.campfire.ca.fragments.home.HomeFragment
import com.welvilor.campfire.ca.fragments.notification.NotificationFragment
import com.welvilor.campfire.ca.fragments.quest.available_quests.AvailableQuestsFragment
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.NotAvailableQuestsFragment
import com.welvilor.campfire.ca.fragments.receipt.ReceiptFragment
import com.welvilor.campfire.ca.fragments.rewards.catalogue.CatalogueFragment
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsFragment
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.MyRewardsFragment
import com.welvilor.campfire.ca.fragments.shop.ShopFragment

/**
 * Dagger selects the overload by declared argument type, so each concrete fragment class needs its
 * own method here or in FragmentComponent.
 */
interface FragmentBaseComponent {

    fun inject(notificationFragment: NotificationFragment)

    fun inject(receiptFragment: ReceiptFragment)

    fun inject(catalogueFragment: CatalogueFragment)

    fun inject(availableQuestsFragment: AvailableQuestsFragment)

    fun inject(notAvailableQuestsFragment: NotAvailableQuestsFragment)

    fun inject(homeFragment: HomeFragment)

    fun inject(accountFragment: AccountFragment)

    fun inject(rewardsFragment: RewardsFragment)

    fun inject(shopFragment: ShopFragment)

    fun inject(myRewardsFragment: MyRewardsFragment)
}
