/*
 * Configures paging of catalogue items with five threads and pages of ten, and supplies a factory
 * that builds catalogue data sources from the held use case.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel

import android.app.Application
import com.welvilor.campfire.ca.fragments.rewards.catalogue.paging.CatalogueDataSourceFactory
import com.welvilor.domain.entities.reward.Catalogue
import com.welvilor.domain.usecases.reward.GetCatalogueUseCase
import io.github.calmenix.library.base.live.view_model.PagingWithoutLocalAndroidViewModel
import io.github.calmenix.library.paging.remote.BaseDataSourceFactory
import java.util.concurrent.Executor

abstract class CatalogueBaseViewModel(
    application: Application,
    private val getCatalogueUseCase: GetCatalogueUseCase
) : PagingWithoutLocalAndroidViewModel<Void, String, Catalogue>(application) {

    override fun getNumberOfThreads(): Int = 5
    override fun getLoadPageSize(): Int = 10

    /**
     * Runs after the superclass constructor and after getCatalogueUseCase is assigned; loading is
     * flagged true only once init() returns.
     */
    init {
        init()

        setIsLoading(true)
    }

    override fun getDataSourceFactory(executor: Executor)
            : BaseDataSourceFactory<String, Catalogue> =
        CatalogueDataSourceFactory(executor, getCatalogueUseCase)

    /**
     * Disposes the single use case that is shared by every data source this view model's factory
     * builds.
     */
    override fun onCleared() {
        super.onCleared()

        getCatalogueUseCase.dispose()
    }
}
