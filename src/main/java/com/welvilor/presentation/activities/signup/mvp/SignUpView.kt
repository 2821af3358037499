/*
 * Sign-up view contract that adds nothing to SignUpBaseView.
 */
package com.welvilor.presentation.activities.signup.mvp

interface SignUpView : SignUpBaseView
