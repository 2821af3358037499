/*
 * Turns FCM data messages into in-app refreshes, system notifications, and navigation once a
 * notification is tapped. receiveNotification either posts the data on EventBus and refreshes the
 * main activity when an activity is visible, or builds a notification whose tap opens MainActivity
 * with the pn_* extras copied by generateMainIntent. On that launch, launchFromNotification reads
 * the extras back into a Payload that callers fetch with getPayload and clear with removePayload.
 * generateIntent instead maps a raw data map straight to an activity intent or to tab switches on
 * the main activity. Both tap paths log a click and mark the notification viewed through the
 * service when it carries an id.
 */
package com.welvilor.campfire.ca.managers

import android.app.Application
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.main.MainBaseActivity
import com.welvilor.campfire.ca.activities.point_history.PointHistoryActivity
import com.welvilor.campfire.ca.activities.quest.QuestActivity
import com.welvilor.campfire.ca.activities.receipt_details.ReceiptDetailsActivity
import com.welvilor.campfire.ca.services.NotificationService
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.gotoWebView
import com.welvilor.domain.eventbus.Action
import com.welvilor.domain.eventbus.NotificationFcm

import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import io.github.calmenix.library.kotlin.redirectTo

import org.greenrobot.eventbus.EventBus

/**
 * The system notification manager defaults to the one from ErrorUtil.context, and passing one in
 * replaces it. The same instance creates the channel in init and posts every notification.
 */
class NotificationManager(
    val service: NotificationService,
    private val analyticsManager: AnalyticsManager,
    private var notificationManager: android.app.NotificationManager =
        ErrorUtil.context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as android.app.NotificationManager
) {

    /**
     * These keys serve both as FCM data map keys and as intent extra names. generateMainIntent
     * writes the extras under these names and launchFromNotification reads them back, so renaming
     * one key on a single side breaks the round trip.
     */
    companion object {
        const val FCM_CATEGORY = "pn_category"
        const val FCM_TITLE = "pn_title"
        const val FCM_ITEM_ID = "pn_item_id"
        const val FCM_NOTIFICATION_ID = "pn_notification_id"
        const val FCM_BODY = "pn_body"
        const val FCM_PHOTO_URL = "pn_photo_url"
        const val FCM_ON_CLICK = "on_click"
        const val FCM_ADDITIONAL_INFO = "pn_additional_info"
    }


    /**
     * Gson fills this from the JSON string under pn_additional_info. The SerializedName values are
     * the JSON field names, so the Kotlin property names can change without affecting parsing.
     */
    inner class AdditionalInfo {

        @SerializedName("android_url")
        val androidUrl: String? = null

        @SerializedName("fallback_url")
        val fallbackUrl: String? = null

        @SerializedName("package_name")
        val packageName: String? = null
    }

    /**
     * Navigation target built by launchFromNotification. title and args are fixed by the
     * constructor chosen, while id and additionalInfo are filled in afterwards from the same
     * extras. For example, a PURCHASE tap with item id 42 gives target RECEIPT_DETAILS and args
     * 42.
     */
    inner class Payload {
        val target: String
        var title: String? = null
            private set

        var args: String? = null
            private set

        var id: String? = null

        var additionalInfo: AdditionalInfo? = null

        constructor(target: String) {
            this.target = target
        }

        constructor(target: String, args: String?) {
            this.target = target
            this.args = args
        }

        constructor(target: String, title: String?, args: String?) {
            this.target = target
            this.title = title
            this.args = args
        }
    }

    /**
     * Holds the last target set by launchFromNotification until removePayload clears it. It is not
     * reset before a new launch, so a category that sets no target leaves the earlier value in
     * place.
     */
    private var payload: Payload? = null

    /**
     * On Android O and later the channel must exist before the first notify, so it is created as
     * soon as the manager is constructed.
     */
    init {
        createNotificationChannel()
    }

    fun getPayload(): Payload? {
        return payload
    }

    fun removePayload() {
        payload = null
    }

    /**
     * A null map does nothing, not even the receive log. With an activity on screen, the message
     * is posted as a mutable copy on EventBus and the main activity is refreshed, and no system
     * notification is shown. Otherwise only a system notification is built.
     */
    fun receiveNotification(application: Application, data: Map<String, String>?) {
        data?.let {
            analyticsManager.logNotificationReceive()
            if (Welvilor.isActivityVisible) {
                val welvilorApp = application as? Welvilor
                EventBus.getDefault().post(NotificationFcm(it.toMutableMap()))
                // When the application holds no main activity, only the EventBus post happens.
                welvilorApp?.mainActivity?.let { activity ->
                    refreshContentBasedOnCategory(activity, it)
                }
            } else {
                generateNotification(application, it)
            }
        }
    }

    /**
     * Reads the extras that generateMainIntent put on the MainActivity intent. Nothing happens
     * without pn_category, which generateMainIntent writes only for a logged-in user.
     */
    fun launchFromNotification(intent: Intent) {
        val bundle = intent.extras

        bundle?.getString(FCM_CATEGORY)?.let {
            analyticsManager.logNotificationClick()

            // The id travels as a string and is parsed with toLong, so a non-numeric id throws
            // NumberFormatException out of this method before any payload is set.
            if (bundle.containsKey(FCM_NOTIFICATION_ID)) {
                val notificationId = bundle.getString(FCM_NOTIFICATION_ID)!!
                service.viewNotification(notificationId.toLong())
            }

            // PURCHASE, LINK, MARKETING and POINT set a target only when their extras are present,
            // and HIGHLIGHT never sets one. Any category not listed opens the notification list.
            when (it) {
                "REWARD", "REDEMPTION", "CAMPAIGN_MY_REWARD" -> {
                    payload = Payload("MY_REWARDS")
                }
                "ADJUSTMENT" -> {
                    payload = Payload("POINT_DETAILS")
                }
                "PURCHASE" -> {
                    if (bundle.containsKey(FCM_ITEM_ID)) {
                        payload =
                            Payload("RECEIPT_DETAILS", bundle.getString(FCM_ITEM_ID))
                    }
                }
                "POINT_EXPIRY_7_DAYS", "POINT_EXPIRY_30_DAYS", "POINT_EXPIRY_14_DAYS" -> {
                    payload = Payload("CATALOGUE")
                }
                "LINK", "MARKETING" -> {
                    if (bundle.containsKey(FCM_TITLE) && bundle.containsKey(FCM_ITEM_ID)) {
                        payload = Payload(
                            target = "LINK",
                            title = bundle.getString(FCM_TITLE),
                            args = bundle.getString(FCM_ITEM_ID)
                        )
                    }
                }
                "POINT" -> {
                    if (bundle.containsKey(FCM_ITEM_ID)) {
                        payload =
                            Payload("FEEDBACK", bundle.getString(FCM_ITEM_ID))
                    }
                }
                "QUEST" -> {
                    payload = Payload("QUEST_LISTING")
                }
                "HIGHLIGHT" -> {

                }
                else -> {
                    payload = Payload(target = "NOTIFICATION")
                }
            }

            // The id attaches to whatever payload is held at this point, including one left from
            // an earlier launch. With no payload, the id is dropped.
            if (bundle.containsKey(FCM_NOTIFICATION_ID) && payload != null) {
                payload?.id = bundle.getString(FCM_NOTIFICATION_ID)
            }

            // The safe call means the JSON is still parsed when there is no payload, and the
            // result is then discarded. Malformed JSON throws from Gson.
            if (bundle.containsKey(FCM_ADDITIONAL_INFO)) {
                val additionalInfo = convertToAdditionalInfo(bundle.getString(FCM_ADDITIONAL_INFO))
                Logger.d(additionalInfo)
                payload?.additionalInfo = additionalInfo
            }
        }
    }

    /**
     * Works on the raw data map rather than on intent extras. Categories that switch a
     * main-activity tab or open a link do the work here and return null, while ADJUSTMENT,
     * PURCHASE, POINT and QUEST return an activity intent for the caller to start. Without a
     * category or a user token, it only logs the click and returns null.
     */
    fun generateIntent(application: Application, data: Map<String, String>): Intent? {
        var intent: Intent? = null

        analyticsManager.logNotificationClick()

        data[FCM_CATEGORY]?.let {
            if (UserManager.token != null) {
                val title = data[FCM_TITLE] ?: ""
                val id = data[FCM_ITEM_ID] ?: ""
                val additionalInfo = convertToAdditionalInfo(data[FCM_ADDITIONAL_INFO])

                when (it) {
                    "REWARD", "REDEMPTION", "CAMPAIGN_MY_REWARD" -> {
                        // Other activities are finished so that the main activity's My Rewards tab
                        // ends up on top. The cast requires mainActivity to be a MainBaseActivity.
                        finishAllActivitiesExceptMainActivity()
                        (application as? Welvilor)?.mainActivity?.let { activity ->
                            (activity as MainBaseActivity).switchTabToMyRewards()
                        }
                        (application as? Welvilor)?.mainActivity?.let { activity ->
                            activity.updateMyRewards()
                        }
                    }
                    "ADJUSTMENT" -> {
                        intent =
                            PointHistoryActivity.newIntent(
                                ErrorUtil.context
                            )
                    }
                    "PURCHASE" -> {
                        // An absent item id reaches ReceiptDetailsActivity as an empty string, not
                        // null.
                        intent =
                            ReceiptDetailsActivity.newIntent(
                                ErrorUtil.context,
                                id
                            )
                    }
                    "POINT_EXPIRY_7_DAYS", "POINT_EXPIRY_30_DAYS", "POINT_EXPIRY_14_DAYS" -> {
                        finishAllActivitiesExceptMainActivity()
                        (application as? Welvilor)?.mainActivity?.let { activity ->
                            (activity as MainBaseActivity).switchTabToCatalogue()
                        }
                    }
                    "LINK", "MARKETING" -> {
                        // identifyTypeOfLink starts the redirect or the web view itself and
                        // returns null, so this branch never hands back an intent.
                        intent = identifyTypeOfLink(application, title, id, additionalInfo)
                    }
                    "POINT" -> {
                        intent =
                            FeedbackActivity.newIntent(
                                ErrorUtil.context,
                                id
                            )
                    }
                    "QUEST" -> {
                        intent = QuestActivity.newIntent(ErrorUtil.context)
                    }
                    "HIGHLIGHT" -> {

                    }
                    else -> {
                        finishAllActivitiesExceptMainActivity()
                        (application as? Welvilor)?.mainActivity?.let { activity ->
                            activity.switchTabToNotification()
                        }
                    }
                }

                // This is reached only with both a category and a token, whereas
                // launchFromNotification marks the notification viewed whenever it finds a
                // category.
                if (data.containsKey(FCM_NOTIFICATION_ID)) {
                    val notificationId = data[FCM_NOTIFICATION_ID]!!
                    service.viewNotification(notificationId.toLong())
                }
            }
        }

        return intent
    }

    /**
     * Glide's submit().get() blocks until the image loads, and Glide rejects it on the main
     * thread. A photo that fails to load is printed and the notification is shown as text; any
     * other failure in building it is only printed, and no notification is shown.
     */
    @Suppress("DEPRECATION")
    private fun generateNotification(
        context: Context,
        data: Map<String, String>
    ) {
        val didYouLaunchMeIntent =
            generateMainIntent(context, data)
        // The request code is the current time in milliseconds truncated to Int, so each
        // notification gets its own PendingIntent. With a fixed code, FLAG_UPDATE_CURRENT would
        // overwrite the extras of earlier notifications still on screen.
        val contentIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            didYouLaunchMeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        var photoTarget: FutureTarget<Bitmap>? = null
        try {
            // This time-based id only seeds the builder. setChannelId below replaces it with MBL,
            // the channel made in createNotificationChannel.
            val channelID = System.currentTimeMillis().toString()

            // The sound and priority set here govern only below Android O. From O on, the MBL
            // channel's own sound and importance apply.
            val notificationBuilder = NotificationCompat.Builder(context, channelID)
                .setContentTitle(data[FCM_TITLE] ?: "")
                .setContentText(data[FCM_BODY] ?: "")
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setChannelId("MBL")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.icon_sm else R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher))
                .setSound(Uri.parse("android.resource://" + context.packageName + "/raw/soft_bell"))

            // A missing or empty photo URL, or a photo that fails to load, falls back to expanded
            // text. Otherwise the body becomes the picture's summary.
            val photo = data[FCM_PHOTO_URL]?.takeIf { it.isNotEmpty() }?.let { photoUrl ->
                try {
                    // The target is stored before get, so the finally block can clear it even when
                    // the load throws.
                    Glide.with(context).asBitmap().load(photoUrl).submit().also { photoTarget = it }.get()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (photo == null) {
                notificationBuilder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .setBigContentTitle(data[FCM_TITLE] ?: "")
                        .bigText(data[FCM_BODY] ?: "")
                )
            } else {
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(photo)
                        .setBigContentTitle(data[FCM_TITLE] ?: "")
                        .setSummaryText(data[FCM_BODY] ?: "")
                )
            }

            val notification = notificationBuilder.build()
            // The notify id is also time-based, so each new message adds a notification instead of
            // replacing an earlier one. Two notifications built in the same millisecond would
            // share an id.
            notificationManager.notify(System.currentTimeMillis().toInt(), notification)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Releases the Glide request whether or not notify succeeded. photoTarget stays null
            // when no photo was requested.
            photoTarget?.let { Glide.with(context).clear(it) }
        }
    }

    /**
     * Runs only on Android O and later, where channels exist. Creating a channel whose id already
     * exists does not reset the sound or importance the user may have changed.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            val channel = NotificationChannel(
                "MBL",
                "MBL",
                android.app.NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(
                Uri.parse("android.resource://" + ErrorUtil.context.packageName + "/raw/soft_bell"),
                audioAttributes
            )
            channel.lightColor = Color.BLUE
            channel.description = "Channel for MBL"
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Always returns a MainActivity intent, but copies the pn_* extras only when a user token
     * exists and the data has a category. A logged-out tap therefore just opens MainActivity, and
     * launchFromNotification finds no category. Keys missing from the data are skipped rather than
     * written as null.
     */
    private fun generateMainIntent(
        context: Context,
        data: Map<String, String>
    ): Intent {
        val notificationIntent = MainActivity.newIntent(context)

        if (UserManager.token != null && data.containsKey(FCM_CATEGORY)) {
            notificationIntent.putExtra(FCM_CATEGORY, data[FCM_CATEGORY])
            if (data.containsKey(FCM_TITLE)) {
                notificationIntent.putExtra(FCM_TITLE, data[FCM_TITLE])
            }
            if (data.containsKey(FCM_ITEM_ID)) {
                notificationIntent.putExtra(FCM_ITEM_ID, data[FCM_ITEM_ID])
            }
            if (data.containsKey(FCM_NOTIFICATION_ID)) {
                notificationIntent.putExtra(FCM_NOTIFICATION_ID, data[FCM_NOTIFICATION_ID])
            }
            if (data.containsKey(FCM_ADDITIONAL_INFO)) {
                notificationIntent.putExtra(FCM_ADDITIONAL_INFO, data[FCM_ADDITIONAL_INFO])
            }
        }

        return notificationIntent
    }

    /**
     * Handles messages that arrive while the app is visible. updateNotifications runs for every
     * message, before the token check, and the category then picks which sections to reload;
     * unknown categories reload nothing more. Any exception is recorded to Crashlytics instead of
     * being thrown back to receiveNotification.
     */
    private fun refreshContentBasedOnCategory(
        mainActivity: MainActivity,
        data: Map<String, String>
    ) {
        try {
            // A Looper is prepared only when this thread does not already have one.
            if (Looper.myLooper() == null) Looper.prepare()

            mainActivity.updateNotifications()

            data[FCM_CATEGORY]?.let {
                if (UserManager.token != null) {
                    when (it) {
                        "REWARD",
                        "CAMPAIGN_MY_REWARD" -> {
                            mainActivity.updateMyRewards()
                        }
                        "REDEMPTION" -> {
                            mainActivity.updatePointSummary()
                            mainActivity.updateMyRewards()
                        }
                        "ADJUSTMENT",
                        "POINT_EXPIRED",
                        "POINT" -> {
                            mainActivity.updatePointSummary()
                        }
                        "PURCHASE" -> {
                            mainActivity.updateReceipts()
                        }
                        "QUEST" -> {
                            // Quest screens are refreshed through EventBus rather than through a
                            // MainActivity method.
                            EventBus.getDefault().post(Action("REFRESH_QUESTS"))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Leaves only MainActivity instances from Welvilor.activities running, so a following tab
     * switch on the main activity is what the user sees. An exception stops the loop, leaving
     * later activities open, and is recorded and printed.
     */
    private fun finishAllActivitiesExceptMainActivity() {
        try {
            for (activity in Welvilor.activities) {
                Logger.d(activity)
                if (activity !is MainActivity) {
                    activity.finish()
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Null input gives null. Otherwise Gson parses the JSON, and a JsonSyntaxException from
     * malformed text propagates to the caller.
     */
    private fun convertToAdditionalInfo(data: String?): AdditionalInfo? {
        data?.let {
            return Gson().fromJson(data, object : TypeToken<AdditionalInfo?>() {}.type)
        }

        return null
    }

    /**
     * Opens the link itself and always returns null. When androidUrl and fallbackUrl are both
     * non-blank, it tries redirectTo with packageName, and if that throws, the plain link opens in
     * the web view. Any other case also goes straight to the web view; for example, info with only
     * androidUrl set opens the link in the web view.
     */
    private fun identifyTypeOfLink(
        context: Context,
        title: String?,
        link: String,
        additionalInfo: AdditionalInfo?
    ): Intent? {
        if (isNotNullAndNotBlank(additionalInfo?.androidUrl) && isNotNullAndNotBlank(additionalInfo?.fallbackUrl)) {
            try {
                context.redirectTo(
                    additionalInfo?.androidUrl!!,
                    additionalInfo.fallbackUrl!!,
                    packageName = additionalInfo.packageName
                )
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                gotoWebView(
                    context,
                    link
                )
            }
        } else {
            gotoWebView(
                context,
                link
            )
        }

        return null
    }
}
