/*
 * Concrete rewards navigation bound to a container view; it inherits the base point-details
 * behaviour unchanged.
 */
package com.welvilor.campfire.ca.fragments.rewards.home.navigation

import android.view.View

class RewardsNavigationImpl(override val containerView: View) : RewardsBaseNavigationImpl(containerView)
