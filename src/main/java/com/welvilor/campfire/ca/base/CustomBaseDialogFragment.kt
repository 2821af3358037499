/*
 * A base dialog fragment with no title bar, no title and no event bus registration. Showing it
 * tolerates an already saved state, and it logs a screen view to analytics when it becomes
 * visible.
 */
package com.welvilor.campfire.ca.base

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.welvilor.campfire.ca.Welvilor
import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.getTAG

abstract class CustomBaseDialogFragment : BaseDialogFragment2() {

    override fun getEventBusType(): EventBusType? {
        return null
    }

    override fun getTitle(): String? {
        return null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Allowing state loss lets the dialog be added after onSaveInstanceState, and any
            // IllegalStateException is sent to Crashlytics instead of crashing the app.
            ft.commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            Firebase.crashlytics.recordException(ex)
        }
    }

    /**
     * When the fragment becomes visible, this logs the screen by its tag; every step is a safe
     * call, so nothing is logged without a Welvilor application or its appComponent.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        //Analytics
        if (isVisibleToUser) {
            ((activity?.application as? Welvilor)?.appComponent?.analyticsManager())?.logScreen(getTAG(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing theme 0 keeps the default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0)
    }
}
