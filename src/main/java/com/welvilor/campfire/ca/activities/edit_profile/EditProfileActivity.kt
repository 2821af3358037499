/*
 * Edit-profile activity that builds its own launch intent and attaches itself to its presenter
 * during injection.
 */
package com.welvilor.campfire.ca.activities.edit_profile

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

class EditProfileActivity : EditProfileBaseActivity() {

    companion object {
        /**
         * Explicit intent for this activity with no extras.
         */
        fun newIntent(context: Context): Intent =
                AnkoInternals.createIntent(context, EditProfileActivity::class.java, emptyArray())
    }

    /**
     * The base setup runs first. Injection is skipped if no component exists. The view is attached
     * last.
     */
    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        presenter.onAttachView(this)
    }
}
