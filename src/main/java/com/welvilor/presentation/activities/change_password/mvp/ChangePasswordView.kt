/*
 * Concrete change-password view type that the base presenter is parameterized on.
 */
package com.welvilor.presentation.activities.change_password.mvp

interface ChangePasswordView : ChangePasswordBaseView
