/*
 * Declares how the catalogue opens the redeem screen for a reward id, given a reference view.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation

import android.app.Activity
import android.view.View

interface CatalogueBaseNavigation {

    fun navigateToRedeemReward(activity: Activity, reference: View, id: String)
}
