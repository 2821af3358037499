/*
 * Declares an empty interface that requires no members from implementers.
 */
package com.welvilor.campfire.ca.fragments.points.navigation

interface PointsFragmentNavigation
