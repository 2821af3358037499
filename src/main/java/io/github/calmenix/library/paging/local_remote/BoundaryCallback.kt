package io.github.calmenix.library.paging.local_remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import io.github.calmenix.library.constant.NetworkState
import java.util.concurrent.Executor

/**
 * Fills the local database from the server as the user reaches the end of the locally paged list:
 * page 1 when the database has nothing, then the next page while the server says there is one
 * (hasNext, set by the subclass from each response before it calls success). Fetched pages go to
 * handleResponse; a failed fetch is kept for helper.retryAllFailed(), which runs it on executor.
 */
abstract class BoundaryCallback<T>(
        private val handleResponse: (List<T>) -> Unit,
        executor: Executor
) : PagedList.BoundaryCallback<T>() {

    /** Keeps one fetch of each kind at a time, and the failed ones for a retry. */
    val helper = RequestHelper(executor)

    private val state = MutableLiveData<NetworkState>()

    /** The state of the latest fetch: LOADING, LOADED or the error. */
    val networkState: LiveData<NetworkState> = state

    @Volatile
    var hasNext: Boolean = true

    @Volatile
    private var lastPage = 0

    private val waitingRefreshes = mutableListOf<MutableLiveData<NetworkState>>()

    abstract fun loadInitial(page: Int, success: (List<T>) -> Unit, failed: (String) -> Unit)

    abstract fun loadAfter(page: Int, success: (List<T>) -> Unit, failed: (String) -> Unit)

    override fun onZeroItemsLoaded() = loadFirstPage(null)

    override fun onItemAtEndLoaded(itemAtEnd: T) {
        if (hasNext) loadNextPage()
    }

    /** Fetches page 1 again (the subclass replaces the local rows with it). */
    fun refresh() {
        val refreshState = pendingRefresh.get()
        pendingRefresh.remove()
        loadFirstPage(refreshState)
    }

    private fun loadFirstPage(refreshState: MutableLiveData<NetworkState>?) {
        refreshState?.postValue(NetworkState.LOADING)
        synchronized(waitingRefreshes) { refreshState?.let { waitingRefreshes += it } }
        if (!helper.start(RequestHelper.Type.INITIAL)) return
        state.postValue(NetworkState.LOADING)
        loadInitial(FIRST_PAGE, { items ->
            lastPage = FIRST_PAGE
            handleResponse(items)
            finishFirstPage(NetworkState.LOADED, null)
        }, { message ->
            finishFirstPage(NetworkState.error(message)) { loadFirstPage(null) }
        })
    }

    private fun finishFirstPage(result: NetworkState, retry: (() -> Unit)?) {
        val refreshes = synchronized(waitingRefreshes) { waitingRefreshes.toList().also { waitingRefreshes.clear() } }
        helper.finish(RequestHelper.Type.INITIAL, retry)
        state.postValue(result)
        refreshes.forEach { it.postValue(result) }
    }

    private fun loadNextPage() {
        if (!helper.start(RequestHelper.Type.AFTER)) return
        state.postValue(NetworkState.LOADING)
        val page = lastPage + 1
        loadAfter(page, { items ->
            lastPage = page
            handleResponse(items)
            helper.finish(RequestHelper.Type.AFTER, null)
            state.postValue(NetworkState.LOADED)
        }, { message ->
            helper.finish(RequestHelper.Type.AFTER) { if (hasNext) loadNextPage() }
            state.postValue(NetworkState.error(message))
        })
    }

    /** Runs at most one request of each type at a time and keeps the failed ones to retry. */
    class RequestHelper internal constructor(private val executor: Executor) {

        enum class Type { INITIAL, AFTER }

        private val running = mutableSetOf<Type>()
        private val failed = linkedMapOf<Type, () -> Unit>()

        @Synchronized
        internal fun start(type: Type): Boolean {
            if (type in running) return false
            running += type
            failed.remove(type)
            return true
        }

        @Synchronized
        internal fun finish(type: Type, retry: (() -> Unit)?) {
            running -= type
            if (retry != null) failed[type] = retry
        }

        /** Runs every failed request again; false when none had failed. */
        fun retryAllFailed(): Boolean {
            val retries = synchronized(this) { failed.values.toList().also { failed.clear() } }
            retries.forEach { executor.execute(it) }
            return retries.isNotEmpty()
        }
    }

    companion object {
        private const val FIRST_PAGE = 1

        /** PagingRepository.refresh's state, handed to the refresh() that getFirstPageItemsFromApi calls on this thread. */
        private val pendingRefresh = ThreadLocal<MutableLiveData<NetworkState>>()

        internal fun reportingRefreshTo(state: MutableLiveData<NetworkState>, block: () -> Unit) {
            pendingRefresh.set(state)
            try {
                block()
            } finally {
                pendingRefresh.remove()
            }
        }
    }
}
