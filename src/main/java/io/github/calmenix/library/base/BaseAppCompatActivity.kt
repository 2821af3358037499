package io.github.calmenix.library.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import io.github.calmenix.library.constant.EventBusType
import org.greenrobot.eventbus.EventBus

/**
 * The screen template: initBeforeSuperOnCreate (e.g. injection), then the layout, the toolbar with
 * its up button, EventBus registration by getEventBusType, and finally init().
 */
abstract class BaseAppCompatActivity : FoundationAppCompatActivity() {

    open var initBeforeSuperOnCreate: () -> Unit = {}

    @LayoutRes
    abstract fun getResLayout(): Int

    abstract fun getToolbar(): Toolbar?

    abstract fun requiredDisplayHomeAsUp(): Boolean

    abstract fun init()

    open fun getEventBusType(): EventBusType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        initBeforeSuperOnCreate()
        super.onCreate(savedInstanceState)
        setContentLayout()
        getToolbar()?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(requiredDisplayHomeAsUp())
        }
        if (getEventBusType() == EventBusType.ON_CREATE && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        init()
    }

    /** Sets the content view from getResLayout. */
    protected open fun setContentLayout() {
        setContentView(getResLayout())
    }

    /** Up goes to the parent activity when there is one, and otherwise back. */
    override fun onSupportNavigateUp(): Boolean {
        if (!super.onSupportNavigateUp()) onBackPressed()
        return true
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
