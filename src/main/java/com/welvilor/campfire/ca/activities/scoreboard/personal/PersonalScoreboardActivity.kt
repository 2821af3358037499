/*
 * Shows one member's scoreboard entries for a game and links to the public scoreboard for the same
 * game. The game id comes from the launching intent's "gameHashId" extra. It starts the view
 * model's loads and is passed on when the public scoreboard is opened. Entries reach the list
 * through the "populateMemberEntry" binding adapter, which feeds the adapter that
 * setupRecyclerView installs. A LiveData observer separately fixes the list height once it holds
 * more than three entries.
 */
package com.welvilor.campfire.ca.activities.scoreboard.personal

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.scoreboard.all.PublicScoreboardActivity
import com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel.PersonalScoreboardViewModel
import com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel.PersonalScoreboardViewModelFactory
import com.welvilor.campfire.ca.adapters.PersonalScoreboardAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry
import io.github.calmenix.library.kotlin.findColor
import javax.inject.Inject

class PersonalScoreboardActivity : CustomLifecycleActivity<PersonalScoreboardViewModel>() {

    @Inject
    lateinit var factory: PersonalScoreboardViewModelFactory

    private val recyclerView by lazy { findViewById<View>(R.id.recycler_view_record) as? RecyclerView }
    private lateinit var gameHashId: String

    companion object {
        /**
         * Binding adapter for the "populateMemberEntry" attribute. A null list is ignored, so the
         * rows already shown stay in place. Items are set only when the view's adapter is a
         * PersonalScoreboardAdapter, as installed by setupRecyclerView; any other adapter, or
         * none, means nothing happens.
         */
        @BindingAdapter("populateMemberEntry")
        @JvmStatic
        fun populateMemberEntry(view: RecyclerView, listLeaderboard: List<SpicyMemberEntry>?) {
            if (listLeaderboard != null) {
                val personalScoreboardAdapter = view.adapter as? PersonalScoreboardAdapter

                personalScoreboardAdapter?.setItems(listLeaderboard)
            }
        }
    }

    override fun initInjection() {
        super.initInjection()

        // Fills the injected factory, which setupViewModel needs before it can create the view
        // model.
        component?.inject(this)
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun init() {
        // The `also` block starts both view model requests with the same id that is kept for the
        // public scoreboard button.
        gameHashId = intent.getStringExtra("gameHashId").also { getViewModel().start(SpicyGameHashIdRequestModel(it)) }

        findViewById<Toolbar>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar).setTitleTextColor(findColor(R.color.colorToolbarContent))
        setupRecyclerView()

        // Opens the public scoreboard for the same game, passing the id under the same
        // "gameHashId" key this screen reads.
        findViewById<View>(R.id.text_view_public).setOnClickListener {
            val intent = Intent(this@PersonalScoreboardActivity, PublicScoreboardActivity::class.java)
            intent.putExtra("gameHashId", gameHashId)
            startActivity(intent)
        }
    }

    override fun setupViewModel(): PersonalScoreboardViewModel {
        return ViewModelProviders.of(this, factory).get(PersonalScoreboardViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        getViewModel().listMemberEntryLiveData.observe(this, Observer {
            // Lists of three or fewer entries keep the layout's own height. Longer lists get a
            // fixed height of 400 times the screen density, truncated to a whole number, in
            // pixels; a density of 2.75 gives 400 * 2 = 800 pixels.
            if (it.size > 3) {
                recyclerView!!.layoutParams.height = 400 * resources.displayMetrics.density.toInt()
            }
        })
    }

    override fun getSupportParentActivityIntent(): Intent? {
        // Finishing here closes this screen when Up is pressed, whatever intent the superclass
        // then returns.
        this.finish()
        return super.getSupportParentActivityIntent()
    }

    private fun setupRecyclerView() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = PersonalScoreboardAdapter(context)
            // A vertical list whose rows come from PersonalScoreboardAdapter, filled later through
            // populateMemberEntry.
            isNestedScrollingEnabled = true
        }
    }

    override fun getToolbar(): Toolbar? {
        return findViewById<Toolbar>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar)
    }

    override fun getResLayout(): Int {
        return R.layout.activity_personal_scoreboard
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }
}
