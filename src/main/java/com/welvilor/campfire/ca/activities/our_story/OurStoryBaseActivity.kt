/*
 * Abstract base for the our-story screen. It builds the activity's DI component and supplies the
 * layout and toolbar. In init it binds each of four social icons to an abstract navigate method
 * that the subclass implements. Up navigation does not open a parent; it simply closes the screen.
 */
package com.welvilor.campfire.ca.activities.our_story

import android.content.Intent

import androidx.appcompat.widget.Toolbar

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule

import io.github.calmenix.library.kotlin.findColor

import kotlinx.android.synthetic.main.activity_our_story.*

abstract class OurStoryBaseActivity: CustomBaseAppCompatActivity() {

    abstract fun navigateToFacebook()

    abstract fun navigateToTwitter()

    abstract fun navigateToYoutube()

    abstract fun navigateToInstagram()

    // The cast requires the application to be Welvilor; any other application class throws
    // here.
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent
            .builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    // Calling finish() and returning null means no parent activity is launched, so up just closes
    // this screen.
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun getResLayout(): Int = R.layout.activity_our_story

    override fun getToolbar(): Toolbar = toolbar

    // Subclasses that override init must call super, otherwise these toolbar colours and click
    // listeners are never set.
    override fun init() {
        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        image_view_facebook.setOnClickListener { navigateToFacebook() }
        image_view_twitter.setOnClickListener { navigateToTwitter() }
        image_view_youtube.setOnClickListener { navigateToYoutube() }
        image_view_instagram.setOnClickListener { navigateToInstagram() }
    }

    override fun requiredDisplayHomeAsUp(): Boolean = true

}
