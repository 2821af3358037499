package com.welvilor.campfire.ca.activities.new_reward

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.use_reward.UseRewardActivity
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.bundles.ResultCode
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsBaseFragment
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsFragment

import org.jetbrains.anko.find
import org.jetbrains.anko.intentFor

/**
 * Hosts the rewards layout, which holds RewardsFragment. It relies on the base class for toolbar
 * and injection.
 */
class NewRewardActivity : CustomBaseAppCompatActivity() {

    companion object {
        /**
         * Opens on a page of RewardsBaseFragment (TAB_CATALOGUE or TAB_MY_REWARDS), with the voucher
         * of memberRewardId over My rewards when one is given.
         */
        fun newIntent(context: Context, page: Int, memberRewardId: String? = null): Intent =
            context.intentFor<NewRewardActivity>("page" to page, "MY_REWARD_REDEMPTION_ID" to memberRewardId)
    }

    private val rewardsFragment: RewardsFragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_rewards) as? RewardsFragment

    /**
     * The results that MainBaseActivity.onActivityResult takes for its Rewards tab, taken here on
     * this screen's own pages.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == RequestCode.ACTIVITY_REDEEM_REWARD_REQUEST && resultCode == ResultCode.SWITCH_TO_CATALOGUE -> rewardsFragment?.run {
                switchTabToCatalogue()
                loadMyRewards()
            }
            requestCode == RequestCode.ACTIVITY_REDEEM_REWARD_REQUEST && resultCode == ResultCode.SWITCH_TO_MY_REWARDS -> showMyRewards(data)
            requestCode == RequestCode.ACTIVITY_USE_REWARD_REQUEST && resultCode == ResultCode.UPDATE_MY_REWARDS_RESULT -> rewardsFragment?.loadMyRewards()
        }
    }

    /**
     * Reloads My rewards and shows it, then opens the voucher whose redemption id the intent carries.
     */
    private fun showMyRewards(data: Intent?) {
        rewardsFragment?.run {
            switchTabToMyRewards()
            loadMyRewards()
        }
        data?.getStringExtra("MY_REWARD_REDEMPTION_ID")?.let {
            startActivityForResult(UseRewardActivity.newIntent(this, it), RequestCode.ACTIVITY_USE_REWARD_REQUEST)
        }
    }

    override fun getSupportParentActivityIntent(): Intent? {
        // Finishing first means Up always closes this screen, whatever the parent intent then
        // does.
        finish()
        return super.getSupportParentActivityIntent()
    }

    override fun getToolbar(): Toolbar? {
        return find<Toolbar>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar)
    }

    override fun getResLayout(): Int {
        return R.layout.activity_rewards
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun init() {
        // Outside a pager the page gets no visibility hint, so its point summary is loaded here.
        rewardsFragment?.loadPointSummary()
        if (intent.getIntExtra("page", RewardsBaseFragment.TAB_CATALOGUE) == RewardsBaseFragment.TAB_MY_REWARDS) {
            showMyRewards(intent)
        }
    }

    override fun instantiateComponent(): ActivityComponent {
        // Assumes the application object is Welvilor. Any other application class fails this
        // cast.
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

}
