/*
 * Shows the not-available quests in a swipe-refreshable list and opens quest details on a single
 * tap. The injected factory and navigation must be set before setupViewModel or a tap uses them.
 * init attaches the refresh listener, builds the adapter and asks the view model to load, which
 * happens only while the fragment is added and online. Loaded lists reach the adapter through the
 * populateNotAvailableQuests binding adapter rather than an observer, so setupViewModelObserver
 * stays empty. The setup steps skip silently when there is no view, because views are looked up on
 * each access.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests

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
import com.welvilor.campfire.ca.adapters.NotAvailableQuestAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.navigation.NotAvailableQuestsNavigation
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.viewmodel.NotAvailableQuestsViewModel
import com.welvilor.campfire.ca.fragments.quest.not_available_quests.viewmodel.NotAvailableQuestsViewModelFactory
import com.welvilor.domain.entities.quest.Quest

import javax.inject.Inject

abstract class NotAvailableQuestsBaseFragment
    : CustomLifecycleFragment<NotAvailableQuestsViewModel>(),
    NotAvailableQuestAdapter.OnGestureDetectedListener {

    companion object {

        /**
         * Data binding calls this whenever the bound list changes. A null list is ignored, and so
         * is a RecyclerView whose adapter is not a NotAvailableQuestAdapter, which leaves the
         * current items as they are.
         */
        @BindingAdapter("populateNotAvailableQuests")
        @JvmStatic
        fun populateNotAvailableQuests(recyclerView: RecyclerView, availableQuests: List<Quest>?) {
            availableQuests?.let {
                val adapter = recyclerView.adapter
                val notAvailableQuestAdapter = adapter as? NotAvailableQuestAdapter
                notAvailableQuestAdapter?.setItems(it)
            }
        }

    }

    @Inject
    lateinit var factory: NotAvailableQuestsViewModelFactory

    @Inject
    lateinit var navigation: NotAvailableQuestsNavigation

    // Looked up from the current view on each read, so it is null while the fragment has no
    // view.
    private val recyclerViewNotAvailableQuests get() = view?.findViewById<View>(R.id.recycler_view_not_available_quests) as? RecyclerView
    // Looked up the same way as above; the id comes from the f2fkaki R class.
    private val swipeRefreshLayout get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.swipe_refresh_layout) as? SwipeRefreshLayout

    override fun getResLayout(): Int {
        return R.layout.fragment_not_available_quests
    }

    override fun setupViewModel(): NotAvailableQuestsViewModel {
        return ViewModelProviders.of(this, factory).get(NotAvailableQuestsViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {

    }

    // init runs again only when restoring from a saved bundle, and it runs before the superclass
    // handles the restore; with a null bundle nothing extra happens here.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun instantiateComponent(): FragmentComponent {
        // Throws if the fragment is detached or the application is not a Welvilor.
        return DaggerFragmentComponent.builder()
                .appComponent((activity?.application as Welvilor).appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    override fun init() {
        setupListener()
        setupRecyclerView()

        loadNotAvailableQuests()
    }

    // Does nothing once the fragment no longer has an activity.
    override fun onSingleTap(reference: View, quest: Quest) {
        activity?.let {
            navigation.navigateToQuestDetailsActivity(it, quest.memberQuestId)
        }
    }

    fun loadNotAvailableQuests() {
        // Returns early when the fragment is not attached, so a late refresh or restore call does
        // nothing.
        if (!isAdded) return

        isConnectedToInternet {
            viewModel.start()
        }
    }

    private fun setupListener() {
        // Each swipe runs the same guarded load that init uses.
        swipeRefreshLayout?.setOnRefreshListener {
            loadNotAvailableQuests()
        }
    }

    // Each call creates a new adapter, so running init again replaces the adapter the list had
    // before.
    private fun setupRecyclerView() {
        context?.let { context ->
            val adapter = NotAvailableQuestAdapter(context, this)

            recyclerViewNotAvailableQuests?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
        }
    }
}
