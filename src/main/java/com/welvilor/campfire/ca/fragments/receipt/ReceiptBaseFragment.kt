/*
 * Shows the user's receipts as a list inside a swipe-to-refresh layout, fed by a ReceiptViewModel.
 * init styles the toolbar, creates a ReceiptAdapter, attaches it to the RecyclerView and to the
 * view model's observers, then asks for a refresh when a connection exists. Taps reported by the
 * adapter go through ReceiptNavigation to the details or feedback screens. factory and navigation
 * are lateinit, so a subclass must inject them before setupViewModel runs or a tap arrives.
 */
package com.welvilor.campfire.ca.fragments.receipt

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.adapters.ReceiptAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.receipt.navigation.ReceiptNavigation
import com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModel
import com.welvilor.campfire.ca.fragments.receipt.viewmodel.ReceiptViewModelFactory
import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary
import io.github.calmenix.library.base.live.view_model.observeItems
import io.github.calmenix.library.base.live.view_model.observeNetworkState
import io.github.calmenix.library.base.live.view_model.observeRefreshState
import io.github.calmenix.library.base.live.view_model.observeTotalItems
import io.github.calmenix.library.constant.NetworkState
import io.github.calmenix.library.kotlin.delay
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.isConnectedToInternet
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import javax.inject.Inject

/**
 * Abstract because field injection is left to subclasses, which need a concrete type to pass to
 * the component.
 */
abstract class ReceiptBaseFragment : CustomLifecycleFragment<ReceiptViewModel>(),
    ReceiptAdapter.OnGestureDetectedListener {

    @Inject
    lateinit var factory: ReceiptViewModelFactory

    @Inject
    lateinit var navigation: ReceiptNavigation

    /**
     * These views are looked up on every read, so they are null until the fragment's view exists
     * and always follow the current view.
     */
    private val toolbar: Toolbar?
        get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as? Toolbar

    private val recyclerViewReceipt: RecyclerView?
        get() = view?.findViewById<View>(R.id.recycler_view_receipt) as? RecyclerView

    private val swipeRefreshLayout: SwipeRefreshLayout?
        get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.swipe_refresh_layout) as? SwipeRefreshLayout

    override fun getResLayout(): Int {
        return R.layout.fragment_receipt
    }

    /**
     * Throws if the fragment is detached or the application is not Welvilor.
     */
    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun setupViewModel(): ReceiptViewModel {
        // The view model is scoped to this fragment; factory is used only when no instance exists
        // yet for that scope.
        return ViewModelProviders.of(this, factory)
            .get(ReceiptViewModel::class.java)
    }

    /**
     * Left empty because the observers need the adapter, which only exists inside init; they are
     * attached in setupViewModel(adapter).
     */
    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {

    }

    override fun init() {
        toolbar?.run {
            // context!! throws if the fragment is detached at this point.
            this.setTitleTextColor(context!!.findColor(R.color.colorToolbarContent))
            this.title = getString(R.string.title_receipt)
        }
        // The window call exists only from API 21 (LOLLIPOP), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activity != null) {
            activity?.window?.setSharedElementsUseOverlay(false)
        }

        context?.run {
            // A new adapter is built on every init call; its lambda is how the adapter asks the
            // view model to retry.
            val adapter = ReceiptAdapter(this@ReceiptBaseFragment) {
                viewModel.retry()
            }

            setupRecyclerView(adapter)
            setupViewModel(adapter)

            // When offline, no refresh is requested here.
            if (isConnectedToInternet()) {
                loadReceipts()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // With saved state, init runs again so the restored view gets a fresh adapter and
        // observers; with null state nothing extra happens here.
        if (savedInstanceState != null) {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun scrollToFirst() {
        // Waits 150 ms; isAdded is checked again because the fragment may have been detached by
        // then.
        delay(150) {
            if (isAdded) {
                recyclerViewReceipt?.smoothScrollToPosition(0)
            }
        }
    }

    override fun onSingleTap(reference: Array<View>, receipt: Receipt) {
        activity?.run {
            // The shared reference views are passed along, and the receipt is identified only by
            // receiptNo.
            navigation.navigateToReceiptDetails(this, reference, receipt.receiptNo)
        }
    }

    override fun onFeedbackTap(receipt: Receipt) {
        activity?.run {
            // The feedback screen gets a summary copied from five fields of the tapped receipt.
            navigation.navigateToFeedback(
                this,
                ReceiptDetailsSummary(receipt.receiptNo, receipt.branchCode, receipt.branchName, receipt.amount, receipt.date)
            )
        }
    }

    fun loadReceipts() {
        // Skipped when not attached, so calls made before attach or after detach do nothing.
        if (isAdded) {
            viewModel.onRefresh()
        }
    }

    private fun setupRecyclerView(adapter: ReceiptAdapter) {
        context?.run ctx@{
            recyclerViewReceipt?.run {
                val linearLayoutManager = LinearLayoutManager(this@ctx)
                this.layoutManager = linearLayoutManager

                val scaleAdapter = ScaleInAnimationAdapter(adapter)
                // false makes the scale-in animation run on every bind, not only the first time an
                // item appears.
                scaleAdapter.setFirstOnly(false)
                this.adapter = scaleAdapter
            }
        }
    }

    private fun setupViewModel(adapter: ReceiptAdapter) {
        with(viewModel) {
            // Bound to viewLifecycleOwner, so these observers stop when the fragment's view is
            // destroyed rather than the fragment itself.
            observeItems(viewLifecycleOwner, adapter)
            observeNetworkState(viewLifecycleOwner, adapter)
            observeTotalItems(viewLifecycleOwner)
            observeRefreshState(viewLifecycleOwner) {
                // Only LOADING shows the spinner; any other state hides it.
                val isRefreshing = (it == NetworkState.LOADING)
                swipeRefreshLayout?.isRefreshing = isRefreshing
            }
        }
    }
}
