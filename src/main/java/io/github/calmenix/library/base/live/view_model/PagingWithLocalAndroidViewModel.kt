package io.github.calmenix.library.base.live.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import io.github.calmenix.library.constant.NetworkState
import io.github.calmenix.library.paging.util.Listing

/**
 * A view model over a list paged from the local database and filled from the server (a Listing
 * from a PagingRepository). Subclasses set repoResult, then call init().
 */
abstract class PagingWithLocalAndroidViewModel<T, Item>(application: Application) : BaseAndroidViewModel<T>(application) {

    val repoResult = MutableLiveData<Listing<Item>>()

    lateinit var items: LiveData<PagedList<Item>>
        private set
    lateinit var networkState: LiveData<NetworkState>
        private set
    lateinit var refreshState: LiveData<NetworkState>
        private set
    lateinit var totalItems: LiveData<Long>
        private set

    /** Follows the current listing's list, states and total. */
    fun init() {
        items = Transformations.switchMap(repoResult) { it.pagedList }
        networkState = Transformations.switchMap(repoResult) { it.networkState }
        refreshState = Transformations.switchMap(repoResult) { it.refreshState }
        totalItems = Transformations.switchMap(repoResult) { it.totalItems }
    }

    override fun start(args: T?) = onRefresh()

    /** Reloads the first page from the server. */
    override fun onRefresh() {
        repoResult.value?.refresh?.invoke()
    }

    /** Repeats the loads that failed. */
    fun retry() {
        repoResult.value?.retry?.invoke()
    }
}
