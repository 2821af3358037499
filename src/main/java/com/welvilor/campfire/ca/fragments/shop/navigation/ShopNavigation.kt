/*
 * Shop navigation contract, which declares nothing beyond ShopBaseNavigation.
 */
package com.welvilor.campfire.ca.fragments.shop.navigation

interface ShopNavigation : ShopBaseNavigation
