/*
 * Injectable concrete presenter that only forwards its use case to InviteFriendsBasePresenter.
 */
package com.welvilor.presentation.activities.invite_friends.mvp

import com.welvilor.domain.usecases.member.GetMgmInfoCodeUseCase
import javax.inject.Inject

class InviteFriendsPresenter @Inject internal constructor(getMgmInfoCodeUseCase: GetMgmInfoCodeUseCase) : InviteFriendsBasePresenter(getMgmInfoCodeUseCase)
