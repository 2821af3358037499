/*
 * Shows the user's redeemed rewards as a paged grid with pull-to-refresh. init() builds one
 * adapter, attaches it to the recycler view, and binds the view model's item, network and refresh
 * streams to the fragment's view lifecycle. If the device is online, init() then triggers the
 * first load. Swipe and button listeners route to the hosting main activity, or otherwise to a
 * parent rewards fragment. A tap on a reward opens it through the injected navigation, using its
 * redemption id.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.adapters.MyRewardAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.rewards.home.RewardsBaseFragment
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation.MyRewardsNavigation
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.viewmodel.MyRewardsViewModel
import com.welvilor.campfire.ca.fragments.rewards.my_rewards.viewmodel.MyRewardsViewModelFactory
import com.welvilor.campfire.ca.util.getMainActivity
import com.welvilor.domain.entities.reward.MyReward
import io.github.calmenix.library.adapters.base.FoundationPagedListAdapter
import io.github.calmenix.library.base.live.view_model.observeItems
import io.github.calmenix.library.base.live.view_model.observeNetworkState
import io.github.calmenix.library.base.live.view_model.observeRefreshState
import io.github.calmenix.library.base.live.view_model.observeTotalItems
import io.github.calmenix.library.constant.NetworkState
import io.github.calmenix.library.kotlin.calculateNoOfColumns
import io.github.calmenix.library.kotlin.isConnectedToInternet
import javax.inject.Inject
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

/**
 * Subclasses must inject factory and navigation; both are lateinit, so reading either before
 * injection throws.
 */
abstract class MyRewardsBaseFragment : CustomLifecycleFragment<MyRewardsViewModel>(),
    MyRewardAdapter.OnGestureDetectedListener {

    /**
     * Used only by setupViewModel to build the view model.
     */
    @Inject
    lateinit var factory: MyRewardsViewModelFactory
    @Inject
    lateinit var navigation: MyRewardsNavigation

    private val swipeRefreshLayout: SwipeRefreshLayout?
        // The lookup runs on every access, so it always follows the current view, null included.
        get() = this.view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.swipe_refresh_layout) as? SwipeRefreshLayout
    private val recyclerViewMyRewards: RecyclerView?
        get() = this.view?.findViewById<View>(R.id.recycler_view_my_rewards) as? RecyclerView
    private val buttonExploreRewards: Button?
        get() = this.view?.findViewById<View>(R.id.button_explore_rewards) as? Button

    /**
     * This layout must contain the swipe, recycler and button ids looked up above, or those
     * properties return null.
     */
    override fun getResLayout(): Int = R.layout.fragment_my_rewards

    override fun instantiateComponent(): FragmentComponent {
        // The `as` cast throws when there is no activity or the application is not a Welvilor.
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun setupViewModel(): MyRewardsViewModel {
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment's store lives.
        val model: MyRewardsViewModel = ViewModelProviders.of(this, factory)
            .get(MyRewardsViewModel::class.java)

        return model
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Only a restore with saved state reruns init to rebuild the adapter and observers for the
        // new view.
        if (savedInstanceState != null) {
            this.init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun init() {
        // Shared-element overlay control exists only from Lollipop on, and it needs an attached
        // activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
            this.activity != null
        ) {
            this.activity!!.window.setSharedElementsUseOverlay(false)
        }

        val context = this.context
        if (context != null) {
            // The adapter's retry callback forwards to the view model, so its network-state row
            // can request a reload.
            val myRewardAdapter = MyRewardAdapter(this) {
                viewModel.retry()
            }
            // Without a context neither the list nor the observers are set up, but the listeners
            // below still are.
            setupRecyclerView(myRewardAdapter)
            setupViewModel(myRewardAdapter)

            // When offline, no load starts here; a pull to refresh starts it later.
            if (context.isConnectedToInternet()) {
                loadMyRewards()
            }
        }
        setupListener()
    }

    override fun onSingleTap(reference: View, myReward: MyReward) {
        // Does nothing when the fragment is detached from its activity.
        this.activity?.let {
            this.navigation.navigateToUseReward(
                it,
                reference,
                myReward.redemptionId
            )
        }
    }

    fun loadMyRewards() {
        // The isAdded guard skips the refresh when the fragment is not attached.
        if (this.isAdded) {
            this.viewModel.onRefresh()
        }
    }

    private fun setupListener() {
        // The elvis fallback runs only when there is no main activity or its call yields null.
        this.swipeRefreshLayout?.setOnRefreshListener {
            this.loadMyRewards()
            // Also refreshes the point summary: Main's, or the rewards page's that holds this one.
            this.activity.getMainActivity()?.updatePointSummary()
                ?: (this.parentFragment as? RewardsBaseFragment)?.loadPointSummary()
        }
        this.buttonExploreRewards?.setOnClickListener {
            this.activity.getMainActivity()?.switchTabToCatalogue()
                ?: (this.parentFragment as? RewardsBaseFragment)?.switchTabToCatalogue()
        }
    }

    private fun setupRecyclerView(myRewardsAdapter: MyRewardAdapter) {
        val context = this.context
        if (context != null) {
            val manager = GridLayoutManager(
                context, context.calculateNoOfColumns()
            )
            // With 3 columns, the network-state row takes all 3 spans and each reward takes 1.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (myRewardsAdapter.getItemViewType(position)) {
                        FoundationPagedListAdapter.NETWORK_STATE_LAYOUT -> manager.spanCount
                        myRewardsAdapter.getBodyLayout(position) -> 1
                        else -> -1
                    }
                }
            }

            this.recyclerViewMyRewards?.let { recyclerView ->
                recyclerView.layoutManager = manager
                // With setFirstOnly(false), the scale-in animation plays every time a row is
                // bound, not only on first appearance.
                val scaleInAnimationAdapter = ScaleInAnimationAdapter(myRewardsAdapter)
                scaleInAnimationAdapter.setFirstOnly(false)
                // When items are inserted at position 0, as after a refresh, the list scrolls back
                // to the top so they are visible.
                scaleInAnimationAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        if (positionStart == 0) {
                            manager.scrollToPosition(0)
                        }
                    }
                })
                recyclerView.adapter = scaleInAnimationAdapter
            }
        }
    }

    private fun setupViewModel(myRewardsAdapter: MyRewardAdapter) {
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        viewModel.observeItems(this.viewLifecycleOwner, myRewardsAdapter)
        viewModel.observeNetworkState(this.viewLifecycleOwner, myRewardsAdapter)
        viewModel.observeTotalItems(this.viewLifecycleOwner)
        this.viewModel.observeRefreshState(this.viewLifecycleOwner) {
            // The spinner shows only while the state is LOADING; any other state hides it.
            this.swipeRefreshLayout?.isRefreshing = (it == NetworkState.LOADING)
        }
    }

}
