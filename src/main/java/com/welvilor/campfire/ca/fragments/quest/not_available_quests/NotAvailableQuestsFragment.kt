/*
 * Concrete not-available-quests fragment; initInjection fills its injected fields, and injection
 * is skipped when component is null.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests

class NotAvailableQuestsFragment : NotAvailableQuestsBaseFragment() {

    companion object {
        fun newInstance(): NotAvailableQuestsFragment {
            return NotAvailableQuestsFragment()
        }
    }

    override fun initInjection() {
        super.initInjection()

        component?.inject(this)
    }

}
