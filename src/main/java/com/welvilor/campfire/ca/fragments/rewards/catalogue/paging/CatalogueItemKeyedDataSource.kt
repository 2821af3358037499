/*
 * Loads catalogue items page by page through the catalogue use case, keyed by item id. Both loads
 * send a query for the inherited pageNumber, copy the returned items into a new list, store the
 * response's hasNext in the inherited flag, and then report either the items or an error message
 * built by ErrorUtil. The initial load also reports the total element count.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.paging

import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.entities.reward.Catalogue
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.reward.GetCatalogueUseCase
import com.welvilor.domain.util.DataSourceListModel
import io.github.calmenix.library.paging.remote.BaseItemKeyedDataSource
import java.util.concurrent.Executor

class CatalogueItemKeyedDataSource(
    retryExecutor: Executor,
    private val getCatalogueUseCase: GetCatalogueUseCase
) : BaseItemKeyedDataSource<String, Catalogue>(retryExecutor) {

    override fun loadInitial(
        success: (items: List<Catalogue>, count: Int) -> Unit,
        failed: (errorMessage: String) -> Unit
    ) {
        // A fresh list per call, so the callback receives a copy separate from the response's
        // itemList.
        val itemList = mutableListOf<Catalogue>()

        getCatalogueUseCase.execute(
            object : DefaultSingleObserver<DataSourceListModel<Catalogue>>() {
                override fun onSuccess(value: DataSourceListModel<Catalogue>) {
                    super.onSuccess(value)

                    hasNext = value.hasNext
                    itemList.addAll(value.itemList)
                    // The total reaches paging as an Int through toInt(), together with this first
                    // page.
                    success.invoke(itemList, value.totalOfElements.toInt())
                }

                override fun onError(error: Throwable) {
                    super.onError(error)

                    failed.invoke(ErrorUtil.getErrorMessage(error, "CATALOGUE_LIST"))
                }
            }, GetCatalogueUseCase.Params.createQuery(PagingRequestModel(pageNumber))
        )
    }

    override fun loadAfter(
        success: (items: List<Catalogue>) -> Unit,
        failed: (errorMessage: String) -> Unit
    ) {
        val itemList = mutableListOf<Catalogue>()

        getCatalogueUseCase.execute(
            object : DefaultSingleObserver<DataSourceListModel<Catalogue>>() {
                override fun onSuccess(value: DataSourceListModel<Catalogue>) {
                    super.onSuccess(value)

                    // Set before success runs, so anything success triggers already sees this
                    // page's hasNext.
                    hasNext = value.hasNext
                    itemList.addAll(value.itemList)
                    success.invoke(itemList)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)

                    failed.invoke(ErrorUtil.getErrorMessage(error, "CATALOGUE_LIST"))
                }
            }, GetCatalogueUseCase.Params.createQuery(PagingRequestModel(pageNumber))
        )
    }

    /**
     * An item with a null id gets an empty key, the same key as every other item without an id.
     */
    override fun getKey(item: Catalogue): String {
        return item.id ?: ""
    }
}
