/*
 * Onboarding navigation type that adds nothing to the base methods.
 */
package com.welvilor.campfire.ca.activities.onboarding.navigation

interface OnboardingNavigation: OnboardingBaseNavigation
