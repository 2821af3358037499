/*
 * Records user-facing events in Firebase Analytics and also passes them to AnalyticsService. Each
 * public log method picks a fixed cf_ event name and, where needed, string parameters. It then
 * calls the private logEvent, which sends the same name and map to both Firebase and the service.
 * logUserId tags Firebase Analytics and Crashlytics with the user, while logScreen reports a
 * screen_view to Firebase only.
 */
package com.welvilor.campfire.ca.managers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.welvilor.campfire.ca.services.AnalyticsService

class AnalyticsManager(
    private val service: AnalyticsService,
    private val firebaseAnalytics: FirebaseAnalytics
) {

    companion object {
        private const val USER_MLU = "cf_user_mlu"

        const val APP_LAUNCH = "cf_app_launch"
        const val WHATS_NEW_CLICK = "cf_whats_new_click"
        const val HIGHLIGHT_LEARN_MORE_CLICK = "cf_highlight_learn_more_click"
        const val HIGHLIGHT_VIEW_DURATION = "cf_highlight_view_duration"
        const val DURATION = "duration"
        const val INVITE_FRIENDS_SHARE_CLICK = "cf_invite_friends_share_click"
        const val NOTIFICATION_CLICK = "cf_notification_click"
        const val NOTIFICATION_RECEIVE = "cf_notification_receive"
        const val ID = "id"
    }

    /**
     * A null mlu is passed straight to setUserProperty, while Crashlytics receives the literal
     * NO_UID in its place.
     */
    fun logUserId(mlu: String?) {
        firebaseAnalytics.setUserProperty(USER_MLU, mlu)
        Firebase.crashlytics.setUserId(mlu ?: "NO_UID")
    }

    /**
     * Goes through the Firebase.analytics singleton rather than the injected instance and never
     * reaches AnalyticsService, so screen views are not handed to the service.
     */
    fun logScreen(screen: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screen)
        Firebase.analytics.logEvent("screen_view", bundle)
    }

    /**
     * Without params, Firebase and the service both get null: no Bundle is built and the service
     * sees a null map. Values must already be strings, so callers convert numbers first;
     * logHighlightViewDuration("h1", 4500) yields a bundle of id=h1 and duration=4500.
     */
    private fun logEvent(eventName: String, params: Map<String, String>? = null) {
        val bundle = params?.let {
            val output = Bundle()
            params.map {
                output.putString(it.key, it.value)
            }
            output
        }

        firebaseAnalytics.logEvent(eventName, bundle)
        service.saveAnalytics(eventName, params)
    }

    fun logNotificationReceive() {
        logEvent(NOTIFICATION_RECEIVE)
    }

    fun logNotificationClick() {
        logEvent(NOTIFICATION_CLICK)
    }

    fun logInviteFriendsShareClick() {
        logEvent(INVITE_FRIENDS_SHARE_CLICK)
    }

    fun logHighlightLearnMoreClick(id: String) {
        logEvent(
            HIGHLIGHT_LEARN_MORE_CLICK,
            mapOf(
                ID to id
            )
        )
    }

    fun logHighlightViewDuration(id: String, duration: Long) {
        logEvent(
            HIGHLIGHT_VIEW_DURATION,
            mapOf(
                ID to id,
                DURATION to duration.toString()
            )
        )
    }

    fun logWhatsNewClick() {
        logEvent(WHATS_NEW_CLICK)
    }

    fun logAppLaunch() {
        logEvent(APP_LAUNCH)
    }
}
