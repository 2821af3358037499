/*
 * Holds the attached view only through a weak reference, so the view reads as nullable and can
 * become null once the view object is collected.
 */
package com.welvilor.presentation.base

import java.lang.ref.WeakReference

open class Presenter<V : View> : MvpPresenter<V> {

    private var viewRef: WeakReference<V>? = null

    val view: V?
        get() = if (viewRef != null) {
            viewRef!!.get()
        } else null

    override fun onAttachView(view: V) {
        viewRef = WeakReference(view)
    }

    override fun onDetachView() {
        if (viewRef != null) {
            viewRef!!.clear()
            viewRef = null
        }
    }

    fun isViewAttached(): Boolean {
        // True only while a view is attached and its referent has not been cleared or collected.
        return viewRef != null && viewRef!!.get() != null
    }

}
