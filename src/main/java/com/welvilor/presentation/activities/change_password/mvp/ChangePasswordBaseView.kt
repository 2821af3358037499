/*
 * Contract for the change-password screen: moving between PIN steps, clearing fields, showing
 * success and failure messages, and closing the activity.
 */
package com.welvilor.presentation.activities.change_password.mvp

import com.welvilor.presentation.base.View

interface ChangePasswordBaseView : View {

    fun switchToPinScreen()

    fun switchToNewPinScreen()

    fun switchToConfirmNewPinScreen()

    fun clearAllFields()

    fun showSuccessChangePassword()

    fun showChangePasswordFailed(throwable: Throwable)

    fun finishChangePasswordActivity()
}
