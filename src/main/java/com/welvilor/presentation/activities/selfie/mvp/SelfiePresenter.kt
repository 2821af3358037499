/*
 * Presenter for the selfie screen with no behaviour beyond the base Presenter.
 */
package com.welvilor.presentation.activities.selfie.mvp

import com.welvilor.presentation.base.Presenter

class SelfiePresenter : Presenter<SelfieView>()
