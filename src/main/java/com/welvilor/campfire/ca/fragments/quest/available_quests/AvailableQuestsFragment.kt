/*
 * Concrete quest fragment created by newInstance. Its only addition to the base is injecting
 * itself through the component.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests

import com.welvilor.campfire.ca.di.components.FragmentComponent

class AvailableQuestsFragment: AvailableQuestsBaseFragment() {

    companion object {
        fun newInstance(): AvailableQuestsFragment {
            return AvailableQuestsFragment()
        }
    }

    /**
     * FUNCTIONS
     */
    override fun initInjection() {
        // Base injection runs first, and if component is null, this fragment's fields are left
        // uninjected.
        super.initInjection()
        component?.inject(this@AvailableQuestsFragment)
    }
}
