/*
 * Empty view contract that types the selfie screen for its presenter.
 */
package com.welvilor.presentation.activities.selfie.mvp

import com.welvilor.presentation.base.View

interface SelfieView : View
