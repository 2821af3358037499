package com.welvilor.campfire.ca.tools

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays short sound effects from res/raw.
 */
object AudioHelper {

    /**
     * Plays the sound once and releases the player when it ends. Does nothing when the sound can't
     * be loaded.
     */
    fun playSound(context: Context, @RawRes id: Int) {
        MediaPlayer.create(context, id)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
