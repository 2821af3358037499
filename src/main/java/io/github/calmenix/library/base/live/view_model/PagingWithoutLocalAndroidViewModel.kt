package io.github.calmenix.library.base.live.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.github.calmenix.library.constant.NetworkState
import io.github.calmenix.library.paging.remote.BaseDataSourceFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A view model over a list paged straight from the server, page by page, through the data source
 * factory that getDataSourceFactory gives. Subclasses call init() once their own state is set.
 */
abstract class PagingWithoutLocalAndroidViewModel<T, Key, Item>(application: Application) : BaseAndroidViewModel<T>(application) {

    private lateinit var executor: ExecutorService
    private lateinit var dataSourceFactory: BaseDataSourceFactory<Key, Item>

    lateinit var items: LiveData<PagedList<Item>>
        private set
    lateinit var networkState: LiveData<NetworkState>
        private set
    lateinit var totalItems: LiveData<Long>
        private set

    abstract fun getDataSourceFactory(executor: java.util.concurrent.Executor): BaseDataSourceFactory<Key, Item>

    abstract fun getNumberOfThreads(): Int

    abstract fun getLoadPageSize(): Int

    fun init() {
        executor = Executors.newFixedThreadPool(getNumberOfThreads())
        dataSourceFactory = getDataSourceFactory(executor)
        val config = PagedList.Config.Builder()
                .setPageSize(getLoadPageSize())
                .setInitialLoadSizeHint(getLoadPageSize())
                .setEnablePlaceholders(false)
                .build()
        items = LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(executor).build()
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { it.networkState }
        totalItems = Transformations.switchMap(dataSourceFactory.sourceLiveData) { it.totalItems }
    }

    override fun start(args: T?) = onRefresh()

    /** Drops the loaded pages and loads from the first page again. */
    override fun onRefresh() {
        dataSourceFactory.sourceLiveData.value?.invalidate()
    }

    /** Repeats the load that failed. */
    fun retry() {
        dataSourceFactory.sourceLiveData.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        if (::executor.isInitialized) executor.shutdown()
    }
}
