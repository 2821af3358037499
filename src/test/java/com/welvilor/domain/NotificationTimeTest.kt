/*
 * Checks the age text that Notification.formatDate gives under a Robolectric application context.
 * It builds notifications whose created date lies a set number of minutes before the current time
 * and compares the text for each.
 */
package com.welvilor.domain

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.welvilor.domain.entities.notification.Notification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application

/** The inbox shows each notification's age in buckets, rounded up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationTimeTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun notificationAt(createdDate: Long?) = Notification(1L, null, null, null, null, null, null,
            createdDate, null, null, null, true, null, null, null)

    /**
     * Minutes are turned into milliseconds before subtracting them from now; for example, 20
     * minutes gives a date 1,200,000 ms in the past.
     */
    private fun ago(minutes: Long) = notificationAt(System.currentTimeMillis() - minutes * 60 * 1000L).formatDate(context)

    @Test
    fun ageIsRoundedUpToItsBucket() {
        assertEquals("Just now", ago(10))
        assertEquals("30 minutes ago", ago(20))
        assertEquals("45 minutes ago", ago(40))
        assertEquals("1 hour ago", ago(50))
        // A notification with no created date is expected to read as the newest bucket.
        assertEquals("Just now", notificationAt(null).formatDate(context))
    }
}
