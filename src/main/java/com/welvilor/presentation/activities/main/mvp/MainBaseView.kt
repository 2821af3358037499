/*
 * View contract whose single callback is fired when verifyVersion decides an update is required.
 */
package com.welvilor.presentation.activities.main.mvp

import com.welvilor.presentation.base.View

interface MainBaseView : View {
    fun showUpdateDialog()
}
