/*
 * Shows a list of quests in a RecyclerView that has swipe-to-refresh, and opens quest details when
 * an item is tapped. Dependency injection supplies the ViewModel factory and the navigation, and
 * the ViewModel is built from that factory. init() wires the refresh listener, installs a fresh
 * adapter and then starts loading. Quest lists reach the adapter through the
 * populateAvailableQuests binding adapter, not through an observer.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests

import android.os.Bundle
import android.view.View

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.adapters.AvailableQuestAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.quest.available_quests.navigation.AvailableQuestsNavigation
import com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel.AvailableQuestsViewModel
import com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel.AvailableQuestsViewModelFactory
import com.welvilor.domain.entities.quest.Quest

import javax.inject.Inject

abstract class AvailableQuestsBaseFragment:
    CustomLifecycleFragment<AvailableQuestsViewModel>(),
    AvailableQuestAdapter.OnGestureDetectedListener
{

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["populateAvailableQuests"])
        fun populateAvailableQuests(
            recyclerView: RecyclerView,
            availableQuests: List<Quest>?
        ) {
            // A null list is ignored. A list is also dropped if the RecyclerView has no
            // AvailableQuestAdapter yet, for example before setupRecyclerView has run.
            availableQuests?.let {
                val adapter = recyclerView.adapter
                if (adapter is AvailableQuestAdapter) {
                    adapter.setItems(it)
                }
            }
        }
    }

    /**
     * INJECTIONS
     */
    @Inject
    lateinit var factory: AvailableQuestsViewModelFactory
    @Inject
    lateinit var navigation: AvailableQuestsNavigation

    /**
     * PRIVATE ATTRIBUTES
     */
    private val recyclerViewAvailableQuests: RecyclerView?
        get() {
            // The lookup runs on each access, so it always uses the current view, or null if none
            // exists yet.
            return view?.findViewById(R.id.recycler_view_available_quests) as? RecyclerView
        }

    // This is also looked up again on each access and is null without a view, but its id comes
    // from a different R class than the recycler view's.
    private val swipeRefreshLayout: SwipeRefreshLayout?
        get() {
            return view?.findViewById(com.welvilor.campfire.ca.f2fkaki.R.id.swipe_refresh_layout) as? SwipeRefreshLayout
        }

    /**
     * FUNCTIONS
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // With saved state present, listener setup, a new adapter and a fresh load all run again
        // before the base restores view state.
        if (savedInstanceState != null) {
            init()
        }

        super.onViewStateRestored(savedInstanceState)
    }

    override fun instantiateComponent(): FragmentComponent {
        // Builds the fragment component on top of the application's appComponent, and passes this
        // fragment into FragmentModule.
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun getResLayout(): Int {
        return R.layout.fragment_available_quests
    }

    override fun setupViewModel(): AvailableQuestsViewModel {
        // ViewModelProviders scopes the ViewModel to this fragment, so the factory is used only
        // when no instance exists yet.
        return ViewModelProviders.of(this, factory).get(AvailableQuestsViewModel::class.java)
    }

    // Nothing is observed here.
    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {

    }

    // The order matters: the adapter must be installed before data arrives, because
    // populateAvailableQuests ignores any other adapter.
    override fun init() {
        setupListener()
        setupRecyclerView()
        loadAvailableQuests()
    }

    // When the fragment has no activity, the tap does nothing; otherwise only the quest's
    // memberQuestId is passed on.
    override fun onSingleTap(reference: View, quest: Quest) {
        activity?.let {
            navigation.navigateToQuestDetailsActivity(activity = it, memberQuestId = quest.memberQuestId)
        }
    }

    /**
     * PRIVATE METHODS
     */
    fun loadAvailableQuests() {
        // When the fragment is not added, nothing loads; otherwise start() runs only inside the
        // isConnectedToInternet callback.
        if (isAdded) {
            isConnectedToInternet {
                viewModel.start()
            }
        }
    }

    private fun setupListener() {
        // A swipe goes through the same guarded load path as init().
        swipeRefreshLayout?.setOnRefreshListener {
            this.loadAvailableQuests()
        }
    }

    private fun setupRecyclerView() {
        // Each call installs a new adapter, which replaces the previous one and its items. If
        // there is no context or view, nothing is set up.
        context?.let {
            val adapter = AvailableQuestAdapter(context = it, listener = this)
            recyclerViewAvailableQuests?.run {
                layoutManager = LinearLayoutManager(it)
                this.adapter = adapter
            }
        }
    }
}
