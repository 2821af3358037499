/*
 * Builds item-keyed catalogue data sources for the paging base factory, passing along the executor
 * and the catalogue use case.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.paging

import com.welvilor.domain.entities.reward.Catalogue
import com.welvilor.domain.usecases.reward.GetCatalogueUseCase
import io.github.calmenix.library.paging.remote.BaseDataSourceFactory
import io.github.calmenix.library.paging.remote.BaseItemKeyedDataSource
import java.util.concurrent.Executor

class CatalogueDataSourceFactory(
    executor: Executor,
    private val getCatalogueUseCase: GetCatalogueUseCase
) : BaseDataSourceFactory<String, Catalogue>(executor) {

    /**
     * Each call yields a new data source, but all of them share the one use case held here.
     */
    override fun getItemKeyedDataSource(executor: Executor): BaseItemKeyedDataSource<String, Catalogue> {
        return CatalogueItemKeyedDataSource(executor, getCatalogueUseCase)
    }
}
