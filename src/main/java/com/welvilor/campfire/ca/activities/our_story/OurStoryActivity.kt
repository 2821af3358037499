/*
 * Concrete our-story screen. It fills the base class's four abstract social-network hooks with
 * AppSchemeOpener calls, and it adds the formatted story text after the base setup has run.
 * Because the base init already binds each icon click to its hook, this class only decides where
 * each icon leads.
 */
package com.welvilor.campfire.ca.activities.our_story

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.tools.AppSchemeOpener

import io.github.calmenix.library.kotlin.formatToSpanned

import kotlinx.android.synthetic.main.activity_our_story.*

import org.jetbrains.anko.intentFor

class OurStoryActivity : OurStoryBaseActivity() {

    override fun initInjection() {
        super.initInjection()

        // Injection runs after the base initInjection; if component is null, the safe call skips
        // injection entirely.
        component?.inject(this)
    }

    override fun navigateToFacebook() {
        AppSchemeOpener.openFacebookPage(this, "1234567890", "examplepage")
    }

    override fun navigateToTwitter() {
        AppSchemeOpener.openTwitterPage(this, "examplepage", "examplepage")
    }

    override fun navigateToYoutube() {
        AppSchemeOpener.openYoutubePage(this, "examplepage", "examplepage")
    }

    override fun navigateToInstagram() {
        AppSchemeOpener.openInstagramPage(this, "examplepage", "examplepage")
    }

    /**
     * Extends the base init, which sets up the toolbar and icons, with the story text.
     */
    override fun init() {
        super.init()
        text_view_line_one.apply {
            text = getString(R.string.prompt_our_story_line_one).formatToSpanned()
            // Without LinkMovementMethod, links in the spanned text would be shown but would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = context.intentFor<OurStoryActivity>()
    }

}
