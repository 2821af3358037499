/*
 * Builds the shared home screen, which shows account info, points, rewards, badges, an Instagram
 * feed and a game button, and routes taps to navigation or the presenter. The injected factory
 * supplies the view model, and init() configures the toolbar, click listeners and horizontal lists
 * before asking the view model to load. The account info and games observers then update the
 * profile picture, tier icon and game button, and every account emission starts the showcase
 * sequence. Dismissing that showcase runs the presenter's age check at most once per instance,
 * which can lead to a birth date prompt and picker that keep reopening each other. Subclasses
 * supply whether the what's-new icon shows and which showcase items run.
 */
package com.welvilor.campfire.ca.fragments.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.BuildConfig
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.adapters.BadgesAdapter
import com.welvilor.campfire.ca.adapters.FeaturedRewardAdapter
import com.welvilor.campfire.ca.adapters.GameAdapter
import com.welvilor.campfire.ca.adapters.InstagramFeedAdapter
import com.welvilor.campfire.ca.base.CustomLifecycleFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import com.welvilor.campfire.ca.fragments.HighlightDialogFragment
import com.welvilor.campfire.ca.fragments.ScanMemberCodeDialogFragment
import com.welvilor.campfire.ca.fragments.home.navigation.HomeNavigation
import com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModel
import com.welvilor.campfire.ca.fragments.home.viewmodel.HomeViewModelFactory
import com.welvilor.campfire.ca.tools.AppSchemeOpener
import com.welvilor.campfire.ca.tools.GameBounceInterpolator
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.tools.convertToIssuePointCode
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.api.request.account.UpdateAccountProfileRequestModel
import com.welvilor.domain.entities.account.AccountInfo
import com.welvilor.domain.entities.badge.Badges
import com.welvilor.domain.entities.campaign.Campaign
import com.welvilor.domain.entities.highlight.Highlight
import com.welvilor.domain.entities.reward.FeaturedReward
import com.welvilor.domain.entities.social_media.InstagramFeed
import com.welvilor.domain.models.ContentInfo
import com.welvilor.presentation.fragments.home.mvp.HomePresenter
import com.welvilor.presentation.fragments.home.mvp.HomeView
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

import io.github.calmenix.library.kotlin.then
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.findDrawable
import io.github.calmenix.library.kotlin.formatDate
import io.github.calmenix.library.kotlin.redirectTo
import io.github.calmenix.library.kotlin.getTAG
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.visible
import io.github.calmenix.library.kotlin.setSizeTextTypeToUniform

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import uk.co.deanwild.materialshowcaseview.shape.RectangleShape

/**
 * The adapters call back into this fragment through the listener interfaces it implements, and the
 * app bar reports its collapse offset through the same object.
 */
abstract class HomeBaseFragment : CustomLifecycleFragment<HomeViewModel>(), HomeView, AppBarLayout.OnOffsetChangedListener,
    FeaturedRewardAdapter.OnGestureDetectedListener, InstagramFeedAdapter.OnGestureDetectedListener,
    GameAdapter.OnGestureDetectedListener, BadgesAdapter.OnGestureDetectedListener {

    companion object {

        /**
         * Data binding calls this with the bound list. A null list, or a RecyclerView whose
         * adapter is not a BadgesAdapter, leaves the view unchanged.
         */
        @JvmStatic
        @BindingAdapter("populateMyBadges")
        fun populateMyBadges(recyclerView: RecyclerView, badges: List<Badges>?) {
            badges?.let {
                (recyclerView.adapter as? BadgesAdapter)?.setItems(badges)
            }
        }

        /**
         * Works like populateMyBadges: nothing happens unless the list is non-null and the adapter
         * is a FeaturedRewardAdapter.
         */
        @JvmStatic
        @BindingAdapter("populateFeaturedRewards")
        fun populateFeaturedRewards(recyclerView: RecyclerView, featuredRewards: List<FeaturedReward>?) {
            featuredRewards?.let {
                (recyclerView.adapter as? FeaturedRewardAdapter)?.setItems(featuredRewards)
            }
        }

        /**
         * Stores the whole feed object on the adapter, then hands it a mutable copy of feed.feeds
         * as its items. A null feed or another adapter type is ignored.
         */
        @JvmStatic
        @BindingAdapter("populateInstagramFeed")
        fun populateInstagramFeed(recyclerView: RecyclerView, instagramFeed: InstagramFeed?) {
            instagramFeed?.let {
                (recyclerView.adapter as? InstagramFeedAdapter)?.let { adapter ->
                    adapter.instagramFeed = it
                    adapter.setItems(it.feeds.toMutableList())
                }
            }
        }
    }

    /**
     * Used only by setupViewModel(), so injection must finish before the view model is requested.
     */
    @Inject
    lateinit var factory: HomeViewModelFactory

    @Inject
    lateinit var navigation: HomeNavigation

    @Inject
    lateinit var presenter: HomePresenter


    // views
    private val appBar get() = view?.findViewById<View>(R.id.appBar) as? AppBarLayout
    /**
     * Like appBar above, each of these getters calls findViewById on the current view every time
     * it is read. It returns null when there is no view or when the found view has another type,
     * so callers chain with ?. and become no-ops.
     */
    private val toolbar get() = view?.findViewById<View>(R.id.toolbar) as? Toolbar
    private val textViewMlu get() = view?.findViewById<View>(R.id.text_view_mlu) as? TextView
    private val textViewName get() = view?.findViewById<View>(R.id.text_view_name) as? TextView
    private val textViewPoints get() = view?.findViewById<View>(R.id.text_view_points) as? TextView
    private val buttonViewAll get() = view?.findViewById<View>(R.id.button_view_all)
    private val swipeRefreshLayout get() = view?.findViewById<View>(R.id.swipe_refresh_layout) as? SwipeRefreshLayout
    val layoutAccountInfo get() = view?.findViewById<View>(R.id.layout_account_info)
    val layoutPoints get() = view?.findViewById<View>(R.id.layout_points)
    val layoutRewards get() = view?.findViewById<View>(R.id.layout_rewards)
    private val layoutFeaturedRewards get() = view?.findViewById<View>(R.id.layout_featured_rewards)
    private val layoutInstagramFeed get() = view?.findViewById<View>(R.id.layout_instagram_feed)
    private val layoutMyBadges get() = view?.findViewById<View>(R.id.layout_badges)
    private val viewBackground get() = view?.findViewById<View>(R.id.view_background)
    private val recyclerViewEvents get() = view?.findViewById<View>(R.id.recycler_view_events) as? RecyclerView
    private val recyclerViewFeaturedRewards get() = view?.findViewById<View>(R.id.recycler_view_featured_rewards) as? RecyclerView
    private val recyclerViewInstagramFeed get() = view?.findViewById<View>(R.id.recycler_view_instagram_feed) as? RecyclerView
    private val recyclerViewBadges get() = view?.findViewById<View>(R.id.recycler_view_badges) as? RecyclerView
    private val imageViewGame get() = view?.findViewById<View>(R.id.image_view_game) as? ImageView
    private val imageViewProfile get() = view?.findViewById<View>(R.id.image_view_profile) as? ImageView
    val imageViewWhatsNew get() = view?.findViewById<View>(R.id.image_view_whats_new) as? ImageView
    private val nestedScrollView get() = view?.findViewById<View>(R.id.nested_scroll_view) as? NestedScrollView
    private val layoutQuickLinkQuest get() = view?.findViewById<View>(R.id.layout_quick_link_quest) as? LinearLayout
    private val imageViewTier get() = view?.findViewById<View>(R.id.image_view_tier) as? ImageView

    /**
     * Set by the account info observer and read by the account info click listener, so tapping
     * that layout does nothing until the first emission.
     */
    protected var accountInfo: AccountInfo?  = null

    /**
     * Last offset reported by the app bar. 0 means fully expanded, and the scroll listener in
     * setupRecyclerView reads it.
     */
    private var appBarVerticalOffset: Int = 0
    /**
     * Created the first time animateGameImageView runs. Visibility changes and resume/pause start
     * it or cancel and reset it.
     */
    private var bounceAnimation: android.view.animation.Animation? = null
    /**
     * Created once and reused. Its content view is replaced on each showGamePopupScreen call.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * True until the end of the first onResume, so that resume skips loadAccountInfo because
     * init() already loads the content.
     */
    protected var isFirstLaunch = true
    /**
     * Cleared after the first showcase-driven age check, so the presenter's check runs at most
     * once per fragment instance.
     */
    protected var shouldCheckAge = true

    private fun setupAccountInfoView() {
    }

    /**
     * Its result decides whether init() shows or hides the what's-new icon.
     */
    abstract fun showWhatsNew() : Boolean

    /**
     * Receives the sequence already configured by displayShowcase, so items added here share its
     * delay, shape and dismiss listener.
     */
    abstract fun setShowcaseItems(activity: Activity, showcaseSequence: MaterialShowcaseSequence)

    /**
     * When visibility is driven through user-visible hints, the game bounce runs only while the
     * fragment is visible. Before the fragment is added, the hint is only passed to super.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isAdded) {
            if (isVisibleToUser) {
                bounceAnimation?.start()
            } else {
                bounceAnimation?.cancel()
                // Resetting after cancel returns the animation to its initial state, so the next
                // start() begins from the first frame.
                bounceAnimation?.reset()
            }
        }
    }

    /**
     * Only a restore with a saved bundle calls init() here, which rebuilds listeners and adapters
     * and reloads content. A null bundle does nothing extra.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting defers the scroll until after the pending layout pass, so the page opens at the
        // top rather than where a restored or focused child put it.
        nestedScrollView?.post {
            nestedScrollView?.scrollTo(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so offset callbacks only arrive while resumed.
        appBar?.addOnOffsetChangedListener(this)

        if (isVisible) {
            bounceAnimation?.start()
            // Only resumes after the first one refresh account info, for example when returning
            // from another screen.
            if (!isFirstLaunch) {
                loadAccountInfo()
            }
        }
        isFirstLaunch = false
    }

    override fun onPause() {
        appBar?.removeOnOffsetChangedListener(this)

        if (isVisible) {
            bounceAnimation?.cancel()
            bounceAnimation?.reset()
        }
        super.onPause()
    }

    override fun onDetach() {
        // Tells the presenter the view is going away before the fragment finishes detaching.
        presenter.onDetachView()

        super.onDetach()
    }

    override fun instantiateComponent(): FragmentComponent {
        // This requires an attached activity whose application is Welvilor. Otherwise the cast
        // throws.
        return DaggerFragmentComponent
            .builder()
            .appComponent((activity?.application as Welvilor).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun setupViewModel(): HomeViewModel {
        // Scoped to this fragment through the factory, so the same HomeViewModel instance is
        // returned for this fragment while its store lives.
        return ViewModelProviders.of(this, factory).get(HomeViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
        // On each account emission: keep the account for the member-code dialog, save mlu and tier
        // into Preference, refresh the picture and tier icon, then start the showcase. The
        // showcase is therefore rebuilt every time account info reloads.
        viewModel.accountInfoLiveData.observe(lifecycleOwner, Observer { response ->
            accountInfo = response
            Preference.prefContentInfo = ContentInfo(response.mlu, response.tier)
            initProfilePicture(response.profilePicture)
            initUserTier(response.tier)
            displayShowcase()
        })

        // A null games list is ignored. Otherwise setupGames shows or hides the game button.
        viewModel.gamesLiveData.observe(lifecycleOwner, Observer { response ->
            response?.let { setupGames(it) }
        })
    }

    /**
     * Order matters: the adapters must be attached in setupRecyclerView before loadHomeContent.
     * The binding adapters in the companion silently drop data when recyclerView.adapter is not
     * yet the expected type.
     */
    override fun init() {
        toolbar?.let { view ->
            view.setTitleTextColor(view.context.findColor(R.color.colorToolbarContent))
            view.title = getString(R.string.title_home)
        }

        textViewMlu?.setSizeTextTypeToUniform()
        textViewName?.setSizeTextTypeToUniform()
        textViewPoints?.setSizeTextTypeToUniform()

        // then yields VISIBLE when showWhatsNew() is true, and the elvis falls back to GONE
        // otherwise.
        imageViewWhatsNew?.visibility = showWhatsNew().then(View.VISIBLE) ?: View.GONE

        setupListener()
        setupAccountInfoView()
        setupRecyclerView()
        identifyHomeFeatures()

        loadHomeContent()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {

        showOkAlertDialog(message, title) { action() }
    }

    override fun dismissPopupWindow() {
        popupWindow?.dismiss()
    }

    /**
     * The positive action opens the date picker. Cancelling the picker calls this method again, so
     * the prompt and picker alternate until a date is submitted.
     */
    override fun showSetDobAlertDialog() {
        Logger.d("showing set dob dialog")
        showOkAlertDialog(
            "You must be 18 years or older to participate in our games and certain activities.",
            "Tell us your age", R.string.action_set_birth_date, false
        ) {
            showSetDobDatePickerDialog()
        }
    }

    private fun showSetDobDatePickerDialog() {
        Logger.d("showing dob picker dialog")
        // calendarMax is today minus 18 years. Used as both the default and the maximum date, it
        // keeps any picked birth date at least 18 years back.
        val calendarMax = Calendar.getInstance()
        calendarMax.add(Calendar.YEAR, -18)

        val dialog = SpinnerDatePickerDialogBuilder()
            .context(activity)
            .callback(DatePickerDialog.OnDateSetListener { view, year, month, day ->
                Logger.d("callback y:$year, m:$month, d:$day")
                val dobCal = Calendar.getInstance()
                // The picker's month is zero-based like Calendar's, so month index 2 and day 5
                // become MM "03" and dd "05" in the yyyyMMdd string sent to the presenter.
                dobCal?.time = GregorianCalendar(year, month, day).time
                val formattedDate = dobCal.timeInMillis.formatDate("yyyyMMdd")
                val requestModel = UpdateAccountProfileRequestModel(formattedDate)
                presenter.performUpdateAccountProfile(requestModel)

            })
            .onCancel(DatePickerDialog.OnDateCancelListener {
                showSetDobAlertDialog()
            })
            .showTitle(true)
            .showDaySpinner(true)
            .spinnerTheme(R.style.SpinnerDatePickerStyle)
            .defaultDate(calendarMax.get(Calendar.YEAR), calendarMax.get(Calendar.MONTH), calendarMax.get(Calendar.DATE))
            .maxDate(calendarMax.get(Calendar.YEAR), calendarMax.get(Calendar.MONTH), calendarMax.get(Calendar.DATE))
            .build()
        // Not cancelable, so back presses and outside touches do not close it. Only the picker's
        // cancel path reaches onCancel and re-prompts.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The positive button opens profile editing. The negative button only closes the dialog.
     */
    override fun showAccountProfileAlertDialog() {
        showYesNoAlertDialog(
            getString(R.string.prompt_campaign_body),
            getString(R.string.prompt_campaign_title),
            R.string.prompt_campaign_positive_action,
            R.string.prompt_campaign_negative_action,
            positiveAction = {
                activity?.let {
                    navigation.navigateToEditProfile(it)
                }
            }, negativeAction = {

            }
        )
    }

    override fun showAccountProfileFailed(throwable: Throwable, errorType: String) {
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, errorType))
    }

    /**
     * A highlight whose id equals the stored prefHighlightId is not shown again.
     */
    override fun showHighlight(highlight: Highlight) {
        Logger.d("Show highlight: $highlight")
        if (Preference.prefHighlightId != highlight.id) {
            HighlightDialogFragment.newInstance(highlight).show(childFragmentManager, HighlightDialogFragment.getTAG())
        }
    }

    override fun showUpdateProfileFailed(throwable: Throwable) {
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "EDIT_PROFILE"))
    }

    /**
     * Both name and contentUrl must be non-blank, otherwise nothing happens. The stored hashed mlu
     * is passed on to the web view.
     */
    override fun launchGame(campaign: Campaign) {
        if (campaign.name.isNotNullAndNotBlank() && campaign.contentUrl.isNotNullAndNotBlank()) {
            gotoWebView(campaign.name!!, campaign.contentUrl!!, Preference.prefHashMlu)
        }
    }

    /**
     * Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0). Any
     * collapse, such as -40, disables it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        this.appBarVerticalOffset = verticalOffset

        swipeRefreshLayout?.isEnabled = (verticalOffset == 0)
    }

    // Featured Reward
    override fun onSingleTap(reference: View, featuredReward: FeaturedReward) {
        // Opens the redeem screen for this reward. The tapped view is passed along as the
        // reference view.
        activity?.let {
            navigation.navigateToRedeemReward(it, reference, featuredReward.id)
        }
    }

    override fun onFeaturedRewardsViewMoreTap() {
        activity?.let {
            navigation.navigateCatalogue(it)
        }
    }

    // Instagram Feed
    override fun onSingleTap(reference: View, igFeed: InstagramFeed.IgFeed, packageName: String?) {
        // Both URLs must be non-blank. The block given to redirectTo opens browserUrl in the
        // in-app browser. gotoWebView then ignores the username title because showInAppBrowser is
        // true.
        if (igFeed.androidUrl.isNotNullAndNotBlank() && igFeed.browserUrl.isNotNullAndNotBlank()) {
            activity?.redirectTo(igFeed.androidUrl!!, igFeed.browserUrl!!, packageName = packageName) {
                gotoWebView(igFeed.username, igFeed.browserUrl!!, showInAppBrowser = true)
            }
        }
    }

    override fun onInstagramViewMoreTap(instagramFeed: InstagramFeed) {
        activity?.let {
            // The feed's username is passed as both the second and third arguments.
            AppSchemeOpener.openInstagramPage(it, instagramFeed.username, instagramFeed.username, instagramFeed.packageName)
        }
    }

    // Games
    override fun onSingleTap(campaign: Campaign) {
        // Game taps do not launch directly. The presenter's profile check decides what follows.
        checkAccountProfile(campaign)
    }

    // Badges
    override fun onSingleTap(reference: View, badgeId: String) {
        activity?.let {
            navigation.navigateToBadgeDetails(it, badgeId)
        }
    }

    /**
     * One scroll listener is shared by the featured rewards and Instagram lists, but the badges
     * list does not get it. All three lists scroll horizontally and snap items to their start
     * edge.
     */
    private fun setupRecyclerView() {
        activity?.let { activity ->
            val onScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Refresh is enabled only when the list is idle and the app bar is expanded.
                    // While dragging it turns off, and after settling with offset 0 it turns back
                    // on, but with offset -40 it stays off.
                    swipeRefreshLayout?.isEnabled = (newState == RecyclerView.SCROLL_STATE_IDLE) && (appBarVerticalOffset == 0)
                }
            }

            // Earn More Badge
            val badgeAdapter = BadgesAdapter(activity, R.layout.view_badge_with_text, this)
            recyclerViewBadges?.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = badgeAdapter
                // Turning off nested scrolling keeps horizontal drags in these lists from driving
                // the parent scroll and app bar collapse.
                isNestedScrollingEnabled = false
                GravitySnapHelper(Gravity.START).attachToRecyclerView(this)
            }

            // Reward
            val rewardAdapter = FeaturedRewardAdapter(activity, this)
            recyclerViewFeaturedRewards?.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = rewardAdapter
                isNestedScrollingEnabled = false
                GravitySnapHelper(Gravity.START).attachToRecyclerView(this)
            }
            recyclerViewFeaturedRewards?.addOnScrollListener(onScrollListener)

            // Instagram Feed
            val instagramFeedAdapter = InstagramFeedAdapter(activity, this)
            recyclerViewInstagramFeed?.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = instagramFeedAdapter
                isNestedScrollingEnabled = false
                GravitySnapHelper(Gravity.START).attachToRecyclerView(this)
                addOnScrollListener(onScrollListener)
            }
        }
    }

    /**
     * A null URL shows the bundled cat avatar instead of loading an image.
     */
    protected fun initProfilePicture(profilePicture: String?) {
        imageViewProfile?.let {
            profilePicture?.let { imageUrl ->
                it.loadImage(imageUrl)
            } ?: run {
                it.setImageDrawable(context?.findDrawable(R.drawable.profile_avatar_cat))
            }
        }
    }

    /**
     * Only the four listed tier strings map to icons. An unknown tier leaves the current tier
     * image unchanged, and null does nothing.
     */
    protected fun initUserTier(tier: String?) {
        tier?.let { tier ->
            val drawableRes = when (tier) {
                "DIAMOND" -> {
                    R.drawable.ico_tier_diamond_circled
                }
                "PLATINUM" -> {
                    R.drawable.ico_tier_platinum_circled
                }
                "GOLD" -> {
                    R.drawable.ico_tier_gold_circled
                }
                "BASIC" -> {
                    R.drawable.ico_tier_normal_circled
                }
                else -> {
                    null
                }
            }

            drawableRes?.let {
                this@HomeBaseFragment.imageViewTier?.setImageDrawable(this@HomeBaseFragment.context?.let { context -> ContextCompat.getDrawable(context, drawableRes) })
            }
        }
    }

    /**
     * An empty list hides the game button and fully stops its bounce. A non-empty list shows it,
     * binds a click that opens the popup with this exact list, and starts the bounce.
     */
    protected fun setupGames(campaigns: List<Campaign>) {
        if (campaigns.isEmpty()) {
            imageViewGame?.gone()
            bounceAnimation?.cancel()
            bounceAnimation?.reset()
            imageViewGame?.clearAnimation()
        } else {
            imageViewGame?.visible()
            imageViewGame?.setOnClickListener {
                showGamePopupScreen(campaigns)
            }
            animateGameImageView()
        }
    }

    /**
     * A fresh popup view and GameAdapter are inflated on every tap, so the list always reflects
     * the campaigns captured when setupGames ran.
     */
    private fun showGamePopupScreen(campaigns: List<Campaign>) {
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        inflater?.let {
            val popupView = inflater.inflate(R.layout.view_game_popup_menu, null)
            popupView.findViewById<RecyclerView>(R.id.recycler_view_game).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = GameAdapter(context, this@HomeBaseFragment).apply { setItems(campaigns.toMutableList()) }
            }

            // The window settings are applied only on first creation. Later taps reuse the same
            // window and only swap its content.
            if (popupWindow == null) {
                popupWindow = PopupWindow(
                    popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // Closes the popup window when touch outside.
                popupWindow?.isOutsideTouchable = true

                // Focusable lets the popup take key input such as back, which, together with
                // outside touches, dismisses it.
                popupWindow?.isFocusable = true
                // Transparent background
                popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            popupWindow?.contentView = popupView

            // The negative y offset pulls the popup up by half the button height, so a 96px button
            // puts the popup's top 48px above the button's bottom edge.
            imageViewGame?.let { view ->
                popupWindow?.showAsDropDown(view, 0, -view.height / 2)
            }
        }

        // Dimming runs after showAsDropDown, when the content view has been attached to the
        // popup's window and its parents exist.
        popupWindow?.let { popupWindow ->
            dimBehind(popupWindow)
        }
    }


    /**
     * dim the screen behind the pop window.
     */
    private fun dimBehind(popupWindow: PopupWindow) {
        // The number of parent hops to the popup's root view depends on the background and API
        // level. A background adds one wrapping level, and API 23+ adds another. The window built
        // here has a transparent ColorDrawable background, so it takes the outer else branch.
        val container: View = if (popupWindow.background == null) {
            if (Build.VERSION.SDK_INT >= 23) {
                popupWindow.contentView.parent as View
            } else {
                popupWindow.contentView
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                popupWindow.contentView.parent.parent as View
            } else {
                popupWindow.contentView.parent as View
            }
        }

        val context = popupWindow.contentView.context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val p = container.layoutParams as? WindowManager.LayoutParams
        // This adds the flag to the existing flags. A dimAmount of 0.3
        // darkens everything behind the popup to 30%.
        p?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        p?.dimAmount = 0.3f
        windowManager?.updateViewLayout(container, p)
    }


    /**
     * The animation is loaded and configured only once. Each call then restarts it on the game
     * image.
     */
    private fun animateGameImageView() {
        context?.let { context ->
            if (bounceAnimation == null) {
                val animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.bounce)
                // Use bounce interpolator with amplitude 0.2 and frequency 30
                val interpolator = GameBounceInterpolator(0.2, 30.0)
                animation.interpolator = interpolator
                animation.cancel()
                bounceAnimation = animation
            }
            bounceAnimation?.let {
                imageViewGame?.startAnimation(it)
            }
        }
    }

    // Checks and perform follow up on account profile
    private fun checkAccountProfile(campaign: Campaign) {
        presenter.checkAccountProfileBeforeLaunchGame(campaign)
    }


    ////////////////////////////////////////////////////////////

    fun loadAccountInfo() {
        // Refreshes account info without a progress dialog. The call is skipped when the fragment
        // is not added.
        if (isAdded) viewModel.startWithoutProgressDialog()
    }

    protected fun displayShowcase() {
        activity?.let { activity ->
            val config = ShowcaseConfig().apply {
                delay = 250L
                shape = RectangleShape(Rect())
            }

            val sequence = MaterialShowcaseSequence(activity).apply {
                setConfig(config)
                setOnItemDismissedListener(object : MaterialShowcaseSequence.OnSequenceItemDismissedListener {
                    override fun onDismiss(showcaseView: MaterialShowcaseView?, itemNumber: Int) {
                        // Runs the presenter's profile check on a dismissal where count is 0, but
                        // only while shouldCheckAge is still set. Clearing the flag keeps later
                        // dismissals and later showcases from repeating it.
                        if (count == 0 && shouldCheckAge) {
                            presenter.checkAccountProfileBeforeAnythingElse()
                            shouldCheckAge = false
                        }
                    }
                })
            }
            setShowcaseItems(activity, sequence)
        }
    }

    /**
     * Helper for subclasses' setShowcaseItems: builds a rectangle highlight on the target that a
     * touch dismisses, with the skip button hidden and the themed mask colour.
     */
    protected fun generateShowcaseView(activity: Activity, view: View?, title: Int, content: Int, dismiss: Int): MaterialShowcaseView {
        return MaterialShowcaseView.Builder(activity)
            .withRectangleShape()
            .setDismissOnTouch(true)
            .setTarget(view)
            .setMaskColour(activity.findColor(R.color.colorShowcaseMask))
            .setTitleText(title)
            .setContentText(content)
            .setDismissText(dismiss)
            .hideSkip(true)
            .build()
    }


    ////////////////////////////////////////////////////////////

    override fun getResLayout(): Int {
        return R.layout.fragment_home
    }

    override fun retrieveHighlight() {
        Logger.d("Retrieving highlight")
        presenter.getHighlight()
    }

    /**
     * Build-time flags decide whether the featured rewards, Instagram feed and badges sections are
     * shown at all.
     */
    private fun identifyHomeFeatures() {
        layoutFeaturedRewards?.visibility = BuildConfig.SHOW_FEATURE_REWARDS.then(View.VISIBLE) ?: View.GONE
        layoutInstagramFeed?.visibility = BuildConfig.SHOW_INSTAGRAM_FEED.then(View.VISIBLE) ?: View.GONE
        layoutMyBadges?.visibility = BuildConfig.SHOW_BADGES.then(View.VISIBLE) ?: View.GONE
    }

    private fun loadHomeContent() {
        // Full content load, used by init(). loadAccountInfo is the lighter refresh without a
        // progress dialog.
        if (isAdded) viewModel.start()
    }

    private fun setupListener() {
        // Opens the member-code dialog with mlu, tier and a code derived from mlu and mobile
        // number. It does nothing until accountInfo has been set by the observer.
        layoutAccountInfo?.setOnClickListener { view ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            accountInfo?.let { accountInfo ->
                val dialog = ScanMemberCodeDialogFragment.newInstance(accountInfo.mlu, accountInfo.tier, convertToIssuePointCode(accountInfo.mlu, accountInfo.mobileNo))
                dialog.show(childFragmentManager, ScanMemberCodeDialogFragment.getTAG())
            }
        }

        imageViewProfile?.setOnClickListener {
            activity?.let {
                navigation.navigateToEditProfile(it)
            }
        }

        layoutPoints?.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            activity?.let {
                navigation.navigateToPoints(it)
            }
        }

        layoutRewards?.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            activity?.let {
                navigation.navigateToMyRewards(it)
            }
        }

        layoutQuickLinkQuest?.setOnClickListener {
            activity?.let {
                navigation.navigateToQuest(it)
            }
        }

        imageViewWhatsNew?.setOnClickListener {
            activity?.let {
                navigation.navigateToWhatsNew(it)
            }
        }

        buttonViewAll?.setOnClickListener {
            activity?.let {
                navigation.navigateToBadges(it)
            }
        }
    }

    /**
     * With showInAppBrowser true, only the link is used and title and hashMlu are ignored.
     * Otherwise all three go to the web view screen.
     */
    protected fun gotoWebView(title: String, link: String, hashMlu: String? = null, showInAppBrowser: Boolean = false) {
        activity?.let {
            if (showInAppBrowser) {
                navigation.navigateToInAppBrowser(it, link)
            } else {
                navigation.navigateToWebView(it, title, link, hashMlu)
            }
        }
    }

    override fun toastMessage(message: CharSequence) {
        // requireActivity throws if the fragment is not attached, so this must only be called
        // while attached.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }

}
