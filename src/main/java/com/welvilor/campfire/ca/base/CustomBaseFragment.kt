/*
 * A base fragment that owns one FragmentComponent per fragment, built through the initializer hook
 * and rebuilt after the application's component is cleared. It reaches the application through its
 * activity, so the Welvilor calls are skipped while there is no activity. Becoming visible logs a
 * screen view, and it does not register on the event bus.
 */
package com.welvilor.campfire.ca.base

import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.di.components.FragmentComponent
import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.getTAG

abstract class CustomBaseFragment : BaseFragment2() {

    var component: FragmentComponent? = null
        private set

    override var initializer: () -> Unit = {
        initInjection()
    }

    abstract fun instantiateComponent(): FragmentComponent

    open fun initInjection() {
        Logger.d("Init injection")
        // The component is built only while it is null, so onAppComponentInitialized fires once
        // for each new component.
        if (component == null) {
            component = this.instantiateComponent()

            (this.activity?.application as? Welvilor)?.let {
                it.listener?.onAppComponentInitialized()
            }
        }
    }

    open fun deinitInjection() {
        Logger.d("De-init injection")

        (this.activity?.application as? Welvilor)?.let {
            it.clearAppComponent()
        }

        // Setting this to null after the application component is cleared lets the next
        // initInjection call build a fresh component straight away.
        component = null
        initInjection()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        //Analytics
        if (isVisibleToUser) {
            ((activity?.application as? Welvilor)?.appComponent?.analyticsManager())?.logScreen(getTAG(this))
        }
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }
}
