/*
 * Concrete onboarding navigation that inherits every move from the abstract base unchanged.
 */
package com.welvilor.campfire.ca.activities.onboarding.navigation

import android.view.View

class OnboardingNavigationImpl(override val containerView: View) :
    OnboardingBaseNavigationImpl(containerView)
