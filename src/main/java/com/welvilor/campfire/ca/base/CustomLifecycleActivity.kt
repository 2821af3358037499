/*
 * Uses the same injection flow as CustomBaseAppCompatActivity, but on a lifecycle activity typed
 * by its view model VM. The ActivityComponent is built through initBeforeSuperOnCreate and is
 * rebuilt after the application's component is cleared. It registers on the event bus at
 * ON_CREATE, and NotificationFcm events on the main thread become in-app notifications.
 */
package com.welvilor.campfire.ca.base

import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.domain.eventbus.NotificationFcm
import io.github.calmenix.library.base.live.LifecycleAppCompatActivity
import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel
import io.github.calmenix.library.constant.EventBusType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CustomLifecycleActivity<VM : BaseAndroidViewModel<*>> : LifecycleAppCompatActivity<VM>() {

    var component: ActivityComponent? = null
        private set

    override var initBeforeSuperOnCreate: () -> Unit = {
        initInjection()
    }

    abstract fun instantiateComponent(): ActivityComponent

    open fun initInjection() {
        Logger.d("Init injection")
        // Calls made while a component exists do nothing, so onAppComponentInitialized fires once
        // for each build.
        if (component == null) {
            component = this.instantiateComponent()

            (this.application as? Welvilor)?.let {
                it.listener?.onAppComponentInitialized()
            }
        }
    }

    open fun deinitInjection() {
        Logger.d("De-init injection")

        (this.application as? Welvilor)?.let {
            it.clearAppComponent()
        }

        // This must follow clearAppComponent, because the null lets the initInjection call below
        // build a new component instead of returning early.
        component = null
        initInjection()
    }

    /**
     * The return type is non-null here, unlike the nullable one in CustomBaseAppCompatActivity,
     * but both choose ON_CREATE registration.
     */
    override fun getEventBusType(): EventBusType {
        return EventBusType.ON_CREATE
    }

    /**
     * Casts without a check, so an application that is not a Welvilor throws here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(notificationFcm: NotificationFcm) {
        (application as Welvilor).generateInAppNotification(notificationFcm.data)
    }
}
