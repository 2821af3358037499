/*
 * Shows the public leaderboard for one game identified by the "gameHashId" intent extra. Injection
 * supplies the factory that setupViewModel uses, and init passes the hash id to the view model and
 * then sets up the ranking list. Leaderboard lists reach the list through the
 * "populateLeaderboard" data-binding adapter, which forwards them to the PublicScoreboardAdapter.
 */
package com.welvilor.campfire.ca.activities.scoreboard.all

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel.PublicScoreboardViewModel
import com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel.PublicScoreboardViewModelFactory
import com.welvilor.campfire.ca.adapters.PublicScoreboardAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard

import io.github.calmenix.library.kotlin.findColor

import javax.inject.Inject

class PublicScoreboardActivity : CustomLifecycleActivity<PublicScoreboardViewModel>() {

    @Inject
    lateinit var factory: PublicScoreboardViewModelFactory

    /**
     * Assigned in init from the intent extra; reading it before init throws.
     */
    lateinit var gameHashId: String

    companion object {
        /**
         * A null list is ignored, and the list is only set when the RecyclerView already holds a
         * PublicScoreboardAdapter, so setupRecyclerView must have run first.
         */
        @JvmStatic
        @BindingAdapter("populateLeaderboard")
        fun populateLeaderboard(recyclerView: RecyclerView, listLeaderboard: List<SpicyLeaderboard>?) {
            listLeaderboard?.let {
                (recyclerView.adapter as? PublicScoreboardAdapter)?.setItems(it)
            }
        }
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
                .appComponent((application as Welvilor).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    override fun getResLayout(): Int {
        return R.layout.activity_public_scoreboard
    }

    override fun init() {
        // The view model is started with the hash id before the toolbar and list are set up.
        intent.getStringExtra("gameHashId").let {
            viewModel.start(SpicyGameHashIdRequestModel(it))
            gameHashId = it
        }

        getToolbar().setTitleTextColor(findColor(R.color.colorToolbarContent))

        setupRecyclerView()
    }

    override fun setupViewModelObserver() {

    }

    override fun setupViewModel(): PublicScoreboardViewModel {
        // Uses the injected factory, so initInjection must run before this; ViewModelProviders
        // keeps one instance per activity across configuration changes.
        return ViewModelProviders.of(this, factory)[PublicScoreboardViewModel::class.java]
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun getToolbar(): Toolbar {
        return findViewById(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getSupportParentActivityIntent(): Intent? {
        // Finishes this screen, then still returns the superclass's parent intent.
        finish()
        return super.getSupportParentActivityIntent()
    }

    private fun setupRecyclerView() {
        // Vertical list with nested scrolling turned off, backed by a new PublicScoreboardAdapter
        // that the binding adapter fills later.
        with(findViewById<RecyclerView>(R.id.recycler_view_ranking)) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = PublicScoreboardAdapter(context)
            isNestedScrollingEnabled = false
        }
    }
}
