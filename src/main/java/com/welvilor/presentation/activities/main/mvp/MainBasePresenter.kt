/*
 * Runs three independent use cases for the main screen: a version check, a location upload and a
 * reward-code submission. Only the version check reports back to the view, and only when
 * verifyVersion decides an update is required. The location and reward-code calls use empty
 * observers, so their results and errors never reach the view. All three use cases are disposed
 * together when the view detaches.
 */
package com.welvilor.presentation.activities.main.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.member.SendLocationRequestModel
import com.welvilor.domain.api.request.reward.RewardCodeRequestModel
import com.welvilor.domain.api.request.version.VersionRequestModel
import com.welvilor.domain.entities.app.Version
import com.welvilor.domain.usecases.app.GetVersionUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.member.SendLocationUseCase
import com.welvilor.domain.usecases.member.SubmitRewardCodeUseCase
import com.welvilor.presentation.base.Presenter
import java.util.Calendar

abstract class MainBasePresenter(private val getVersionUseCase: GetVersionUseCase,
                                 private val sendLocationUseCase: SendLocationUseCase,
                                 private val submitRewardCodeUseCase: SubmitRewardCodeUseCase) : Presenter<MainView>() {
    override fun onDetachView() {
        super.onDetachView()

        // These are disposed together on detach, so an upload or code submission still in flight
        // is disposed along with the version check.
        getVersionUseCase.dispose()
        sendLocationUseCase.dispose()
        submitRewardCodeUseCase.dispose()
    }

    /**
     * Check version in the backend.
     * @param currentVersion Current app version.
     */
    fun checkVersion(currentVersion: Int) {
        Logger.i("Getting version")

        // The same currentVersion is sent to the backend and later compared against the returned
        // latestVersion.
        val versionRequestModel = VersionRequestModel(currentVersion)

        getVersionUseCase.execute(
            object : DefaultSingleObserver<Version>() {
                // Only success is overridden, so a failed version check gets no view callback or
                // loading indicator here.
                override fun onSuccess(version: Version) {
                    super.onSuccess(version)

                    verifyVersion(version, currentVersion)
                }
            },
            GetVersionUseCase.Params.createQuery(versionRequestModel)
        )
    }

    /**
     * Send user's location.
     */
    fun sendLocation(model: SendLocationRequestModel) {
        Logger.i("Sending location")

        // The empty observer leaves completion and errors to DefaultObserver's own handling.
        sendLocationUseCase.execute(
            object : DefaultObserver<Void>() {},
            SendLocationUseCase.Params.createQuery(model)
        )
    }

    /**
     * Submits without any view feedback, like sendLocation; success and failure both stay at
     * DefaultObserver's own handling.
     */
    fun submitRewardCode(model: RewardCodeRequestModel) {
        Logger.i("Submitting reward code")

        submitRewardCodeUseCase.execute(
            object : DefaultObserver<Void>() {},
            SubmitRewardCodeUseCase.Params.createQuery(model)
        )
    }

    /**
     * Verify the version.
     * @param version Version.
     * @param currentVersion Current app version.
     */
    private fun verifyVersion(version: Version,
                              currentVersion: Int) {
        Logger.i("Verifying version")

        // The update is necessary if the update is mandatory, the current version is older than the latest version,
        // and the latest version is effective at the current time (or has no effective date).
        val requiredUpdate = (
                version.mandatory
                        && version.latestVersion?.let { currentVersion < it } ?: false
                        && version.effectiveDate?.let { Calendar.getInstance().timeInMillis >= it } ?: true
                )
        Logger.i("Required update: $requiredUpdate")

        if (requiredUpdate) {
            view?.showUpdateDialog()
        }
    }
}
