/*
 * A concrete catalogue screen that injects itself into the component the base fragment builds.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue

class CatalogueFragment : CatalogueBaseFragment() {

    override fun initInjection() {
        super.initInjection()

        component?.inject(this)
    }

    companion object {
        fun newInstance() = CatalogueFragment()
    }
}
