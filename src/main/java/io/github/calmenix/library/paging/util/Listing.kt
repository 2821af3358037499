package io.github.calmenix.library.paging.util

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import io.github.calmenix.library.constant.NetworkState

/** What a paging repository hands to the UI: the list, its load states, its total and the actions on it. */
data class Listing<T>(
        val pagedList: LiveData<PagedList<T>>,
        val networkState: LiveData<NetworkState>,
        val refreshState: LiveData<NetworkState>,
        val totalItems: LiveData<Long>,
        val refresh: () -> Unit,
        val retry: () -> Unit)
