package com.welvilor.campfire.ca.tools

import android.content.Context
import io.github.calmenix.library.kotlin.redirectTo

/**
 * Opens the brand's social media pages in their own apps, or in the browser when the app is not
 * installed.
 */
object AppSchemeOpener {

    fun openFacebookPage(context: Context, pageId: String, pageName: String) {
        context.redirectTo("fb://page/$pageId", "https://www.facebook.com/$pageName", packageName = "com.facebook.katana")
    }

    fun openTwitterPage(context: Context, screenName: String, pageName: String) {
        context.redirectTo("twitter://user?screen_name=$screenName", "https://twitter.com/$pageName", packageName = "com.twitter.android")
    }

    fun openYoutubePage(context: Context, channel: String, pageName: String) {
        context.redirectTo("https://www.youtube.com/$channel", "https://www.youtube.com/$pageName", packageName = "com.google.android.youtube")
    }

    /**
     * packageName: the Instagram app to open the profile in (the feed names it); the standard
     * Instagram app when null.
     */
    fun openInstagramPage(context: Context, username: String, pageName: String, packageName: String? = null) {
        context.redirectTo("http://instagram.com/_u/$username", "https://www.instagram.com/$pageName", packageName = packageName ?: "com.instagram.android")
    }
}
