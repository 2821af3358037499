/*
 * Callbacks a view implements to learn whether a reward claim succeeded or failed.
 */
package com.welvilor.presentation.activities.scan_code.mvp

import com.welvilor.presentation.base.View

interface ScanCodeBaseView : View {
    fun showClaimSuccess()
    fun showClaimFailed(throwable: Throwable)
}
