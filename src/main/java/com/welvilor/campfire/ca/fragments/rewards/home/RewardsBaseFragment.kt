/*
 * Hosts the rewards screen: a toolbar, a two-page pager with custom icon tabs for the catalogue
 * and my-rewards pages, and two point-summary text views that open point details or an info
 * dialog. init styles the toolbar, wires listeners and builds the pager, and setupTab sets
 * isTabLayoutSetup, which switchTabWhenReady polls before changing pages. Points are refreshed
 * through viewModel.onRefresh on resume or when the fragment becomes user-visible. The observer
 * caches each summary, and the details click reads that cached value.
 */
package com.welvilor.campfire.ca.fragments.rewards.home

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.PointSummaryInfoDialogFragment
import com.welvilor.campfire.ca.fragments.rewards.catalogue.CatalogueFragment
import com.welvilor.campfire.ca.fragments.rewards.home.navigation.RewardsNavigation
import com.welvilor.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModel
import com.welvilor.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModelFactory
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.MyRewardsFragment
import com.welvilor.domain.entities.point.PointSummary

import io.github.calmenix.library.kotlin.TAG
import io.github.calmenix.library.kotlin.delay
import io.github.calmenix.library.kotlin.findColor

import javax.inject.Inject

/**
 * Subclasses must inject factory and navigation before they are used, as RewardsFragment does in
 * initInjection.
 */
abstract class RewardsBaseFragment : CustomLifecycleFragment<RewardsViewModel>() {

    @Inject
    lateinit var factory: RewardsViewModelFactory

    @Inject
    lateinit var navigation: RewardsNavigation

    /**
     * Set to true by setupTab once the adapter is attached; until then tab switches are retried.
     */
    private var isTabLayoutSetup: Boolean = false

    /**
     * Latest value from pointSummaryLiveData; while it is null, tapping the details text does
     * nothing.
     */
    private var pointSummary: PointSummary? = null

    /**
     * Each view is looked up in the current view on every access, so it is null while there is
     * no view.
     */
    private val toolbar get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as? Toolbar

    private val tabLayout get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.tabLayout) as? TabLayout
    private val viewPager get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.viewPager) as? ViewPager
    private val textViewPointDetails get() = view?.findViewById<View>(R.id.text_view_points_details) as? TextView
    private val textViewPointUsableLabel get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_points_usable_label) as? TextView
    /**
     * The adapter returns these instances when it creates pages; loadMyRewards first looks for
     * the page held by childFragmentManager.
     */
    private val catalogueFragment by lazy { CatalogueFragment.newInstance() }
    /**
     * Both lazy pages live as long as this fragment, so the adapter hands out the same instances
     * on every getItem call.
     */
    private val myRewardsFragment by lazy { MyRewardsFragment.newInstance() }

    override fun getResLayout(): Int = R.layout.fragment_rewards

    /**
     * Refreshes points when the host marks this fragment visible; the isAdded check skips hints
     * delivered before attach.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isAdded && isVisibleToUser) {
            loadPointSummary()
        }
    }

    /**
     * On a restore, the toolbar, listeners and tabs are rebuilt by running init before the base
     * restore step.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Refreshes only when the fragment is actually shown, not merely resumed.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            loadPointSummary()
        }
    }

    /**
     * This must run while attached to an activity whose application is Welvilor. Otherwise the
     * cast throws.
     */
    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
                .appComponent((activity?.application as Welvilor).appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    override fun setupViewModel(): RewardsViewModel =
            ViewModelProviders.of(this, factory)[RewardsViewModel::class.java]

    /**
     * Only caches the summary for the details click; nothing is redrawn here.
     */
    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.pointSummaryLiveData.observe(lifecycleOwner, Observer { pointSummary ->
            this.pointSummary = pointSummary
        })
    }

    /**
     * context!! throws if this runs while detached; the view lookups instead yield null and their
     * steps are skipped.
     */
    override fun init() {
        toolbar?.apply {
            setTitleTextColor(context!!.findColor(R.color.colorToolbarContent))
            title = getString(R.string.title_rewards)
        }

        setupListener()
        setupTab()
    }

    fun loadPointSummary() {
        if (isAdded) {
            viewModel.onRefresh()
        }
    }

    /**
     * FragmentPagerAdapter reuses a page already held by childFragmentManager instead of calling
     * getItem, so after recreation the live page can differ from the lazy instance.
     */
    fun loadMyRewards() {
        if (isAdded) {
            (childFragmentManager.fragments.filterIsInstance<MyRewardsFragment>().firstOrNull() ?: myRewardsFragment).loadMyRewards()
        }
    }

    fun switchTabToCatalogue() = switchTabWhenReady(TAB_CATALOGUE)

    fun switchTabToMyRewards() = switchTabWhenReady(TAB_MY_REWARDS)

    /**
     * Example: if called before setupTab, it re-checks every 500 ms until the flag is true, and
     * stops once the fragment is no longer added.
     */
    private fun switchTabWhenReady(position: Int) {
        if (isAdded) {
            if (isTabLayoutSetup) {
                switchTab(position)
            } else {
                // Tabs are not ready yet; retry shortly
                delay(500) {
                    switchTabWhenReady(position)
                }
            }
        }
    }

    /**
     * setScrollPosition moves the tab indicator and selects the tab; setting currentItem changes
     * the visible page.
     */
    private fun switchTab(position: Int) {
        tabLayout?.setScrollPosition(position, 0f, true)
        viewPager?.currentItem = position
    }

    /**
     * setupWithViewPager builds the tabs from the adapter, so custom icon views can only be added
     * afterwards.
     */
    private fun setupTab() {
        val fragmentPagerAdapter = RewardsFragmentPagerAdapter(childFragmentManager)
        viewPager?.adapter = fragmentPagerAdapter
        tabLayout?.setupWithViewPager(viewPager)

        isTabLayoutSetup = true
        addIconToTabLayout()
    }

    private fun setupListener() {
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Gives haptic feedback on every page change, whether from a swipe or a tab tap.
                viewPager?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        })

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Selection changes recolor the tab custom views created in addIconToTabLayout.
                setUnselectTabView(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectTabView(tab)
            }
        })

        // Navigates only when both a cached summary and an activity exist.
        textViewPointDetails?.setOnClickListener {
            pointSummary?.let {
                activity?.let { activity ->
                    navigation.navigateToPointDetails(activity, it)
                }
            }
        }

        textViewPointUsableLabel?.setOnClickListener {
            val dialog = PointSummaryInfoDialogFragment.newInstance()
            dialog.show(childFragmentManager, PointSummaryInfoDialogFragment.TAG)
        }
    }

    /**
     * Index i reads tabTitles and tabIcons, which hold two entries each, so tabCount must not
     * exceed PAGE_COUNT.
     */
    private fun addIconToTabLayout() {
        context?.let { context ->
            tabLayout?.let { tabLayout ->
                for (i in 0 until tabLayout.tabCount) {
                    val tabCustomView = LayoutInflater.from(context).inflate(R.layout.tab_custom_view, null)
                    val textView = tabCustomView.findViewById<TextView>(R.id.textView).apply {
                        setText(tabTitles[i])
                        setCompoundDrawablesWithIntrinsicBounds(tabIcons[i], 0, 0, 0)
                    }

                    tabLayout.getTabAt(i)?.customView = tabCustomView
                }

                // Colors the catalogue tab as active after the custom views are attached.
                setSelectTabView(tabLayout.getTabAt(TAB_CATALOGUE))
            }
        }

    }

    /**
     * Tints the text and the left compound drawable (index 0) with the active color; SRC_IN keeps
     * the icon shape and replaces its colors.
     */
    private fun setSelectTabView(tab: TabLayout.Tab?) {
        context?.let { context ->
            tab?.customView?.findViewById<TextView>(R.id.textView)?.apply {
                setTextColor(context.findColor(R.color.colorRewardTabActive))
                compoundDrawables?.let {
                    if (it.isNotEmpty()) {
                        it.getOrNull(0)?.colorFilter = PorterDuffColorFilter(
                                context.findColor(R.color.colorRewardTabActive),
                                PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }

            // Requests a new layout pass after changing the custom view's colors.
            tab?.customView?.requestLayout()
        }
    }

    /**
     * Mirror of setSelectTabView using the inactive color; the two methods must stay in step so
     * tabs toggle cleanly.
     */
    private fun setUnselectTabView(tab: TabLayout.Tab?) {
        context?.let { context ->
            tab?.customView?.findViewById<TextView>(R.id.textView)?.apply {
                setTextColor(context.findColor(R.color.colorRewardTabInactive))
                compoundDrawables?.let {
                    if (it.isNotEmpty()) {
                        it.getOrNull(0)?.colorFilter = PorterDuffColorFilter(
                                context.findColor(R.color.colorRewardTabInactive),
                                PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }

            tab?.customView?.requestLayout()
        }
    }

    private inner class RewardsFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int = PAGE_COUNT

        /**
         * With getCount fixed at 2, the else branch is only reached for positions outside 0 and 1.
         */
        override fun getItem(position: Int): Fragment =
                when (position) {
                    TAB_CATALOGUE -> catalogueFragment
                    TAB_MY_REWARDS -> myRewardsFragment
                    else -> catalogueFragment
                }
    }

    /**
     * The tab constants serve both as pager positions and as indices into tabTitles and tabIcons.
     */
    companion object {
        const val TAB_CATALOGUE = 0
        const val TAB_MY_REWARDS = 1
        private const val PAGE_COUNT = 2

        private val tabTitles = arrayOf(
                R.string.prompt_catalogue,
                R.string.prompt_my_rewards
        )

        private val tabIcons = arrayOf(
                R.drawable.ico_catalogue,
                R.drawable.ico_my_rewards
        )
    }
}
