/*
 * A base fragment that inflates the layout from getResLayout and logs when its view is created and
 * destroyed.
 */
package com.welvilor.campfire.ca.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.orhanobut.logger.Logger

abstract class BaseFragment2 : FoundationFragment2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.v("Fragment CREATED VIEW")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getResLayout(), container, false)
    }

    override fun onDestroyView() {
        Logger.v("Fragment VIEW DESTROYED")
        super.onDestroyView()
    }
}
