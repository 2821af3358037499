package io.github.calmenix.library.paging.remote

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource
import io.github.calmenix.library.constant.NetworkState
import java.util.concurrent.Executor

/**
 * Pages a list straight from the server: page 1 first, then the next page while the server says
 * there is one (hasNext, set by the subclass from each response before it calls success). The
 * subclass requests page pageNumber. A failed load is kept for retry(), which runs it on retryExecutor.
 */
abstract class BaseItemKeyedDataSource<Key, Item>(private val retryExecutor: Executor) : ItemKeyedDataSource<Key, Item>() {

    /** The state of the latest load: LOADING, LOADED or the error. */
    val networkState = MutableLiveData<NetworkState>()

    /** The list's total as the first page reports it. */
    val totalItems = MutableLiveData<Long>()

    @Volatile
    var hasNext: Boolean = true

    /** The page that the next load requests. */
    @Volatile
    var pageNumber: Int = 1
        @JvmName("pageNumber") get
        @JvmName("pageNumber") set

    fun getPageNumber(): Int = pageNumber

    @Volatile
    private var retry: (() -> Unit)? = null

    abstract fun loadInitial(success: (List<Item>, Int) -> Unit, failed: (String) -> Unit)

    abstract fun loadAfter(success: (List<Item>) -> Unit, failed: (String) -> Unit)

    override fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Item>) {
        pageNumber = 1
        networkState.postValue(NetworkState.LOADING)
        loadInitial({ items, totalCount ->
            retry = null
            pageNumber++
            totalItems.postValue(totalCount.toLong())
            networkState.postValue(NetworkState.LOADED)
            callback.onResult(items)
        }, { message ->
            retry = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.error(message))
        })
    }

    override fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Item>) {
        if (!hasNext) {
            callback.onResult(emptyList())
            return
        }
        networkState.postValue(NetworkState.LOADING)
        loadAfter({ items ->
            retry = null
            pageNumber++
            networkState.postValue(NetworkState.LOADED)
            callback.onResult(items)
        }, { message ->
            retry = { loadAfter(params, callback) }
            networkState.postValue(NetworkState.error(message))
        })
    }

    override fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Item>) {
        callback.onResult(emptyList())
    }

    /** Runs the failed load again. */
    fun retry() {
        val failedLoad = retry ?: return
        retry = null
        retryExecutor.execute(failedLoad)
    }
}
