/*
 * Concrete shop navigation that hands its root view to ShopBaseNavigationImpl.
 */
package com.welvilor.campfire.ca.fragments.shop.navigation

import android.view.View

class ShopNavigationImpl(override val containerView: View): ShopBaseNavigationImpl(containerView)
