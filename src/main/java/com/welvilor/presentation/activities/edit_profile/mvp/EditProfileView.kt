/*
 * Concrete profile-edit view type that the base presenter is parameterized on.
 */
package com.welvilor.presentation.activities.edit_profile.mvp

interface EditProfileView : EditProfileBaseView
