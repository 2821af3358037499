/*
 * Concrete navigation that passes its root view to EditProfileBaseNavigationImpl unchanged.
 */
package com.welvilor.campfire.ca.activities.edit_profile.navigation

import android.view.View

class EditProfileNavigationImpl(override val containerView: View) :
    EditProfileBaseNavigationImpl(containerView)
