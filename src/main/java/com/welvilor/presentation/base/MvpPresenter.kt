/*
 * Declares how a presenter is bound to and released from its view.
 */
package com.welvilor.presentation.base

interface MvpPresenter<V : View> {

    fun onAttachView(view: V)

    fun onDetachView()
}
