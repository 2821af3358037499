/*
 * Concrete catalogue navigation that inherits redeem behaviour unchanged from the base.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation

import android.view.View

class CatalogueNavigationImpl(override val containerView: View) :
    CatalogueBaseNavigationImpl(containerView)
