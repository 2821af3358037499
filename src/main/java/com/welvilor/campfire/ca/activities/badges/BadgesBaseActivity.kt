/*
 * Shows the user's badges in a four-column grid and opens a badge's details on a single tap. The
 * view model comes from ViewModelProviders with the injected factory, and init wires the
 * RecyclerView and its BadgesAdapter before starting the view model. New lists reach the grid only
 * through the data-binding adapter populateMyBadges, which hands them to whatever BadgesAdapter
 * the RecyclerView holds at that moment.
 */
package com.welvilor.campfire.ca.activities.badges

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.badges.viewmodel.BadgesViewModel
import com.welvilor.campfire.ca.activities.badges.viewmodel.BadgesViewModelFactory
import com.welvilor.campfire.ca.activities.main.navigation.MainNavigation
import com.welvilor.campfire.ca.adapters.BadgesAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.domain.entities.badge.Badges

import org.jetbrains.anko.find

import javax.inject.Inject

abstract class BadgesBaseActivity : CustomLifecycleActivity<BadgesViewModel>(), BadgesAdapter.OnGestureDetectedListener {

    companion object {
        @JvmStatic
        @BindingAdapter("populateMyBadges")
        fun populateMyBadges(recyclerView: RecyclerView, badges: List<Badges>?) {
            // A null list is ignored, and so is any list that arrives while the RecyclerView has
            // no BadgesAdapter, because the safe cast then yields null.
            badges?.let {
                (recyclerView.adapter as? BadgesAdapter)?.setItems(it)
            }
        }
    }

    /**
     * Casts the application to Welvilor to reach its app component. Any other Application type
     * throws here.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
                .appComponent((application as Welvilor).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    /**
     * Both fields are filled only when a subclass injects itself, as BadgesActivity does; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var factory: BadgesViewModelFactory
    @Inject lateinit var navigation: MainNavigation

    override fun getResLayout(): Int = R.layout.activity_badges

    override fun requiredDisplayHomeAsUp(): Boolean = true

    /**
     * The toolbar id is taken from a different R class than the layout and recycler ids.
     */
    override fun getToolbar(): Toolbar = find<Toolbar>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar)

    /**
     * The adapter must exist before start(), or a list delivered straight away would be dropped by
     * populateMyBadges.
     */
    override fun init() {
        setupRecyclerView()

        viewModel.start()
    }

    override fun setupViewModel(): BadgesViewModel {
        return ViewModelProviders.of(this, factory).get(BadgesViewModel::class.java)
    }

    override fun setupViewModelObserver() {
    }

    /**
     * Only the badge id is forwarded; the tapped view is not used.
     */
    override fun onSingleTap(reference: View, badgeId: String) {
        navigation.navigateToBadgeDetails(this, badgeId)
    }

    /**
     * The activity finishes itself whenever the parent intent is requested, so navigating up also
     * removes this screen.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return super.getSupportParentActivityIntent()
    }

    /*************************************************************
     *                  Private Function(s)
     *************************************************************/

    private fun setupRecyclerView() {
        // The activity implements the adapter's gesture listener and is passed in twice, once as
        // the context.
        val adapter = BadgesAdapter(this, R.layout.view_badge_with_tick, this)
        find<RecyclerView>(R.id.recycler_view_badges).apply {
            layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }
    }
}
