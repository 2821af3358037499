/*
 * Hosts two quest-list tabs, available and not available, in a ViewPager linked to a TabLayout.
 * init styles the toolbar and then attaches the pager adapter, which hands out the two lazily
 * created fragments by position. The lists are reloaded in two cases: an activity result carrying
 * the quest-listing update code, or an EventBus action of type REFRESH_QUESTS. Both paths go
 * through refreshData, which reaches the fragments through the fragment manager. Subclasses must
 * still inject themselves on top of the component that is built here.
 */
package com.welvilor.campfire.ca.activities.quest

import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.quest.navigation.QuestNavigation
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.bundles.ResultCode
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.quest.available_quests.AvailableQuestsFragment
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.NotAvailableQuestsFragment
import com.welvilor.domain.eventbus.Action

import io.github.calmenix.library.kotlin.findColor

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_quest.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class QuestBaseActivity: CustomBaseAppCompatActivity() {

    @Inject
    lateinit var navigation: QuestNavigation

    companion object {

        /**
         * Must match the size of tabTitles and the positions handled in getItem.
         */
        private const val PAGE_COUNT = 2

        /**
         * Order matches getItem: index 0 is the available tab and index 1 is the not-available
         * tab.
         */
        private val tabTitles = arrayOf(R.string.prompt_available_quests, R.string.prompt_not_available_quests)
    }

    /**
     * Created on first use and then reused; refreshData reloads the instances that the fragment
     * manager currently holds.
     */
    private val availableFragment: AvailableQuestsFragment by lazy {
        AvailableQuestsFragment.newInstance()
    }

    private val notAvailableFragment: NotAvailableQuestsFragment by lazy {
        NotAvailableQuestsFragment.newInstance()
    }

    override fun getResLayout() = R.layout.activity_quest

    override fun getSupportParentActivityIntent(): Intent? {
        // Up navigation closes this screen; returning null means no parent activity intent is
        // built.
        finish()
        return null
    }

    override fun requiredDisplayHomeAsUp() = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload both quest lists for this request/result pair
        if (requestCode == RequestCode.ACTIVITY_QUEST_REQUEST && resultCode == ResultCode.UPDATE_QUEST_LISTING_RESULT) {
            refreshData()
        }
    }

    /**
     * The activity component wraps the application's component, with an ActivityModule bound to
     * this activity.
     */
    override fun instantiateComponent(): ActivityComponent {
        // Throws ClassCastException if the application object is not Welvilor.
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getToolbar(): Toolbar? = toolbar

    override fun init() {
        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        setupTab()
    }

    /**
     * Delivered on the main thread; any action with a different type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(action: Action) {
        if (action.type == "REFRESH_QUESTS") {
            refreshData()
        }
    }

    private fun setupTab() {
        // The adapter is attached before setupWithViewPager so the tab layout can build one tab
        // per page from getPageTitle.
        viewPager.adapter = QuestFragmentPagerAdapter(supportFragmentManager)
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun refreshData() {
        // Only fragments the manager currently holds are reloaded, so a page that has not been
        // created yet is simply skipped.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is AvailableQuestsFragment -> it.loadAvailableQuests()
                is NotAvailableQuestsFragment -> it.loadNotAvailableQuests()
            }
        }
    }

    private inner class QuestFragmentPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Positions are always 0 or 1 because getCount returns PAGE_COUNT, so the else
                // branch only guards against other values.
                0 -> availableFragment
                1 -> notAvailableFragment
                else -> availableFragment
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return getString(tabTitles[position])
        }

        override fun getCount() = PAGE_COUNT
    }
}
