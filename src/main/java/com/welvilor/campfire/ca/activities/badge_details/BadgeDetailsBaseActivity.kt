/*
 * Shows one badge's details. On init it reads the badge id from the launch extras and starts the
 * view model with it. An observer on the view model's live data then loads the badge photo and
 * wires the quest button. The Dagger component is built on top of the application's component, and
 * the injected factory must be set before setupViewModel runs. Navigating up finishes this screen.
 */
package com.welvilor.campfire.ca.activities.badge_details

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.badge_details.viewmodel.BadgeDetailsViewModel
import com.welvilor.campfire.ca.activities.badge_details.viewmodel.BadgeDetailsViewModelFactory
import com.welvilor.campfire.ca.activities.main.navigation.MainNavigation
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.util.loadImage

import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.findColor

import javax.inject.Inject

abstract class BadgeDetailsBaseActivity : CustomLifecycleActivity<BadgeDetailsViewModel>() {

    @Inject
    lateinit var factory: BadgeDetailsViewModelFactory

    @Inject
    lateinit var navigation: MainNavigation

    /**
     * This is null when the BADGE_ID extra is absent, and init then starts no load.
     */
    private val badgeId: String? by argument("BADGE_ID")

    // The badge image view comes from the flavour-specific resources
    private val imageViewBadge by lazy { findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.image_view_badge) as? ImageView }
    private val buttonViewQuest by lazy { findViewById<View>(R.id.button_view_quest) }

    override fun getResLayout(): Int = R.layout.activity_badge_details_alt

    override fun instantiateComponent(): ActivityComponent {
        // Built for each activity on top of the application-wide component held by Welvilor.
        return DaggerActivityComponent
                .builder()
                .appComponent((application as Welvilor).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    override fun requiredDisplayHomeAsUp(): Boolean = true

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(findColor(R.color.colorToolbarContent))

        badgeId?.let {
            viewModel.start(it)
        }
    }

    override fun setupViewModel(): BadgeDetailsViewModel {
        // ViewModelProviders keeps one instance for this activity across configuration changes,
        // and the injected factory creates it on first request.
        return ViewModelProviders
                .of(this, factory)
                .get(BadgeDetailsViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        // Each emission may lack a photo or a quest id, and then that part of the screen is left
        // as it was. The image is made visible only once a photo URL arrives.
        viewModel.badgeDetailsLiveData.observe(this, Observer {
            it.photoUrl?.let { photoUrl ->
                imageViewBadge?.let { view ->
                    view.loadImage(photoUrl, true)
                    view.visibility = View.VISIBLE
                }
            }
            it.memberQuestId?.let { memberQuestId ->
                buttonViewQuest?.setOnClickListener {
                    navigation.navigateToQuestDetails(this, memberQuestId)
                }
            }
        })
    }

    override fun getSupportParentActivityIntent(): Intent? {
        // Finishing here closes this screen on up navigation, while the superclass's parent intent
        // is still returned.
        finish()
        return super.getSupportParentActivityIntent()
    }
}
