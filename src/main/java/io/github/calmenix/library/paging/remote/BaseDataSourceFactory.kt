package io.github.calmenix.library.paging.remote

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import java.util.concurrent.Executor

/** Makes a new data source for each (re)load and publishes it in sourceLiveData. */
abstract class BaseDataSourceFactory<Key, Item>(private val executor: Executor) : DataSource.Factory<Key, Item>() {

    val sourceLiveData = MutableLiveData<BaseItemKeyedDataSource<Key, Item>>()

    abstract fun getItemKeyedDataSource(executor: Executor): BaseItemKeyedDataSource<Key, Item>

    override fun create(): DataSource<Key, Item> = getItemKeyedDataSource(executor).also { sourceLiveData.postValue(it) }
}
