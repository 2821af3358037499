/*
 * Concrete notification navigation; all its behaviour is inherited from the abstract base
 * implementation.
 */
package com.welvilor.campfire.ca.fragments.notification.navigation

import android.view.View

class NotificationNavigationImpl(override val containerView: View)
    : NotificationNavigation, NotificationBaseNavigationImpl(containerView)
