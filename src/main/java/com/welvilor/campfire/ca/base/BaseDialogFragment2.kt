package com.welvilor.campfire.ca.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import io.github.calmenix.library.constant.EventBusType
import org.greenrobot.eventbus.EventBus

/**
 * The dialog counterpart of the fragment bases: the content is inflated from getResLayout, the
 * dialog gets getTitle() as its title when there is one, and init() runs once the view exists.
 */
abstract class BaseDialogFragment2 : DialogFragment() {

    @LayoutRes
    abstract fun getResLayout(): Int

    abstract fun init()

    open fun getEventBusType(): EventBusType? = null

    open fun getTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getEventBusType() == EventBusType.ON_CREATE && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getResLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTitle()?.let { dialog?.setTitle(it) }
        init()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
