/*
 * Abstract fragment that shows a paged notification list and connects it to a view model, a
 * presenter and a navigation object, all injected through the Dagger component built in
 * instantiateComponent. init creates the adapter, recycler view and LiveData observers: item and
 * network-state updates feed the adapter, the total count toggles the list and the clear-all menu,
 * and the refresh state drives the swipe spinner. Adapter callbacks go either to the presenter
 * (dismiss, viewed) or to navigation, and the presenter calls back through the NotificationView
 * methods. The isInit flag links init to the first visible hint, which starts the first refresh.
 */
package com.welvilor.campfire.ca.fragments.notification

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.adapters.NotificationAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.notification.navigation.NotificationNavigation
import com.welvilor.campfire.ca.fragments.notification.viewmodel.NotificationViewModel
import com.welvilor.campfire.ca.fragments.notification.viewmodel.NotificationViewModelFactory
import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.presentation.fragments.notification.mvp.NotificationPresenter
import com.welvilor.presentation.fragments.notification.mvp.NotificationView
import io.github.calmenix.library.base.FoundationAppCompatActivity
import io.github.calmenix.library.base.live.view_model.observeItems
import io.github.calmenix.library.base.live.view_model.observeNetworkState
import io.github.calmenix.library.base.live.view_model.observeRefreshState
import io.github.calmenix.library.base.live.view_model.observeTotalItems
import io.github.calmenix.library.constant.NetworkState
import io.github.calmenix.library.kotlin.delay
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.isConnectedToInternet
import io.github.calmenix.library.kotlin.visible
import io.github.calmenix.library.kotlin.withActivityAs
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import javax.inject.Inject

abstract class NotificationBaseFragment:
    CustomLifecycleFragment<NotificationViewModel>(),
    NotificationAdapter.OnNotificationActionClickListener,
    NotificationView {

    @Inject
    lateinit var factory: NotificationViewModelFactory

    @Inject
    lateinit var presenter: NotificationPresenter

    @Inject
    lateinit var navigation: NotificationNavigation

    /**
     * Looked up in the current view on each read, so these are null while there is no view. The
     * toolbar and swipe layout ids come from a different R class than the other views.
     */
    private val toolbar get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as? Toolbar
    private val recyclerViewNotification get() = view?.findViewById<View>(R.id.recycler_view_notification) as? RecyclerView
    private val textViewEmpty get() = view?.findViewById<View>(R.id.text_view_empty) as? TextView
    private val swipeRefreshLayout get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.swipe_refresh_layout) as? SwipeRefreshLayout

    /**
     * Created in init and disposed in onDetach; it stays null if init ran without a context.
     */
    private var adapter: NotificationAdapter? = null

    /**
     * Set by init and cleared by the first visible hint after it; loadNotifications does nothing
     * while this is true.
     */
    private var isInit = false

    override fun getResLayout(): Int = R.layout.fragment_notification

    /**
     * init runs here only when saved state is being restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Loads once per init: the flag is cleared before loadNotifications, so that call passes its
     * !isInit check, and later visible hints skip loading until init runs again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isInit) {
            isInit = false
            if (context != null) {
                loadNotifications()
            }
        }
    }

    /**
     * The adapter is disposed and the presenter detached before the superclass detach.
     */
    override fun onDetach() {
        adapter?.dispose()
        presenter.onDetachView()
        super.onDetach()
    }

    override fun instantiateComponent(): FragmentComponent {
        // The activity must be attached; a null activity makes the cast to Welvilor throw.
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(fragment = this))
            .build()
    }

    /**
     * Scoped to this fragment through the injected factory, so repeated calls return the same
     * NotificationViewModel.
     */
    override fun setupViewModel(): NotificationViewModel {
        return ViewModelProviders.of(this, factory).get(NotificationViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {

    }

    /**
     * The toolbar is styled whenever it exists, but the adapter, recycler view and observers are
     * set up only when a context is available.
     */
    override fun init() {
        isInit = true

        toolbar?.run {
            setTitleTextColor(context.findColor(R.color.colorToolbarContent))
            title = getString(R.string.title_notification)
        }

        context?.also {
            adapter = NotificationAdapter(it, this, {
                viewModel.retry()
            })
            setupListener()
            // adapter was assigned just above, so the non-null assertions hold.
            setupRecyclerView(adapter!!)
            setupViewModel(adapter!!)
        }
    }

    override fun setLoadingIndicator(active: Boolean, @StringRes message: Int) {
        checkLoadingIndicator(active, message)
    }

    /**
     * The explicit super<NotificationView> selects the interface's implementation of this method.
     */
    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?) {
        super<NotificationView>.showErrorAlertDialog(message, title)
    }

    /**
     * The error is shown as an OK dialog that runs action.
     */
    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }

    /**
     * Swaps the list for the empty-state text and clears the toolbar menu, including the clear-all
     * item.
     */
    override fun removeClearAllButton() {
        recyclerViewNotification?.gone()
        textViewEmpty?.visible()
        hideOptionMenu()
    }

    override fun scrollToFirst() {
        // Waits 150 ms before scrolling; the isAdded check skips the scroll if the fragment was
        // removed during the wait.
        delay(150) {
            if (isAdded) {
                recyclerViewNotification?.smoothScrollToPosition(0)
            }
        }
    }

    override fun dismissNotification(id: Long) {
        val requestModel = ViewDismissNotificationRequestModel(notificationId = id)

        // The dismiss request is passed through the activity's isConnectedToInternet block; if the
        // activity is not a FoundationAppCompatActivity, nothing is sent.
        withActivityAs<FoundationAppCompatActivity>()?.isConnectedToInternet {
            presenter.dismissSingleNotification(requestModel)
        }
    }

    /**
     * Unlike dismissNotification, this sends the request without going through a connectivity
     * check.
     */
    override fun viewedNotification(id: Long) {
        val requestModel = ViewDismissNotificationRequestModel(notificationId = id)
        presenter.viewedNotification(requestModel)
    }

    override fun navigateToReceiptDetails(receiptNo: String) {
        // If no activity is attached, the navigation request is dropped; the other navigate
        // methods below behave the same way.
        activity?.let { navigation.navigateToReceiptDetails(it, receiptNo) }
    }

    override fun navigateToFeedback(receiptNo: String) {
        activity?.let { navigation.navigateToFeedback(it, receiptNo) }
    }

    override fun navigateToCatalogue() {
        activity?.let { navigation.navigateToCatalogue(it) }
    }

    override fun navigateToMyRewards() {
        activity?.let { navigation.navigateToMyRewards(it) }
    }

    override fun navigateToWebView(
        title: String,
        link: String
    ) {
        activity?.let { navigation.navigateToWebView(it, title, link) }
    }

    override fun navigateToInAppBrowser(link: String) {
        activity?.let { navigation.navigateToInAppBrowser(it, link) }
    }

    override fun navigateToPointDetails() {
        activity?.let { navigation.navigateToPointDetails(it) }
    }

    override fun navigateToQuest() {
        activity?.let { navigation.navigateToQuest(it) }
    }

    /**
     * Refreshes the view model only when init is not pending, the fragment is added, a context
     * exists and the device is connected; otherwise the call does nothing.
     */
    fun loadNotifications() {
        if (!isInit && isAdded) {
            val context = this.context
            if (context != null && context.isConnectedToInternet()) {
                viewModel.onRefresh()
            }
        }
    }

    private fun setupRecyclerView(adapter: NotificationAdapter) {
        context?.also { ctx ->
            val layoutManager = LinearLayoutManager(ctx)

            recyclerViewNotification?.run {
                this.layoutManager = layoutManager

                // The animation adapter wraps the notification adapter; setFirstOnly(false) lets
                // item animations run on every bind, not only on first appearance.
                val scaleAdapter = ScaleInAnimationAdapter(adapter)
                    .apply {
                        setFirstOnly(false)
                        // Keep the list pinned to the top when new items arrive while it is at the top
                        registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
                            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                // Example: when position 0 is visible and three items are inserted
                                // at 0, the old first item moves to position 3; scrolling to 0
                                // keeps the new items on screen.
                                if(layoutManager.findFirstVisibleItemPosition() == 0){
                                    layoutManager.scrollToPosition(0)
                                }
                            }
                        })
                    }

                this.adapter = scaleAdapter
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setupViewModel(adapter: NotificationAdapter) {
        viewModel.run {
            observeItems(viewLifecycleOwner, adapter)
            observeNetworkState(viewLifecycleOwner, adapter)
            observeTotalItems(viewLifecycleOwner) {
                // A positive count shows the list and menu. A count of zero only hides the menu;
                // removeClearAllButton is what shows the empty text.
                if (it > 0) {
                    recyclerViewNotification?.visible()
                    textViewEmpty?.gone()
                    showOptionMenu()
                } else {
                    hideOptionMenu()
                }
            }
            observeRefreshState(viewLifecycleOwner) {
                // The swipe spinner is shown only while the refresh state is LOADING, and is
                // turned off for any other state.
                swipeRefreshLayout?.isRefreshing = it == NetworkState.LOADING
            }
        }
    }

    private fun setupListener() {

    }

    private fun showOptionMenu() {
        // Clearing first stops repeated positive counts from inflating the menu items more than
        // once.
        hideOptionMenu()

        toolbar?.let {
            it.inflateMenu(R.menu.menu_notification)
            it.setOnMenuItemClickListener(object: Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    when (item.itemId) {
                        R.id.action_clear_all -> {
                            (activity as? FoundationAppCompatActivity?)?.isConnectedToInternet {
                                presenter.dismissAllNotifications()
                            }
                        }
                    }
                    // Every menu click is reported as handled, including items other than
                    // clear-all.
                    return true
                }
            })
        }
    }

    private fun hideOptionMenu() {
        toolbar?.menu?.clear()
    }

    override fun toastMessage(message:CharSequence){
        // requireActivity throws if the fragment is not attached when a toast is requested.
        val toast = Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG)
        toast.show()
    }
}
