/*
 * Wires a paging view model's LiveData to a screen's FoundationPagedListAdapter and to the view
 * model's loading state. There are extension forms for both paging view models and top-level
 * @JvmName forms for Java callers. Each helper only registers an observer on owner. The view
 * model's init() must run before any of them, since items, networkState, refreshState and
 * totalItems are lateinit.
 */
package io.github.calmenix.library.base.live.view_model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import io.github.calmenix.library.adapters.base.FoundationPagedListAdapter
import io.github.calmenix.library.constant.NetworkState

/**
 * Each new PagedList from the local listing goes straight to the adapter.
 */
fun <Item> PagingWithLocalAndroidViewModel<*, Item>.observeItems(owner: LifecycleOwner, adapter: FoundationPagedListAdapter<Item>) =
        items.observe(owner, Observer { adapter.submitList(it) })

/**
 * Each new PagedList built from the remote data source factory goes to the adapter.
 */
fun <Item> PagingWithoutLocalAndroidViewModel<*, *, Item>.observeItems(owner: LifecycleOwner, adapter: FoundationPagedListAdapter<Item>) =
        items.observe(owner, Observer { adapter.submitList(it) })

/** Hands each page list to onChanged, or to the adapter when there is no onChanged. */
@JvmName("observeItemsOf")
fun <Item> observeItems(viewModel: PagingWithoutLocalAndroidViewModel<*, *, Item>, owner: LifecycleOwner,
                        adapter: FoundationPagedListAdapter<Item>, onChanged: ((PagedList<Item>?) -> Unit)? = null) =
        viewModel.items.observe(owner, Observer { if (onChanged != null) onChanged(it) else adapter.submitList(it) })

/** Shows each load state in the adapter's footer; a failed load also ends the view model's loading. */
fun PagingWithLocalAndroidViewModel<*, *>.observeNetworkState(owner: LifecycleOwner, adapter: FoundationPagedListAdapter<*>) =
        networkState.observe(owner, Observer {
            // The adapter uses each state for its footer.
            adapter.setNetworkState(it)
            // A FAILED state clears isLoading so the spinner stops after an error. RUNNING and
            // SUCCESS leave isLoading as it is.
            if (it?.status == NetworkState.Status.FAILED) setIsLoading(false)
        })

/**
 * The same as the local form, but fed by the current remote data source's state.
 */
fun PagingWithoutLocalAndroidViewModel<*, *, *>.observeNetworkState(owner: LifecycleOwner, adapter: FoundationPagedListAdapter<*>) =
        networkState.observe(owner, Observer {
            adapter.setNetworkState(it)
            if (it?.status == NetworkState.Status.FAILED) setIsLoading(false)
        })

/**
 * This is the Java-facing form that delegates to the extension.
 */
@JvmName("observeNetworkStateOf")
fun observeNetworkState(viewModel: PagingWithoutLocalAndroidViewModel<*, *, *>, owner: LifecycleOwner, adapter: FoundationPagedListAdapter<*>) =
        viewModel.observeNetworkState(owner, adapter)

/** Each new total ends the view model's loading with that list size, then goes to onChanged. */
fun PagingWithLocalAndroidViewModel<*, *>.observeTotalItems(owner: LifecycleOwner, onChanged: ((Long) -> Unit)? = null) =
        totalItems.observe(owner, Observer { total ->
            finishLoading(total ?: 0L)
            // A null total counts as 0: null sets listSize to 0, ends loading, and hands 0 to
            // onChanged.
            onChanged?.invoke(total ?: 0L)
        })

fun PagingWithoutLocalAndroidViewModel<*, *, *>.observeTotalItems(owner: LifecycleOwner, onChanged: ((Long) -> Unit)? = null) =
        totalItems.observe(owner, Observer { total ->
            finishLoading(total ?: 0L)
            onChanged?.invoke(total ?: 0L)
        })

/**
 * This Java-facing form has no onChanged, so each total only ends loading.
 */
@JvmName("observeTotalItemsOf")
fun observeTotalItems(viewModel: PagingWithoutLocalAndroidViewModel<*, *, *>, owner: LifecycleOwner) =
        viewModel.observeTotalItems(owner)

/**
 * refreshState exists only on the local variant, so there is no remote form of this helper.
 */
fun PagingWithLocalAndroidViewModel<*, *>.observeRefreshState(owner: LifecycleOwner, onChanged: (NetworkState?) -> Unit) =
        refreshState.observe(owner, Observer { onChanged(it) })
