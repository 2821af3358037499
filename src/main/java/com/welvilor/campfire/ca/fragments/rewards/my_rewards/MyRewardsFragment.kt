/*
 * Concrete my-rewards screen; it only adds injecting its own fields through the built component.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards

class MyRewardsFragment : MyRewardsBaseFragment() {

    companion object {
        fun newInstance(): MyRewardsFragment {
            return MyRewardsFragment()
        }
    }

    override fun initInjection() {
        super.initInjection()
        this.component?.inject(this)
    }

}
