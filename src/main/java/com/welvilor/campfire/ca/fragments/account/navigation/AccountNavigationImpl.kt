/*
 * Concrete account navigation that inherits all forwarding behaviour from
 * AccountBaseNavigationImpl.
 */
package com.welvilor.campfire.ca.fragments.account.navigation

import android.view.View

class AccountNavigationImpl(override val containerView: View) : AccountBaseNavigationImpl(containerView)
