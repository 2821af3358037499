package io.github.calmenix.library.paging.local_remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.github.calmenix.library.constant.NetworkState
import io.github.calmenix.library.paging.util.Listing

/**
 * A repository whose list is paged from the local database and filled from the server through a
 * BoundaryCallback, which hands each fetched page to insertResultIntoDb.
 */
abstract class PagingRepository<T> {

    /** How many items the list has in all (first the local count, then the server's). */
    val totalItems = MutableLiveData<Long>()

    abstract fun getItems(pageSize: Int): Listing<T>

    /** Fetches the first page again, through the boundary callback's refresh(). */
    abstract fun getFirstPageItemsFromApi()

    abstract fun insertResultIntoDb(items: List<T>?)

    /**
     * Fetches the first page again; the result follows that fetch: LOADING, then LOADED or the
     * error. The boundary callback that getFirstPageItemsFromApi refreshes reports to it.
     */
    fun refresh(): LiveData<NetworkState> {
        val state = MutableLiveData<NetworkState>()
        BoundaryCallback.reportingRefreshTo(state) { getFirstPageItemsFromApi() }
        return state
    }
}
