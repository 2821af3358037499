/*
 * Point-history screen base. It builds the DI component, gets its view model from the injected
 * factory, and in init sets up the toolbar, the info-dialog trigger, the list and the view-model
 * observers. The list adapter is wrapped in a scale-in animation adapter and is fed by observers
 * on items, network state and total items, while its retry callback goes back to the view model.
 * The screen starts from a PointSummary passed in the intent if one is present, and otherwise asks
 * the view model to refresh. Pull-to-refresh is enabled only while the app bar is fully expanded.
 */
package com.welvilor.campfire.ca.activities.point_history

import android.content.Intent
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.point_history.navigation.PointHistoryNavigation
import com.welvilor.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModel
import com.welvilor.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModelFactory
import com.welvilor.campfire.ca.adapters.PointHistoryAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.PointSummaryInfoDialogFragment
import com.welvilor.campfire.ca.util.getStatusBarHeight
import com.welvilor.domain.entities.point.PointSummary

import io.github.calmenix.library.base.live.view_model.observeItems
import io.github.calmenix.library.base.live.view_model.observeNetworkState
import io.github.calmenix.library.base.live.view_model.observeTotalItems
import io.github.calmenix.library.kotlin.TAG
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.findColor

import javax.inject.Inject

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

import kotlinx.android.synthetic.main.activity_point_history.*

abstract class PointHistoryBaseActivity : CustomLifecycleActivity<PointHistoryViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var factory: PointHistoryViewModelFactory

    @Inject
    lateinit var navigation: PointHistoryNavigation

    // Uses the same "point_summary" key that PointHistoryActivity.newIntent stores the summary
    // under.
    private val pointSummaryLazy = argument<PointSummary?>("point_summary")

    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun onResume() {
        super.onResume()

        // The listener is added here and removed in onPause, so it only runs while the screen is
        // resumed; the two calls must stay paired.
        appBar.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        appBar.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent
            .builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getResLayout(): Int = R.layout.activity_point_history

    override fun getToolbar(): Toolbar = toolbar

    override fun setupViewModel(): PointHistoryViewModel {
        // The injected factory builds the view model, and ViewModelProviders returns the same
        // instance to this activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(PointHistoryViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        // Observers are set up in setupViewModelObserver(adapter)
    }

    override fun requiredDisplayHomeAsUp(): Boolean = true

    override fun init() {
        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        // Moves the toolbar down by the status bar height; reassigning layoutParams, rather than
        // only mutating them, makes the view request a new layout.
        toolbar.layoutParams = (toolbar.layoutParams as ViewGroup.MarginLayoutParams)
            .apply {
                setMargins(0, getStatusBarHeight(), 0, 0)
            }

        setupListener()

        // The observers get the unwrapped adapter, while the list shows it through the animation
        // wrapper.
        val adapter = setupAdapter()
        setupRecyclerView(adapter)

        setupViewModelObserver(adapter)

        initPointSummary()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 only when the bar is fully expanded; for example, -40 after
        // scrolling disables swipe-to-refresh, and returning to 0 re-enables it.
        swipe_refresh_layout.isEnabled = (verticalOffset == 0)
    }

    private fun initPointSummary() {
        // A passed summary is handed to the view model instead of a refresh; opening via
        // newIntent(context) with no summary takes the onRefresh path.
        getPointSummary()?.let {
            viewModel.setPointSummary(it)
        } ?: run {
            viewModel.onRefresh()
        }
    }

    private fun setupListener() {
        text_view_points_usable_label.setOnClickListener {
            val dialog = PointSummaryInfoDialogFragment.newInstance()
            dialog.show(supportFragmentManager, PointSummaryInfoDialogFragment.TAG)
        }
    }

    private fun setupAdapter(): PointHistoryAdapter {
        // The trailing lambda is the adapter's retry hook, and it forwards to viewModel.retry().
        return PointHistoryAdapter(this) {
            viewModel.retry()
        }
    }

    private fun setupRecyclerView(adapter: PointHistoryAdapter) {
        recycler_view_point_details.layoutManager = LinearLayoutManager(this)

        val animationAdapter = ScaleInAnimationAdapter(adapter)
        // With setFirstOnly(false) the scale-in animation plays each time an item is bound, not
        // only the first time it appears.
        animationAdapter.setFirstOnly(false)

        recycler_view_point_details.adapter = animationAdapter
    }

    private fun setupViewModelObserver(adapter: PointHistoryAdapter) {
        viewModel.observeItems(this, adapter)
        viewModel.observeNetworkState(this, adapter)
        // Total items are observed with only the lifecycle owner, since that observer does not
        // feed the adapter.
        viewModel.observeTotalItems(this)
    }

    private fun getPointSummary(): PointSummary? {
        return pointSummaryLazy.value
    }

}
