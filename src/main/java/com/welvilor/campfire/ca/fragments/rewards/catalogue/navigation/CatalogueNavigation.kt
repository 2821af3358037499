/*
 * Catalogue navigation contract, adding nothing beyond the base redeem navigation.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation

interface CatalogueNavigation : CatalogueBaseNavigation
