/*
 * The concrete change-PIN screen, with an intent factory and the dependency injection the base
 * activity leaves to it.
 */
package com.welvilor.campfire.ca.activities.change_password

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.intentFor

class ChangePasswordActivity : ChangePasswordBaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return context.intentFor<ChangePasswordActivity>()
        }
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)

        // Attaching only after inject() matters, because presenter is a lateinit field that the
        // inject call fills.
        presenter.onAttachView(this)
    }

}
