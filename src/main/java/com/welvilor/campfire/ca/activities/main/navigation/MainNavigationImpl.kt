/*
 * Concrete main navigation; all behaviour comes from MainBaseNavigationImpl.
 */
package com.welvilor.campfire.ca.activities.main.navigation

import android.view.View

class MainNavigationImpl(override val containerView: View) :
    MainBaseNavigationImpl(containerView)
