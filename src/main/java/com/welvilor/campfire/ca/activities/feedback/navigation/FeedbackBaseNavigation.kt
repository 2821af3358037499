/*
 * Declares an empty marker interface at the root of the feedback navigation type hierarchy.
 */
package com.welvilor.campfire.ca.activities.feedback.navigation

interface FeedbackBaseNavigation
