/*
 * What's New navigation contract; it adds no members to its base.
 */
package com.welvilor.campfire.ca.activities.whats_new.navigation

interface WhatsNewNavigation : WhatsNewBaseNavigation
