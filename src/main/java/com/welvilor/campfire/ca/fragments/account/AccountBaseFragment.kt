/*
 * Base fragment for the account screen. It injects a presenter, navigation helper, managers and a
 * view-model factory, then builds the AccountViewModel from that factory and observes its account
 * info to refresh the profile picture. On init it sets up the toolbar's logout menu and the
 * version label. It wires each row to a navigation target, shows or hides the member-get-member
 * rows from a build flag, and finally asks the view model to load data. AccountView callbacks such
 * as logout, removeFcmToken and navigateToOnboarding carry out the presenter's side of signing
 * out.
 */
package com.welvilor.campfire.ca.fragments.account

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.welvilor.campfire.ca.BuildConfig
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.account.navigation.AccountNavigation
import com.welvilor.campfire.ca.fragments.account.viewmodel.AccountViewModel
import com.welvilor.campfire.ca.fragments.account.viewmodel.AccountViewModelFactory
import com.welvilor.campfire.ca.managers.AnalyticsManager
import com.welvilor.campfire.ca.managers.AppShortcutManager
import com.welvilor.campfire.ca.managers.FcmManager
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.presentation.fragments.account.mvp.AccountPresenter
import com.welvilor.presentation.fragments.account.mvp.AccountView
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.findDrawable
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.rate
import io.github.calmenix.library.kotlin.setSizeTextTypeToUniform
import io.github.calmenix.library.kotlin.visible
import javax.inject.Inject

abstract class AccountBaseFragment : CustomLifecycleFragment<AccountViewModel>(), AccountView {

    /**
     * All injected fields are lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: AccountViewModelFactory
    @Inject
    lateinit var presenter: AccountPresenter
    @Inject
    lateinit var navigation: AccountNavigation

    @Inject
    lateinit var fcmManager: FcmManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Each lookup runs on every access against the fragment's current view, so it is null while
     * no view exists and follows the view from the latest onCreateView.
     */
    private val toolbar: Toolbar? get() = this.view?.findViewById<View>(R.id.toolbar) as? Toolbar
    private val textViewVersion: TextView? get() = this.view?.findViewById<View>(R.id.text_view_version) as? TextView
    private val textViewMlu: TextView? get() = this.view?.findViewById<View>(R.id.text_view_mlu) as? TextView
    private val textViewEditProfile: TextView? get() = this.view?.findViewById<View>(R.id.text_view_edit_profile) as? TextView
    private val textViewChangePin: TextView? get() = this.view?.findViewById<View>(R.id.text_view_change_pin) as? TextView
    private val textViewFeedback: TextView? get() = this.view?.findViewById<View>(R.id.text_view_feedback) as? TextView
    /**
     * These lookups stay plain View because the code only toggles their visibility or sets click
     * listeners on them.
     */
    private val mgmDivider: View? get() = this.view?.findViewById<View?>(R.id.mgm_divider)
    private val textViewInviteFriends: TextView? get() = this.view?.findViewById<View>(R.id.text_view_invite_friends) as? TextView
    private val textViewRewardCode: TextView? get() = this.view?.findViewById<View>(R.id.text_view_reward_code) as? TextView
    private val layoutRateUs: View? get() = this.view?.findViewById<View?>(R.id.layout_rate_us)
    private val textViewTermsOfUse: TextView? get() = this.view?.findViewById<View>(R.id.text_view_terms_of_use) as? TextView
    private val textViewPrivacyPolicy: TextView? get() = this.view?.findViewById<View>(R.id.text_view_privacy_policy) as? TextView

    private val imageViewProfile: ImageView? get() = this.view?.findViewById<View>(R.id.image_view_profile) as? ImageView
    private val layoutTier: View? get() = this.view?.findViewById<View?>(R.id.layout_tier)

    override fun getResLayout(): Int {
        return R.layout.fragment_account
    }

    /**
     * Init is rerun only when a saved-state bundle exists, as after a configuration change, and it
     * runs before the superclass restores view state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onDetach() {
        // The presenter is told to drop its view before the fragment detaches, so later presenter
        // work does not reach a detached fragment.
        presenter.onDetachView()
        super.onDetach()
    }

    /**
     * Needs an attached activity whose application is Welvilor; otherwise the cast throws.
     */
    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
                .appComponent((activity?.application as Welvilor).appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    /**
     * ViewModelProviders scopes the model to this fragment, so the same instance survives
     * configuration changes; factory must already be injected here.
     */
    override fun setupViewModel(): AccountViewModel {
        return ViewModelProviders.of(this, factory).get(AccountViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
        // Each emission of accountInfoLD replaces the profile picture; the lambda dereferences
        // info directly and treats it as non-null.
        viewModel.accountInfoLD.observe(lifecycleOwner, Observer { info ->
            initProfilePicture(info.profilePicture)
        })
    }

    override fun init() {
        // If the view is missing or the toolbar id is not a Toolbar, the whole toolbar setup is
        // skipped silently.
        this.toolbar?.let { toolbar ->
            toolbar.setTitleTextColor(toolbar.context.findColor(R.color.colorToolbarContent))
            toolbar.title = getString(R.string.title_account)
            toolbar.inflateMenu(R.menu.menu_account)
            // The listener returns true for every item, so clicks on ids other than logout are
            // consumed with no action.
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_logout -> {
                        presenter.logout()
                    }
                }

                true
            }
        }

        // The label is the formatted prompt_version string with a parenthesized number appended
        // directly after it, with no space.
        this.textViewVersion?.let { it.text = "${getString(R.string.prompt_version, "1.3.0")}(1030000)" }
        this.textViewMlu?.let { it.setSizeTextTypeToUniform() }

        // Loading comes last, so the observer's updates land on views whose listeners and
        // visibility are already set.
        setupListener()
        checkRequiredMgm()
        loadAccountInfo()
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {

    }

    override fun toastMessage(message: CharSequence) {

    }

    override fun setLoadingIndicator(active: Boolean, @StringRes message: Int) {

    }

    /**
     * Context is null once detached, and then no shortcuts are removed.
     */
    override fun removeAppShortcuts() {
        context?.let {
            AppShortcutManager.removeAppShortcuts(it)
        }
    }

    override fun removeFcmToken() {
        fcmManager.service.removeFcmToken()
    }

    /**
     * Only the analytics user id and the stored token are cleared here; shortcuts and the FCM
     * token are handled by their own callbacks.
     */
    override fun logout() {
        analyticsManager.logUserId(null)
        UserManager.token = null
    }

    override fun resetInjection() {
        deinitInjection()
    }

    override fun navigateToOnboarding() {
        activity?.let { navigation.navigateToOnboarding(it) }
    }

    /**
     * The isAdded guard keeps viewModel.start from running while the fragment is not attached to
     * an activity.
     */
    fun loadAccountInfo() {
        if (isAdded) {
            viewModel.start()
        }
    }

    /**
     * Every handler reads activity at click time, so a click arriving after detach does nothing.
     */
    private fun setupListener() {
        this.imageViewProfile?.setOnClickListener {
            activity?.let { navigation.navigateToEditProfile(it) }
        }

        this.textViewEditProfile?.setOnClickListener {
            activity?.let { navigation.navigateToEditProfile(it) }
        }

        this.textViewChangePin?.setOnClickListener {
            activity?.let { navigation.navigateToChangePassword(it) }
        }

        this.textViewFeedback?.setOnClickListener {
            activity?.let { navigation.navigateToFeedback(it) }
        }

        this.textViewInviteFriends?.setOnClickListener {
            activity?.let { navigation.navigateToInviteFriends(it) }
        }

        this.textViewRewardCode?.setOnClickListener {
            activity?.let { navigation.navigateToRewardCode(it) }
        }

        // The rate extension from the calmenix library is invoked on the host activity.
        this.layoutRateUs?.setOnClickListener {
            activity?.let { it.rate() }
        }

        // The web view target gets a localized title from resources and a fixed address written in
        // the code.
        this.textViewTermsOfUse?.setOnClickListener {
            activity?.let {
                val title = getString(R.string.prompt_terms_of_use)
                val url = "https://app.sample.example/terms-of-use/"
                navigation.navigateToWebView(it, title, url)
            }
        }

        this.textViewPrivacyPolicy?.setOnClickListener {
            activity?.let {
                val title = getString(R.string.prompt_privacy_policy)
                val url = "https://app.sample.example/privacy-policy/"
                navigation.navigateToWebView(it, title, url)
            }
        }

        this.layoutTier?.setOnClickListener {
            activity?.let {
                navigation.navigateToTier(it)
            }
        }
    }

    /**
     * A null picture falls back to the bundled cat avatar; any other string, including an empty
     * one, is passed to loadImage.
     */
    private fun initProfilePicture(profilePicture: String?) {
        if (profilePicture == null) {
            this.imageViewProfile?.setImageDrawable(context?.findDrawable(R.drawable.profile_avatar_cat))

        } else {
            this.imageViewProfile?.let { it.loadImage(profilePicture) }
        }
    }

    private fun checkRequiredMgm() {
        // REQUIRED_MGM is a build-time constant, so the divider and both rows appear or are
        // removed from layout together for a given build.
        if (BuildConfig.REQUIRED_MGM) {
            this.mgmDivider?.visible()
            this.textViewInviteFriends?.visible()
            this.textViewRewardCode?.visible()

        } else {
            this.mgmDivider?.gone()
            this.textViewInviteFriends?.gone()
            this.textViewRewardCode?.gone()
        }
    }
}
