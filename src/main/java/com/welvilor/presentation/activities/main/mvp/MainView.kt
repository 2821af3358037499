/*
 * Adds no members to MainBaseView; MainBasePresenter is typed against it.
 */
package com.welvilor.presentation.activities.main.mvp

interface MainView : MainBaseView
