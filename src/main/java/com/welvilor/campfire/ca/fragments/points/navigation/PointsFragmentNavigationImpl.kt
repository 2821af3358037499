/*
 * Declares a class with no members, constructor parameters or supertype.
 */
package com.welvilor.campfire.ca.fragments.points.navigation

class PointsFragmentNavigationImpl
