/*
 * Base fragment that builds its injection component on first initialization, can rebuild it after
 * asking the application to clear its app component, and logs a screen view when shown.
 */
package com.welvilor.campfire.ca.base

import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.di.components.FragmentComponent

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel
import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.getTAG

abstract class CustomLifecycleFragment<VM : BaseAndroidViewModel<*>> : LifecycleFragment2<VM>() {

    var component: FragmentComponent? = null
        private set

    override var initializer: () -> Unit = {
        initInjection()
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }

    open fun initInjection() {
        Logger.d("Init injection")
        // Repeated calls do nothing once a component exists, so the application listener is
        // notified only when a component is created.
        if (component == null) {
            component = instantiateComponent()

            (activity?.application as? Welvilor)?.listener?.onAppComponentInitialized()
        }
    }

    open fun deinitInjection() {
        Logger.d("De-init injection")
        (activity?.application as? Welvilor)?.clearAppComponent()
        // Clearing first is required; otherwise initInjection's null check would keep the old
        // component.
        component = null
        initInjection()
    }

    abstract fun instantiateComponent(): FragmentComponent

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only becoming visible is logged; being hidden logs nothing.
        if (isVisibleToUser) {
            (activity?.application as? Welvilor)?.appComponent?.analyticsManager()?.logScreen(this.getTAG())
        }
    }


}
