/*
 * A base activity that owns one ActivityComponent per activity and builds it through the
 * initBeforeSuperOnCreate hook. It can rebuild that component after clearing the application's
 * component. It registers on the event bus in ON_CREATE mode and turns NotificationFcm events into
 * in-app notifications on the main thread.
 */
package com.welvilor.campfire.ca.base

import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.domain.eventbus.NotificationFcm
import io.github.calmenix.library.base.BaseAppCompatActivity
import io.github.calmenix.library.constant.EventBusType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CustomBaseAppCompatActivity : BaseAppCompatActivity() {

    /**
     * This is null until initInjection runs, and it is briefly null again inside deinitInjection.
     */
    var component: ActivityComponent? = null
        private set

    override var initBeforeSuperOnCreate: () -> Unit = {
        initInjection()
    }

    abstract fun instantiateComponent(): ActivityComponent

    open fun initInjection() {
        Logger.d("Init injection")
        // Repeated calls keep the existing component, so the listener hears about each new
        // component only once.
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

        // This is cleared after the application component so that the initInjection call below
        // passes its null check and builds a fresh component.
        component = null
        initInjection()
    }

    override fun getEventBusType(): EventBusType? {
        return EventBusType.ON_CREATE
    }

    /**
     * Hard cast that throws if the application is not a Welvilor, unlike the safe casts above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(notificationFcm: NotificationFcm) {
        (application as Welvilor).generateInAppNotification(notificationFcm.data)
    }
}
