/*
 * Loads an account profile and a list of profile picture strings through two use cases and
 * publishes them for the UI. start and getProfilePictures each show a progress dialog, run their
 * query, and dismiss the dialog on result or error. Profiles reach a data-binding field and a
 * LiveData, while pictures reach only a LiveData. onCleared disposes both use cases.
 */
package com.welvilor.campfire.ca.activities.edit_profile.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.account.GetProfilePicturesRequestModel
import com.welvilor.domain.entities.account.AccountProfile
import com.welvilor.domain.usecases.account.GetAccountProfileUseCase
import com.welvilor.domain.usecases.account.GetProfilePicturesUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.base.DefaultSingleObserver

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class EditProfileBaseViewModel(
    application: Application,
    private val getAccountProfileUseCase: GetAccountProfileUseCase,
    private val getProfilePicturesUseCase: GetProfilePicturesUseCase
) : BaseAndroidViewModel<Void>(application) {
    /**
     * Data-binding copy of the latest profile; accountProfileLD carries the same value for
     * LiveData observers.
     */
    val accountProfile = ObservableField<AccountProfile>()
    val accountProfileLD = MutableLiveData<AccountProfile>()
    val profilePicturesLD = MutableLiveData<List<String>>()

    /**
     * Releases the profile and pictures use cases when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getAccountProfileUseCase.dispose()
        getProfilePicturesUseCase.dispose()
    }

    override fun start(input: Void?) {
        showProgressDialog()
        val useCase = object :
            DefaultObserver<AccountProfile>() {
            // Runs once per emitted profile, so each emission dismisses the dialog and republishes
            // the profile.
            override fun onNext(t: AccountProfile) {
                super.onNext(t)
                dismissProgressDialog()
                setAccountInfo(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissProgressDialog()
            }
        }

        getAccountProfileUseCase.execute(
            useCase, GetAccountProfileUseCase.Params.createQuery()
        )
    }

    fun getProfilePictures(){
        showProgressDialog(0)
        getProfilePicturesUseCase.execute(
            object:DefaultSingleObserver<List<String>>(){
                override fun onSuccess(response:List<String>){
                    super.onSuccess(response)
                    dismissProgressDialog()
                    setProfilePictures(response)
                }

                override fun onError(e:Throwable){
                    super.onError(e)
                    dismissProgressDialog()
                    // A failure becomes a toast whose text ErrorUtil builds from the error and the
                    // PROFILE_PICTURES key.
                    showToast(ErrorUtil.getErrorMessage((e), "PROFILE_PICTURES"))
                }
            },
            GetProfilePicturesUseCase.Params.createQuery(GetProfilePicturesRequestModel())
        )
    }

    private fun setAccountInfo(accountProfile: AccountProfile) {
        this.accountProfile.set(accountProfile)
        // ObservableField.set notifies only when the value changes, so notifyChange forces
        // bindings to refresh even when the same instance is set again.
        this.accountProfile.notifyChange()
        // postValue can be called from background threads; if several posts arrive before
        // dispatch, observers see only the last one.
        this.accountProfileLD.postValue(accountProfile)
    }

    private fun setProfilePictures(profilePictures: List<String>) {
        this.profilePicturesLD.postValue(profilePictures)
    }
}
