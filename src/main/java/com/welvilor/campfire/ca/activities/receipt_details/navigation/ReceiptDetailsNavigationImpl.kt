/*
 * Concrete receipt details navigation that inherits feedback behaviour and adds nothing.
 */
package com.welvilor.campfire.ca.activities.receipt_details.navigation

import android.view.View

class ReceiptDetailsNavigationImpl(override val containerView: View) :
    ReceiptDetailsBaseNavigationImpl(containerView), ReceiptDetailsNavigation
