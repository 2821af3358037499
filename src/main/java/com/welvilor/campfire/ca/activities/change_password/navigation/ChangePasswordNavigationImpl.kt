/*
 * Concrete change-password navigation that passes its root view to the abstract base.
 */
package com.welvilor.campfire.ca.activities.change_password.navigation

import android.view.View

class ChangePasswordNavigationImpl(
        override val containerView: View
): ChangePasswordBaseNavigationImpl(containerView)
