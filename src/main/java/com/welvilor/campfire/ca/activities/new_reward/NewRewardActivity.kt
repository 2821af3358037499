package com.welvilor.campfire.ca.activities.new_reward

import android.content.Intent

import androidx.appcompat.widget.Toolbar

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsFragment

import org.jetbrains.anko.find

/**
 * Hosts the rewards layout, which holds RewardsFragment. It relies on the base class for toolbar
 * and injection.
 */
class NewRewardActivity : CustomBaseAppCompatActivity() {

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
        (supportFragmentManager.findFragmentById(R.id.fragment_rewards) as? RewardsFragment)?.loadPointSummary()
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
