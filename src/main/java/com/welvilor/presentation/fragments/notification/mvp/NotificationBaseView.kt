/*
 * Contract for notification screens; adds the hook called after dismiss-all succeeds.
 */
package com.welvilor.presentation.fragments.notification.mvp

import com.welvilor.presentation.base.View

interface NotificationBaseView : View {

    fun removeClearAllButton()
}
