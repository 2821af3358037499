/*
 * Concrete navigation bound to a container view; it adds no behavior.
 */
package com.welvilor.campfire.ca.activities.whats_new.navigation

import android.view.View

class WhatsNewNavigationImpl(override val containerView: View) : WhatsNewBaseNavigationImpl(containerView)
