/*
 * Runs the launch screen that decides where the user goes. Before a fixed cutoff, init wires the
 * log-in and sign-up buttons, starts the loading text, optionally wipes the Room database in the
 * background and, one second later, asks OnboardingPresenter for the onboarding checkup; after the
 * cutoff it only shows the end notice. The presenter answers through the OnboardingView methods,
 * which store tokens, check the version, animate the layout or go to main. Dynamic links are
 * checked on animation, on navigation to main and on each new intent. The @Inject fields are
 * filled when a subclass injects itself, as OnboardingActivity does.
 */
package com.welvilor.campfire.ca.activities.onboarding

import android.content.Intent
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.onboarding.navigation.OnboardingNavigation
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.managers.DynamicLinkManager
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.presentation.activities.onboarding.mvp.OnboardingPresenter
import com.welvilor.presentation.activities.onboarding.mvp.OnboardingView

import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.delay
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.rate
import io.github.calmenix.library.kotlin.visible

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_onboarding.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync

abstract class OnboardingBaseActivity : CustomBaseAppCompatActivity(), OnboardingView {

    @Inject
    lateinit var presenter: OnboardingPresenter

    @Inject
    lateinit var roomService: RoomService

    @Inject
    lateinit var navigation: OnboardingNavigation

    /**
     * Read from the launch extras under clear_database, defaulting to false, and used only by
     * resetDatabase.
     */
    private val clearDatabase by argument("clear_database", false)

    // Past this instant the service has ended and only the end notice is shown
    private val isEndOfService = Date().after(Date(1643644800000L))

    // region Life cycle

    override fun onDestroy() {
        // Detaches before the base teardown so the presenter stops calling back into a destroyed
        // view.
        presenter.onDetachView()
        super.onDestroy()
    }

    // endregion

    // region Inherited from CustomBaseAppCompatActivity

    override fun getResLayout(): Int = R.layout.activity_onboarding

    override fun getToolbar(): Toolbar? = null

    override fun requiredDisplayHomeAsUp(): Boolean = false

    override fun getEventBusType(): EventBusType? = null

    /**
     * The application object must be Welvilor, or this cast fails.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    /**
     * resetInjection from the presenter also comes through here.
     */
    override fun deinitInjection() {
        presenter.onDetachView()
        super.deinitInjection()
    }

    override fun init() {
        // The checkup starts 1000 ms after setup, while the database wipe, when requested, runs on
        // its own background thread.
        if (!isEndOfService) {
            setupListener()
            initView()
            resetDatabase()

            delay(1000) {
                startOnboardingCheckup()
            }
        } else {
            // After the cutoff no listeners, database reset or checkup are started, and every
            // onboarding view except the end notice is hidden.
            text_view_loading.gone()
            guidelineBottom.gone()
            layout_logo.gone()
            text_view_subtitle.gone()
            layout_button.gone()
            layout_end_notice.visible()
        }
    }

    // endregion

    // region Overriding lifecycle

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // After the cutoff, links in new intents are ignored, so they cannot open sign-up.
        if (!isEndOfService) {
            handleDynamicLink(intent)
        }
    }

    // endregion

    // region Inherited from OnboardingView

    override fun overrideOAuthToken(oauthAccessToken: OAuthAccessToken) {
        // This token is what startOnboardingCheckup passes back to the presenter on the next
        // checkup.
        UserManager.token = oauthAccessToken
    }

    override fun populateGuestToken(oauthAccessToken: OAuthAccessToken) {
        // Only the access token string is saved, not the whole token object.
        Preference.prefAccessToken = oauthAccessToken.accessToken
    }

    override fun resetInjection() {
        deinitInjection()
    }


    override fun checkVersion(navigateToMain: Boolean) {
        super.checkVersion(navigateToMain)

        // Sends the same fixed number that startOnboardingCheckup sends, together with the
        // caller's navigateToMain flag.
        presenter.checkVersion(1030000, navigateToMain)
    }

    override fun showUpdateDialog() {
        // A failure while building or showing the dialog is printed and recorded in Crashlytics
        // instead of crashing the app.
        try {
            alert(R.string.prompt_update_content, R.string.prompt_update_title) {
                // The dialog cannot be dismissed, so the only way out is the button, which calls
                // rate() and then finishes this screen.
                isCancelable = false

                positiveButton(R.string.action_update_now) {
                    rate()
                    finish()
                }
            }.show()
        } catch (e: Exception) {
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
        }
    }

    override fun startAnimation() {
        startViewAnimation()
    }

    override fun navigateToMain() {
        // The link is checked before going to main, so a matching member link also starts sign-up.
        handleDynamicLink(intent)
        navigation.navigateToMain(this)
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
    }

    override fun toastMessage(message: CharSequence) {
    }

    // endregion

    private fun setupListener() {
        button_log_in.setOnClickListener {
            navigation.navigateToLogin(this)
        }

        button_sign_up.setOnClickListener {
            navigation.navigateToSignUp(this)
        }
    }

    private fun initView() {
        text_view_loading.start()
    }

    private fun startViewAnimation() {
        // Only the view changes are posted to the UI thread; the link check below runs at once on
        // the caller's thread.
        runOnUiThread {
            val constraintSet = ConstraintSet()
            // The constraints come from activity_onboarding_alt and are applied to
            // onboarding_root, with a linear ChangeBounds transition of 500 ms.
            constraintSet.clone(this, R.layout.activity_onboarding_alt)
            constraintSet.applyTo(onboarding_root)

            val transition = ChangeBounds()
            transition.interpolator = LinearInterpolator()
            transition.duration = 500

            TransitionManager.beginDelayedTransition(onboarding_root, transition)
        }

        handleDynamicLink(intent)
    }

    private fun resetDatabase() {
        if (clearDatabase) {
            // Clears every table inside one Room transaction on a background thread, so the UI
            // thread is not blocked.
            doAsync {
                roomService.runInTransaction {
                    roomService.clearAllTables()
                }
            }
        }
    }

    private fun startOnboardingCheckup() {
        // Passes the stored logged-in flag, the current token, the stored UUID, the fixed number
        // also used by checkVersion, and true.
        presenter.processOnboardingCheckup(
            Preference.prefIsLoggedIn,
            UserManager.token,
            Preference.prefUuid,
            1030000,
            true
        )
    }

    private fun handleDynamicLink(intent: Intent) {
        Logger.d("handleDynamicLink, $intent")
        // Sign-up opens only when the intent holds a valid link and the member-get-member check
        // then calls back, with the value that check hands over.
        DynamicLinkManager.verifyValidDynamicLink(intent) {
            DynamicLinkManager.verifyForMGM {
                navigation.navigateToSignUp(this, it)
            }
        }
    }
}
