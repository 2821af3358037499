/*
 * Marker interface with no members, which the shop navigation contract extends.
 */
package com.welvilor.campfire.ca.fragments.shop.navigation

interface ShopBaseNavigation
