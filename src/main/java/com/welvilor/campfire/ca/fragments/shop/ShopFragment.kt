/*
 * Shop screen fragment that injects itself through the inherited component, then attaches to the
 * presenter as its view.
 */
package com.welvilor.campfire.ca.fragments.shop

class ShopFragment : ShopBaseFragment() {

    companion object {
        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }

    override fun initInjection() {
        super.initInjection()
        this.component?.inject(this)
        // This runs after inject, so a presenter supplied by the component is in place before the
        // view attaches.
        this.presenter.onAttachView(this)
    }
}
