/*
 * Concrete feedback navigation that only hands its root view up to the abstract base class.
 */
package com.welvilor.campfire.ca.activities.feedback.navigation

import android.view.View

class FeedbackNavigationImpl(override val containerView: View)
    : FeedbackBaseNavigationImpl(containerView)
