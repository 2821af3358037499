/*
 * Point-history navigation contract that adds nothing beyond PointHistoryBaseNavigation.
 */
package com.welvilor.campfire.ca.activities.point_history.navigation

interface PointHistoryNavigation : PointHistoryBaseNavigation {
}
