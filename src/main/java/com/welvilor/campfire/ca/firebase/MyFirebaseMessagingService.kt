/*
 * Receives Firebase Cloud Messaging callbacks: incoming message data goes to the notification
 * manager, and refreshed tokens are saved through the FCM manager's service. Both managers come
 * from the application's component. They are fetched in onCreate, and fetched again when the
 * application reports that its component is ready. onNewToken fetches them itself before using
 * them.
 */
package com.welvilor.campfire.ca.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.managers.FcmManager
import com.welvilor.campfire.ca.managers.NotificationManager

class MyFirebaseMessagingService : FirebaseMessagingService(),
    Welvilor.OnAppComponentIntializedListener {

    private lateinit var notificationManager: NotificationManager
    private lateinit var fcmManager: FcmManager

    override fun onCreate() {
        super.onCreate()

        (application as Welvilor)
            .setOnAppComponentIntializedListener(this)

        setupInstance()
    }

    override fun onAppComponentInitialized() {
        setupInstance()
    }

    override fun onNewToken(token: String) {
        Logger.d("Refreshed token: $token")

        notificationManager = (application as Welvilor)
            .appComponent.notificationManager()
        fcmManager = (application as Welvilor)
            .appComponent.fcmManager()

        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("From: ${remoteMessage.from}")
        Logger.d("Notification Message Body: ${remoteMessage.data}")

        // Relies on a manager having been assigned earlier; reading an unassigned lateinit field
        // throws UninitializedPropertyAccessException.
        notificationManager.receiveNotification(application, remoteMessage.data)
    }

    private fun setupInstance() {
        notificationManager = (application as Welvilor).appComponent.notificationManager()
        fcmManager = (application as Welvilor).appComponent.fcmManager()
    }

    private fun sendRegistrationToServer(token: String?) {
        // A null token is ignored and nothing is saved.
        if (token != null) fcmManager.service.saveFcmToken(token)
    }
}
