/*
 * Concrete view type bound to the presenter; it adds nothing to the base interface.
 */
package com.welvilor.presentation.activities.forgot_password.mvp

interface ForgotPasswordView : ForgotPasswordBaseView
