/*
 * Loads the user's badges through GetBadgesUseCase and publishes them in an observable field for
 * data binding. start() triggers the load, which runs only when the SHOW_BADGES build flag is on.
 * A progress dialog stays up until the use case emits a list or fails. onCleared then disposes the
 * use case.
 */
package com.welvilor.campfire.ca.activities.badges.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.welvilor.campfire.ca.BuildConfig
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.entities.badge.Badges
import com.welvilor.domain.usecases.badge.GetBadgesUseCase
import com.welvilor.domain.usecases.base.DefaultObserver

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class BadgesBaseViewModel(application: Application, private val getBadgesUseCase: GetBadgesUseCase)
    : BaseAndroidViewModel<String>(application) {

    /**
     * Holds null until the first list arrives, and keeps its previous value after a failed load.
     */
    val myBadges = ObservableField<List<Badges>>()

    /**
     * The argument is ignored, so every call reloads the same query.
     */
    override fun start(args: String?) {
        loadMyBadges()
    }

    override fun onCleared() {
        super.onCleared()

        getBadgesUseCase.dispose()
    }

    /*************************************************************
     *                  Private Function(s)
     *************************************************************/
    private fun loadMyBadges() {
        // With the flag off, nothing runs: no dialog is shown and myBadges stays null.
        if (BuildConfig.SHOW_BADGES) {
            showProgressDialog()
            getBadgesUseCase.execute(object : DefaultObserver<List<Badges>>() {

                override fun onNext(value: List<Badges>) {
                    super.onNext(value)

                    setIsLoading(false)
                    dismissProgressDialog()

                    setMyBadges(value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)

                    setIsLoading(false)
                    dismissProgressDialog()
                    // Only a toast is shown, and the current list is left as it was.
                    showToast(ErrorUtil.getErrorMessage(error, "MY_BADGES"))
                }

            }, GetBadgesUseCase.Params.createQuery())
        }
    }

    private fun setMyBadges(badges: List<Badges>) {
        this.myBadges.set(badges)
        // set notifies listeners only when the value changes, so notifyChange also refreshes bound
        // views when the same list instance is set again.
        this.myBadges.notifyChange()
    }
}
