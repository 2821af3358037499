/*
 * Adds no members to LoginBaseView; LoginBasePresenter is typed against it.
 */
package com.welvilor.presentation.activities.login.mvp

interface LoginView : LoginBaseView
