/*
 * Concrete receipt navigation, inheriting all forwarding from the base implementation.
 */
package com.welvilor.campfire.ca.fragments.receipt.navigation

import android.view.View

class ReceiptNavigationImpl(override val containerView: View) : ReceiptBaseNavigationImpl(containerView)
