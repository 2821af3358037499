package com.welvilor.campfire.ca

import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppManifestTest {

    @Test
    fun applicationStartsAndTheLauncherIsOnboardingUnderTheAppTheme() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Welvilor)

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!
        assertEquals(OnboardingActivity::class.java.name, launcher.className)

        // Every screen brings its own Toolbar, so the theme must not add an action bar.
        val theme = app.packageManager.getActivityInfo(launcher, 0).themeResource
        assertEquals(R.style.AppTheme, theme)
        val attrs = app.obtainStyledAttributes(theme, intArrayOf(androidx.appcompat.R.attr.windowActionBar))
        assertFalse(attrs.getBoolean(0, true))
        attrs.recycle()
    }
}
