/*
 * Concrete receipt screen: runs the base injection step, then injects its fields through
 * component, skipping injection when component is null.
 */
package com.welvilor.campfire.ca.fragments.receipt

import com.welvilor.campfire.ca.di.components.FragmentComponent

class ReceiptFragment : ReceiptBaseFragment() {

    companion object {
        fun newInstance(): ReceiptFragment {
            return ReceiptFragment()
        }
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }
}
