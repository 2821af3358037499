/*
 * Loads catalogue details for a reward id and publishes them through both a data-binding field and
 * a LiveData. start sends the id to the details use case, and both success and failure end in
 * setRewardDetails; failures also post a mapped error message to toastMessage. The use case is
 * disposed when the view model is cleared.
 */
package com.welvilor.campfire.ca.activities.redeem_reward.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.reward.CatalogueDetailsRequestModel
import com.welvilor.domain.entities.reward.CatalogueDetails
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.reward.GetCatalogueDetailsUseCase

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class RedeemRewardBaseViewModel(
    application: Application,
    private val getCatalogueDetailsUseCase: GetCatalogueDetailsUseCase) : BaseAndroidViewModel<String?>(application) {

  val rewardDetails = ObservableField<CatalogueDetails>()

  val rewardDetailsLiveData = MutableLiveData<CatalogueDetails>()

  override fun onCleared() {
    super.onCleared()
    getCatalogueDetailsUseCase.dispose()
  }

  /**
   * A null param does nothing: no request is made and neither holder is updated.
   */
  override fun start(param: String?) {
    param?.let {
      getCatalogueDetailsUseCase.execute(object : DefaultObserver<CatalogueDetails>() {
        override fun onNext(catalogueDetails: CatalogueDetails) {
          super.onNext(catalogueDetails)
          setRewardDetails(catalogueDetails)
        }

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          toastMessage.postValue(ErrorUtil.getErrorMessage(throwable, "CATALOGUE_DETAILS"))
          // Posting null lets LiveData observers see the failure, while rewardDetails keeps its
          // previous value.
          setRewardDetails(null)
        }
      },
          GetCatalogueDetailsUseCase.Params.createQuery(
              CatalogueDetailsRequestModel(it)
          ))
    }
  }

  private fun setRewardDetails(rewardDetails: CatalogueDetails?) {
    rewardDetails?.let {
      this.rewardDetails.set(it)
      // Forces observers to refresh even when the same object is set again, since set alone skips
      // a value equal to the current one.
      this.rewardDetails.notifyChange()
    }
    // postValue can be called from any thread the use case calls back on; observers receive null
    // after a failure.
    rewardDetailsLiveData.postValue(rewardDetails)
  }
}
