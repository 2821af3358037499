/*
 * View contract for showing fetched MGM info or reporting why the fetch failed.
 */
package com.welvilor.presentation.activities.invite_friends.mvp

import com.welvilor.domain.entities.member.MgmInfo
import com.welvilor.presentation.base.View

interface InviteFriendsBaseView : View {
    fun populateMgmInfo(mgmInfo: MgmInfo)
    fun showGetMgmInfoFailed(error: Throwable)
}
