/*
 * Starts the app and builds the onboarding screen, which in this seeded state must show the end
 * notice in place of the usual button row. Clicking the menu button must then start the web view
 * screen, with its title and address passed as intent extras.
 */
package com.welvilor.campfire.ca.activities

import android.view.View
import android.widget.Button
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Past the end of service, onboarding shows the end notice, and its buttons open the brand's pages. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {

    @Test
    fun endNoticeOpensTheMenuPage() {
        TestApp.start()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_end_notice).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_button).visibility)

        activity.findViewById<Button>(R.id.button_menu).performClick()
        // Robolectric records started activities instead of running them, so the intent is taken
        // from the shadow and checked by its target class and extras.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("Menu", next.getStringExtra("web_view_title"))
        assertEquals("https://app.brand.example/menu", next.getStringExtra("web_view_url"))
    }
}
