/*
 * Concrete navigation class that takes all its behaviour from UseRewardBaseNavigationImpl.
 */
package com.welvilor.campfire.ca.activities.use_reward.navigation

import android.view.View

class UseRewardNavigationImpl(override val containerView: View):
    UseRewardBaseNavigationImpl(containerView)
