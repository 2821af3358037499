/*
 * Abstract shop navigation base that keeps its root view as the LayoutContainer containerView.
 */
package com.welvilor.campfire.ca.fragments.shop.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

abstract class ShopBaseNavigationImpl(override val containerView: View) :
    LayoutContainer, ShopNavigation
