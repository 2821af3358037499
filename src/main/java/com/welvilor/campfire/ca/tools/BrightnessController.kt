package com.welvilor.campfire.ca.tools

import android.app.Activity
import android.view.WindowManager

/**
 * Turns the screen of one activity to full brightness while a code is shown for scanning, and
 * back to what it was.
 */
class BrightnessController(private val activity: Activity) {

    private var previousBrightness: Float? = null

    fun maxBrightness() {
        val attributes = activity.window.attributes
        if (previousBrightness == null) previousBrightness = attributes.screenBrightness
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        activity.window.attributes = attributes
    }

    fun resetBrightness() {
        val attributes = activity.window.attributes
        attributes.screenBrightness = previousBrightness ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        activity.window.attributes = attributes
        previousBrightness = null
    }
}
