/*
 * Fetches one page of the reward catalogue, wrapped in DataSourceListModel. The paging values
 * travel inside PagingRequestModel: Params carries it, and createSingle forwards it unchanged to
 * the repository and returns its Single directly.
 */
package com.welvilor.domain.usecases.reward

import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.entities.reward.Catalogue
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.RewardRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase
import com.welvilor.domain.util.DataSourceListModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * The executors only pass through to the Single-based base class, and the repository is the sole
 * data source.
 */
class GetCatalogueUseCase @Inject constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                              private val repository: RewardRepository) :
    AbsRxSingleUseCase<DataSourceListModel<Catalogue>, GetCatalogueUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createSingle(params: Params):
            Single<DataSourceListModel<Catalogue>> {
        return repository.getCatalogue(params.model)
    }

    /**
     * Params must be built through createQuery because its constructor is private.
     */
    class Params private constructor(val model: PagingRequestModel) {
        companion object {
            fun createQuery(model: PagingRequestModel) = Params(model)
        }
    }
}
