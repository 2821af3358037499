/*
 * Adds nothing to InviteFriendsBaseView; the base presenter is typed against it.
 */
package com.welvilor.presentation.activities.invite_friends.mvp

interface InviteFriendsView : InviteFriendsBaseView
