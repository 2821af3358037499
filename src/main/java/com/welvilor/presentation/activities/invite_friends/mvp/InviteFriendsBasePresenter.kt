/*
 * Fetches the member's MGM info through a use case and reports the outcome to the attached view. A
 * call shows a wait indicator, runs the use case, and on either result hides the indicator before
 * passing on the data or the error. Every view call is null-safe, so callbacks that arrive with no
 * view attached do nothing. The use case is disposed when the view detaches.
 */
package com.welvilor.presentation.activities.invite_friends.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.entities.member.MgmInfo
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.member.GetMgmInfoCodeUseCase
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class InviteFriendsBasePresenter(private val getMgmInfoCodeUseCase: GetMgmInfoCodeUseCase) : Presenter<InviteFriendsView>() {
    override fun onDetachView() {
        super.onDetachView()
        // Disposal is tied to detach, so a request started for one view is not left running after
        // that view goes away.
        getMgmInfoCodeUseCase.dispose()
    }

    /**
     * Get MGM information for the user.
     */
    fun getMgmInfo() {
        Logger.i("Getting MGM info")

        view?.setLoadingIndicator(true, R.string.prompt_please_wait)
        getMgmInfoCodeUseCase.execute(
            object : DefaultObserver<MgmInfo>() {
                override fun onNext(mgmInfo: MgmInfo) {
                    super.onNext(mgmInfo)

                    // The indicator is hidden first on both paths, so it never stays up after a
                    // result.
                    view?.setLoadingIndicator(false)
                    view?.populateMgmInfo(mgmInfo)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)

                    view?.setLoadingIndicator(false)
                    view?.showGetMgmInfoFailed(error)
                }
            },
            GetMgmInfoCodeUseCase.Params.createQuery()
        )
    }
}
