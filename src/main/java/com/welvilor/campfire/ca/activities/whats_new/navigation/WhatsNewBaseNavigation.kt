/*
 * Marker interface at the root of the What's New navigation hierarchy.
 */
package com.welvilor.campfire.ca.activities.whats_new.navigation

interface WhatsNewBaseNavigation
