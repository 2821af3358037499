/*
 * Callbacks the profile-edit presenter uses to report the outcome and close the screen.
 */
package com.welvilor.presentation.activities.edit_profile.mvp

import com.welvilor.presentation.base.View

interface EditProfileBaseView : View {

    fun showSuccessEditProfile()

    fun showEditProfileFailed(throwable: Throwable)

    fun finishEditProfileActivity()
}
