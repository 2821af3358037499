/*
 * Notification screen fragment that, once its injection runs, hands itself to the presenter as its
 * view; newInstance returns a fresh instance with no arguments.
 */
package com.welvilor.campfire.ca.fragments.notification

import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.presentation.base.View

class NotificationFragment : NotificationBaseFragment() {

    companion object {
        fun newInstance() : NotificationFragment =
            NotificationFragment()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        presenter.onAttachView(this)
    }

}
