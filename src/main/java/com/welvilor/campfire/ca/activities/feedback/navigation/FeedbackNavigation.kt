/*
 * Extends the empty base feedback navigation interface without adding members, so implementers
 * have nothing to provide.
 */
package com.welvilor.campfire.ca.activities.feedback.navigation

interface FeedbackNavigation: FeedbackBaseNavigation
