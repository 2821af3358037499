/*
 * Base interface for point-history navigation that declares no members; PointHistoryNavigation
 * extends it.
 */
package com.welvilor.campfire.ca.activities.point_history.navigation

interface PointHistoryBaseNavigation {

}
