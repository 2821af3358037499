/*
 * Shows point history in a list together with a point summary. Dagger injection supplies the view
 * model factory, and setupViewModel uses it to obtain the view model. init then titles the
 * toolbar, wires the info dialog, builds the adapter and list, subscribes the adapter to the view
 * model, and seeds the summary from the arguments or by refreshing. Between onResume and onPause
 * the fragment listens to app bar offsets, so swipe-to-refresh is enabled only while the app bar
 * is fully expanded.
 */
package com.welvilor.campfire.ca.fragments.points

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.adapters.PointHistoryAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.PointSummaryInfoDialogFragment
import com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModel
import com.welvilor.campfire.ca.fragments.points.viewmodel.PointsFragmentViewModelFactory
import com.welvilor.domain.entities.point.PointSummary

import io.github.calmenix.library.base.live.view_model.observeItems
import io.github.calmenix.library.base.live.view_model.observeNetworkState
import io.github.calmenix.library.base.live.view_model.observeTotalItems
import io.github.calmenix.library.kotlin.TAG
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.findColor

import javax.inject.Inject

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class PointsFragment : CustomLifecycleFragment<PointsFragmentViewModel>(),
    AppBarLayout.OnOffsetChangedListener {
    companion object {

        fun newInstance() = PointsFragment()

        /**
         * Data binding adapter for android:layout_height with a Float value; toInt truncates
         * toward zero, so 48.9f becomes 48 pixels. Reassigning layoutParams makes the view request
         * a new layout.
         */
        @BindingAdapter("android:layout_height")
        @JvmStatic
        fun setLayoutHeight(view: View, height: Float) {
            val layoutParams = view.layoutParams
            layoutParams.height = height.toInt()
            view.layoutParams = layoutParams
        }
    }

    @Inject
    lateinit var factory: PointsFragmentViewModelFactory

    /**
     * Nullable; initPointSummary falls back to a refresh when it is null.
     */
    private val pointSummary: PointSummary? by argument("point_summary")

    // Uses the f2fkaki R class for the id. Looked up on each read, so it always follows the
    // current view.
    private val toolbar: Toolbar?
        get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as? Toolbar

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The listener is added here and removed in onPause, so the pair stays balanced across
        // resumes. The refresh reloads data every time the screen resumes.
        view!!.findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(this)
        viewModel.onRefresh()
    }

    override fun onPause() {
        view!!.findViewById<AppBarLayout>(R.id.appBar).removeOnOffsetChangedListener(this)
        super.onPause()
    }

    /**
     * Builds a new component on each call, chaining the application's app component with a
     * FragmentModule bound to this fragment.
     */
    override fun instantiateComponent(): FragmentComponent {
        // Assumes the fragment is attached and the application is Welvilor.
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun setupViewModel(): PointsFragmentViewModel {
        return ViewModelProviders.of(this, factory).get(PointsFragmentViewModel::class.java)
    }

    override fun init() {
        activity?.let { activity ->
            toolbar?.title = "Points"
            // The title and colour are applied only when an activity is attached and the toolbar
            // view is found.
            toolbar?.setTitleTextColor(activity.findColor(R.color.colorToolbarContent))
        }

        setupListener()

        // The same adapter instance goes to the RecyclerView and to the observers, so data pushed
        // by the view model reaches the list.
        val adapter = setupAdapter()
        setupRecyclerView(adapter)
        setupViewModelObserver(adapter)

        initPointSummary()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)

        // verticalOffset is 0 only when the app bar is fully expanded; any scrolled offset, such
        // as -120, disables swipe refresh until the bar returns to 0.
        swipeRefreshLayout.isEnabled = verticalOffset == 0
    }

    /**
     * Left empty; observation happens in the private overload that takes the adapter, which init
     * calls.
     */
    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {

    }

    private fun initPointSummary() {
        // A summary passed in the arguments seeds the view model directly; without one, a refresh
        // is requested.
        if (pointSummary != null) {
            viewModel.setPointSummary(pointSummary!!)
        } else {
            viewModel.onRefresh()
        }
    }

    private fun setupListener() {
        // The click listener is attached only if a fragment manager exists at init time, and it
        // keeps that manager to show the dialog.
        fragmentManager?.let { fragmentManager ->
            view!!.findViewById<TextView>(R.id.text_view_points_usable_label).setOnClickListener {
                val dialog = PointSummaryInfoDialogFragment.newInstance()
                dialog.show(fragmentManager, PointSummaryInfoDialogFragment.TAG)
            }
        }
    }

    private fun setupAdapter(): PointHistoryAdapter {
        // The trailing lambda given to the adapter forwards to viewModel.retry().
        return PointHistoryAdapter(context!!) {
            viewModel.retry()
        }
    }

    // Setup and Initialize RecyclerView
    private fun setupRecyclerView(adapter: PointHistoryAdapter) {
        context?.let { context ->
            view!!.findViewById<RecyclerView>(R.id.recycler_view_point_details).apply {
                layoutManager = LinearLayoutManager(context)

                // Wraps the list adapter for scale-in animation; setFirstOnly(false) animates
                // items each time they are bound, not only on their first appearance.
                this.adapter = ScaleInAnimationAdapter(adapter).apply {
                    setFirstOnly(false)
                }
            }
        }
    }

    /**
     * Subscribes the adapter to item and network-state updates, and the view model to total-item
     * updates, with this fragment as the lifecycle owner.
     */
    private fun setupViewModelObserver(adapter: PointHistoryAdapter) {
        viewModel.apply {
            observeItems(this@PointsFragment, adapter)
            observeNetworkState(this@PointsFragment, adapter)
            observeTotalItems(this@PointsFragment)
        }
    }

    override fun getResLayout(): Int = R.layout.fragment_points
}
