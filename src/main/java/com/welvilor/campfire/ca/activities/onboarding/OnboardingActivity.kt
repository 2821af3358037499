/*
 * Onboarding screen used as the launch target: it injects itself, attaches the presenter and adds
 * Menu and Store locations buttons that open web pages in WebViewActivity, on top of the base
 * class's flow.
 */
package com.welvilor.campfire.ca.activities.onboarding

import android.content.Context
import android.content.Intent
import android.widget.Button

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.WebViewActivity

import org.jetbrains.anko.find
import org.jetbrains.anko.internals.AnkoInternals

class OnboardingActivity : OnboardingBaseActivity() {

    companion object {
        /**
         * Sets clear_database to true, the key the base class reads into clearDatabase, so opening
         * this screen wipes the Room tables.
         */
        fun newIntent(context: Context): Intent = AnkoInternals.createIntent(
            context,
            OnboardingActivity::class.java,
            arrayOf("clear_database" to true)
        )
    }

    /**
     * Finishing and returning no parent intent makes Up just close this screen.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun initInjection() {
        super.initInjection()
        // The presenter must be injected before onAttachView, because touching the lateinit field
        // any earlier would throw.
        component?.inject(this)
        presenter.onAttachView(this)
    }

    override fun init() {
        super.init()

        find<Button>(R.id.button_menu).setOnClickListener {
            startActivity(
                WebViewActivity.newIntent(
                    this,
                    "Menu",
                    "https://app.brand.example/menu"
                )
            )
        }

        find<Button>(R.id.button_store_locations).setOnClickListener {
            startActivity(
                WebViewActivity.newIntent(
                    this,
                    "Store locations",
                    "https://app.brand.example/store-locations/"
                )
            )
        }
    }
}
