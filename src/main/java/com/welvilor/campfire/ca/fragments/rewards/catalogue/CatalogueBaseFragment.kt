/*
 * Shows the rewards catalogue as a grid that pages items from a view model and reloads on swipe. A
 * Dagger component is built from the application's app component; a subclass's initInjection must
 * fill factory and navigation before the view model or taps use them. init links one adapter to
 * the grid, to observers bound to the view lifecycle, and to the refresh listener. Tapping an item
 * that has an id opens its redeem screen.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.adapters.CatalogueAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation.CatalogueNavigation
import com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel.CatalogueViewModel
import com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel.CatalogueViewModelFactory
import com.welvilor.campfire.ca.util.getMainActivity
import com.welvilor.domain.entities.reward.Catalogue
import io.github.calmenix.library.adapters.base.FoundationPagedListAdapter
import io.github.calmenix.library.base.live.view_model.observeItems
import io.github.calmenix.library.base.live.view_model.observeNetworkState
import io.github.calmenix.library.base.live.view_model.observeTotalItems
import io.github.calmenix.library.kotlin.calculateNoOfColumns
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import javax.inject.Inject

abstract class CatalogueBaseFragment : CustomLifecycleFragment<CatalogueViewModel>(),
        CatalogueAdapter.OnGestureDetectedListener {

    @Inject
    lateinit var factory: CatalogueViewModelFactory

    @Inject
    lateinit var navigation: CatalogueNavigation

    private val swipeRefreshLayout: SwipeRefreshLayout?
        // The lookup runs on every access, so it always follows the current view, null included.
        get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.swipe_refresh_layout) as? SwipeRefreshLayout

    private val recyclerViewCatalogue: RecyclerView?
        get() = view?.findViewById<View>(R.id.recycler_view_catalogue) as? RecyclerView

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // init runs here only when restoring from saved state; with a null bundle this override
        // skips it.
        if (savedInstanceState != null)
            init()
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Needs an attached activity whose application is Welvilor; otherwise the cast throws.
     */
    override fun instantiateComponent(): FragmentComponent = DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()

    /**
     * The lateinit factory must already be injected, or this access throws.
     */
    override fun setupViewModel(): CatalogueViewModel {
        return ViewModelProviders.of(this, factory).get(CatalogueViewModel::class.java)
    }

    override fun init() {
        // The property exists only from API 21, and it changes the whole activity window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activity != null)
            activity!!.window.sharedElementsUseOverlay = false

        if (context != null) {
            // This fragment handles the adapter's gestures, and the lambda sends the adapter's
            // retry action to the view model.
            val adapter = CatalogueAdapter(this) {
                viewModel.retry()
            }
            setupRecyclerView(adapter)
            setupViewModel(adapter)
        }

        setupListener()
    }

    /**
     * Nothing happens while detached from an activity or when the catalogue has no id.
     */
    override fun onSingleTap(reference: View, catalogue: Catalogue) {
        activity?.let {
            catalogue.id?.let { id ->
                navigation.navigateToRedeemReward(it, reference, id)
            }
        }
    }

    private fun setupListener() {
        // A swipe reloads the list and also refreshes the point summary when getMainActivity
        // returns an activity.
        swipeRefreshLayout?.setOnRefreshListener {
            loadCatalogue()

            val mainActivity = activity.getMainActivity()
            mainActivity?.updatePointSummary()
        }
    }

    private fun loadCatalogue() {
        // The isAdded guard keeps a detached fragment from reaching its view model.
        if (isAdded)
            viewModel.onRefresh()
    }

    private fun setupRecyclerView(adapter: CatalogueAdapter) {
        context?.let {
            recyclerViewCatalogue?.let { recyclerView ->
                val manager = GridLayoutManager(it, it.calculateNoOfColumns())
                // Network state rows span the full width, body items take a single column
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val viewType = adapter.getItemViewType(position)
                        return when (viewType) {
                            FoundationPagedListAdapter.NETWORK_STATE_LAYOUT -> manager.spanCount
                            // With 3 columns, a network-state row gets span 3 and a body row gets
                            // span 1.
                            adapter.getBodyLayout(position) -> 1
                            else -> -1
                        }
                    }
                }
                recyclerView.layoutManager = manager
                val scaleInAnimationAdapter = ScaleInAnimationAdapter(adapter)
                // Passing false animates items on every bind, not only the first time they appear.
                scaleInAnimationAdapter.setFirstOnly(false)
                recyclerView.adapter = scaleInAnimationAdapter
            }
        }
    }

    private fun setupViewModel(adapter: CatalogueAdapter) {
        // These observers are tied to viewLifecycleOwner, so they end with the view; a new view
        // needs init again to reattach them.
        observeItems(viewModel, viewLifecycleOwner, adapter) {
            adapter.submitList(it)
        }
        observeNetworkState(viewModel, viewLifecycleOwner, adapter)
        observeTotalItems(viewModel, viewLifecycleOwner)
    }

    @LayoutRes
    override fun getResLayout(): Int = R.layout.fragment_catalogue

    /**
     * Left empty because observers are attached in init through setupViewModel(adapter).
     */
    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
    }
}
