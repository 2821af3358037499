/*
 * Shows a full-screen list of what's-new entries with a close button. init logs an analytics
 * event, wires the close text view, creates the adapter, attaches it to the recycler view, and
 * then fills it from setWhatsNew. setWhatsNew returns an empty list here and is open for
 * subclasses to supply entries. The system bars are hidden on each resume and restored on pause.
 * Finishing plays a slide animation.
 */
package com.welvilor.campfire.ca.activities.whats_new

import android.os.Build
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.whats_new.navigation.WhatsNewNavigation
import com.welvilor.campfire.ca.adapters.WhatsNewAdapter
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.managers.AnalyticsManager
import com.welvilor.domain.entities.whats_new.WhatsNew

import android.widget.TextView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_whats_new.*

abstract class WhatsNewBaseActivity : CustomBaseAppCompatActivity() {

    // region Instance Variables
    private lateinit var adapter: WhatsNewAdapter
    // endregion


    // region Inject Variables
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var navigation: WhatsNewNavigation
    // endregion


    // region Initialization
    override fun getResLayout() = R.layout.activity_whats_new

    // Casts application to Welvilor to reach its app component, so the app must run with that
    // Application class or the cast throws.
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
                .appComponent((application as Welvilor).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    // The order matters: setupRecyclerView assigns the lateinit adapter that setWhatsNewToAdapter
    // reads. analyticsManager is injected lateinit, so injection must be done before init runs.
    override fun init() {
        analyticsManager.logWhatsNewClick()
        this.setupListener()
        this.setupRecyclerView()
        this.setWhatsNewToAdapter()
    }

    // No toolbar is supplied and no up button is requested; the only way out shown here is the
    // close text view.
    override fun getToolbar(): Toolbar? = null

    override fun requiredDisplayHomeAsUp(): Boolean = false
    // endregion


    // region Setup
    open fun setWhatsNew(): List<WhatsNew> = arrayListOf()

    // Tapping close calls finish, which goes through the override below and its exit animation.
    private fun setupListener() {
        findViewById<TextView>(R.id.text_view_close).setOnClickListener { this.finish() }
    }

    // A vertical LinearLayoutManager is used, since the default orientation applies.
    private fun setupRecyclerView() {
        this.adapter = WhatsNewAdapter(this)

        recycler_view_whats_new.layoutManager = LinearLayoutManager(this)
        recycler_view_whats_new.adapter = this.adapter
    }
    // endregion


    // region Implementation
    // Hides the status and navigation bars
    private fun hideSystemUI() {

        // From KITKAT on, SYSTEM_UI_FLAG_IMMERSIVE is added so the bars stay hidden during touches
        // until the user swipes from an edge. Older versions get the same flags without it.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
            }
            else -> {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
    }

    // Drops the hide flags but keeps the three layout flags, so content stays laid out behind the
    // bars and does not shift when they reappear.
    private fun showSystemUI() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun setWhatsNewToAdapter() {
        // Replaces the adapter's items with whatever setWhatsNew returns; with the default it
        // shows an empty list.
        this.adapter.setItems(this.setWhatsNew())
    }
    // endregion


    // region Override Function
    override fun finish() {
        super.finish()
        // Called right after super.finish so the given animations replace the default activity
        // transition.
        this.overridePendingTransition(R.anim.slide_up_long, R.anim.slide_down_long)
    }

    override fun onResume() {
        super.onResume()
        // Hiding runs on every resume, so coming back to this screen re-enters full screen.
        this.hideSystemUI()
    }

    override fun onPause() {
        // The bars are restored before super.onPause, while this activity's window is still in
        // front.
        this.showSystemUI()
        super.onPause()
    }
    // endregion
}
