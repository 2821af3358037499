/*
 * View type the onboarding presenter targets. It adds nothing to the base.
 */
package com.welvilor.presentation.activities.onboarding.mvp

interface OnboardingView: OnboardingBaseView
