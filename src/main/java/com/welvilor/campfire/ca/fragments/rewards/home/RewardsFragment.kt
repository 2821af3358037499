/*
 * Concrete rewards fragment that injects its dependencies into RewardsBaseFragment after the base
 * injection step.
 */
package com.welvilor.campfire.ca.fragments.rewards.home

class RewardsFragment : RewardsBaseFragment() {

    companion object {
        fun newInstance() = RewardsFragment()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }
}
