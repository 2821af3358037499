/*
 * Concrete login screen: newIntent builds its launch Intent, and initInjection injects the
 * activity through the component before attaching it to the presenter.
 */
package com.welvilor.campfire.ca.activities.login

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.intentFor

class LoginActivity : LoginBaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return context.intentFor<LoginActivity>()
        }
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        presenter.onAttachView(this)
    }
}
