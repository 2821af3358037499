package com.welvilor.campfire.ca.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.isConnectedToInternet
import org.greenrobot.eventbus.EventBus

/**
 * The fragment counterpart of the library's activity bases: initializer (e.g. injection) runs
 * before onCreate, EventBus registration follows getEventBusType, and init() runs once the view
 * exists. On a restore from saved state the screens run init() themselves (onViewStateRestored).
 * It also carries the connectivity gate, loading indicator and alert dialogs.
 */
abstract class FoundationFragment2 : Fragment() {

    open var initializer: () -> Unit = {}

    @Suppress("DEPRECATION")
    private var loadingIndicator: ProgressDialog? = null

    @LayoutRes
    abstract fun getResLayout(): Int

    abstract fun init()

    open fun getEventBusType(): EventBusType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        initializer()
        super.onCreate(savedInstanceState)
        if (getEventBusType() == EventBusType.ON_CREATE && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) init()
    }

    override fun onDestroy() {
        loadingIndicator?.takeIf { it.isShowing }?.dismiss()
        loadingIndicator = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /** Runs onConnected when the device is online; otherwise tells the user that a connection is needed. */
    fun isConnectedToInternet(onConnected: () -> Unit) {
        val context = context ?: return
        if (context.isConnectedToInternet) {
            onConnected()
        } else {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_LONG).show()
        }
    }

    /** Shows a modal loading indicator with the message (0: none) while active, and dismisses it otherwise. */
    @Suppress("DEPRECATION")
    fun checkLoadingIndicator(active: Boolean, @StringRes message: Int) {
        if (active) {
            val context = context ?: return
            val indicator = loadingIndicator ?: ProgressDialog(context).apply {
                setCancelable(false)
                isIndeterminate = true
            }
            indicator.setMessage(if (message != 0) getString(message) else null)
            loadingIndicator = indicator
            if (!indicator.isShowing) indicator.show()
        } else {
            loadingIndicator?.takeIf { it.isShowing }?.dismiss()
        }
    }

    open fun showErrorAlertDialog(message: CharSequence, title: CharSequence? = null, action: () -> Unit = {}) {
        showOkAlertDialog(message, title, action = action)
    }

    fun showOkAlertDialog(message: CharSequence, title: CharSequence? = null, @StringRes okButton: Int = android.R.string.ok,
                          cancelable: Boolean = true, action: () -> Unit = {}) {
        val context = context ?: return
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okButton) { _, _ -> action() }
                .show()
    }

    fun showYesNoAlertDialog(message: CharSequence, title: CharSequence? = null, @StringRes yesButton: Int = android.R.string.yes,
                             @StringRes noButton: Int = android.R.string.no, positiveAction: () -> Unit = {}, negativeAction: () -> Unit = {}) {
        val context = context ?: return
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(yesButton) { _, _ -> positiveAction() }
                .setNegativeButton(noButton) { _, _ -> negativeAction() }
                .show()
    }
}
