/*
 * Concrete invite-friends screen that exposes an intent factory with no extras and completes
 * injection before attaching to the presenter.
 */
package com.welvilor.campfire.ca.activities.invite_friends

import android.content.Context

import org.jetbrains.anko.intentFor

class InviteFriendsActivity : InviteFriendsBaseActivity() {

    companion object {
        fun newIntent(context: Context) =
                context.intentFor<InviteFriendsActivity>()
    }

    override fun initInjection() {
        super.initInjection()
        // The ?. skips injection when component is null; the presenter is attached to this view
        // afterwards either way.
        component?.inject(this)
        presenter.onAttachView(this)
    }

}
