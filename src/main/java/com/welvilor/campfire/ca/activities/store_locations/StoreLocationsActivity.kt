/*
 * Shows the store locations screen on top of CustomBaseAppCompatActivity, which calls back for the
 * layout, toolbar, injection component and setup. It builds its own Dagger component from the
 * application's app component, tints the toolbar title in init, and closes itself on Up rather
 * than opening a parent screen. Other screens open it through newIntent.
 */
package com.welvilor.campfire.ca.activities.store_locations

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.lazyThreadSafetyNone
import org.jetbrains.anko.internals.AnkoInternals

class StoreLocationsActivity : CustomBaseAppCompatActivity() {

    private var phoneNumber: String? = null

    /**
     * The toolbar is looked up once, on first access, and cached; findViewById only finds it after
     * the layout is set.
     */
    private val toolBar by lazyThreadSafetyNone { findViewById<Toolbar>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) }

    override fun getSupportParentActivityIntent(): Intent? {
        // Finishing here and returning null means the Up button just closes this screen and starts
        // no parent activity.
        finish()
        return null
    }

    /**
     * The cast throws unless the application is Welvilor.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun initInjection() {
        super.initInjection()
        // If the component is null, the safe call skips injection.
        component?.inject(this)
    }

    override fun getToolbar(): Toolbar? {
        return toolBar
    }

    override fun init() {
        toolBar.setTitleTextColor(findColor(R.color.colorToolbarContent))
    }

    override fun getResLayout(): Int {
        return R.layout.activity_store_locations
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    companion object {

        fun newIntent(context: Context): Intent {
            // No extras are added, so the screen takes no arguments.
            return AnkoInternals.createIntent(context, StoreLocationsActivity::class.java, emptyArray())
        }
    }
}
