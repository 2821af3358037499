/*
 * Shows one catalogue reward, picked by the reward_details_id argument, and lets the member redeem
 * it by sliding a button. init sets up the toolbar, postpones the enter transition, wires the
 * slider and app-bar listeners and asks the view model to load the reward. The LiveData observer
 * stores the result in catalogueDetails, plays the points-card animation once and shows either the
 * slider or a rejection message, while a property callback on rewardDetails resumes the postponed
 * transition. A slide on a "POS" reward fetches branches through the presenter, shows them in a
 * selector, asks for confirmation and then sends the redeem request. A slide on a "CAMPFIRE"
 * reward opens the scan-code screen with a QR payload instead, and the details reload when that
 * screen returns.
 */
package com.welvilor.campfire.ca.activities.redeem_reward

import android.content.Intent
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.redeem_reward.navigation.RedeemRewardNavigation
import com.welvilor.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModel
import com.welvilor.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModelFactory
import com.welvilor.campfire.ca.activities.scan_code.ScanCode
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.rewards.RedeemSuccessDialogFragment
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.tools.RedeemRewardCode
import com.welvilor.campfire.ca.tools.convertToRedeemRewardCode
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.getStatusBarHeight
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.api.request.reward.AvailableBranchRequestModel
import com.welvilor.domain.api.request.reward.RedeemRewardRequestModel
import com.welvilor.domain.entities.reward.AvailableBranch
import com.welvilor.domain.entities.reward.CatalogueDetails
import com.welvilor.presentation.activities.redeem_reward.mvp.RedeemRewardPresenter
import com.welvilor.presentation.activities.redeem_reward.mvp.RedeemRewardView
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.formatToSpanned
import io.github.calmenix.library.kotlin.getTAG
import io.github.calmenix.library.kotlin.hideField
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import io.github.calmenix.library.kotlin.setSizeTextTypeToUniform
import io.github.calmenix.library.kotlin.showField
import io.github.calmenix.library.views.SlideButton
import org.jetbrains.anko.selector
import javax.inject.Inject
import kotlin.math.abs

/**
 * Being abstract, this class is only ever created through a subclass. It is both the presenter's
 * RedeemRewardView and the host of RedeemRewardViewModel.
 */
abstract class RedeemRewardBaseActivity :
    CustomLifecycleActivity<RedeemRewardViewModel>(), RedeemRewardView {

    /**
     * Read through the library's argument delegate under the key reward_details_id.
     * loadRewardDetails passes it to the view model on every load.
     */
    private val rewardId: String by argument("reward_details_id")

    /**
     * The last absolute app-bar offset seen. The next offset is compared with it to tell
     * collapsing (the offset grows) from expanding.
     */
    private var oldVerticalOffset: Int = 0
    /**
     * Filled on first use by getToolbarTextView and reused after that.
     */
    private var toolbarTextView: TextView? = null
    /**
     * Kept so that onDestroy can remove this exact callback from the view model's property.
     */
    private var rewardDetailsCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Set once the card margin animation has started, so later emissions of the details do not
     * play it again, for example the reload after the scan screen.
     */
    internal var isCardAnimationDone = false

    /**
     * The latest details from the LiveData. It is null until the first emission, and every action
     * that reads it does nothing while it is null.
     */
    internal var catalogueDetails: CatalogueDetails? = null
    /**
     * The branch picked in the selector. redeemReward sends a request only when this branch has a
     * non-null branchCode.
     */
    internal var selectAvailableBranch: AvailableBranch? = null

    @Inject
    lateinit var navigation: RedeemRewardNavigation

    @Inject
    lateinit var factory: RedeemRewardViewModelFactory

    @Inject
    lateinit var presenter: RedeemRewardPresenter

    companion object {

        /**
         * Lives in the companion object and is recomputed on every offset change. It is the offset
         * past which the toolbar title fades in while collapsing.
         */
        private var COLLAPSE_HEIGHT = 0f

        /**
         * Data-binding adapter for the loadUrl attribute. A null url leaves the ImageView
         * untouched rather than clearing it.
         */
        @BindingAdapter("loadUrl")
        @JvmStatic
        fun loadUrl(imageView: ImageView, url: String?) {
            url?.let {
                imageView.loadImage(it)
            }
        }
    }

    /**
     * Returning null means no parent intent is launched. The screen instead finishes after running
     * its shared-element return transition.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        supportFinishAfterTransition()
        return null
    }

    /**
     * Back also plays the shared-element return transition instead of finishing at once.
     */
    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the reward once the scan code screen returns
        if (requestCode == RequestCode.ACTIVITY_SCAN_CODE_REQUEST) {
            // resultCode is not checked, so the details reload whether the scan screen completed
            // or was cancelled.
            loadRewardDetails()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any slider progress left from before the pause so the button can be slid again.
        resetProgress()
    }

    override fun onDestroy() {
        // Detaches from the presenter, then removes the property callback so the view model stops
        // referencing this activity.
        presenter.onDetachView()
        rewardDetailsCallback?.let { getViewModel().rewardDetails.removeOnPropertyChangedCallback(it) }
        rewardDetailsCallback = null
        super.onDestroy()
    }

    /* ************************************************************************************************ */
    // region BASE ACTIVITY WORK
    /* ************************************************************************************************ */

    override fun instantiateComponent(): ActivityComponent {
        // Builds the per-activity Dagger component on top of the application's component. The cast
        // requires the application object to be Welvilor.
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun getResLayout(): Int {
        return R.layout.activity_redeem_reward
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun setupViewModel(): RedeemRewardViewModel {
        return ViewModelProviders.of(this, factory).get(RedeemRewardViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        // This runs on the same API levels as the supportPostponeEnterTransition call in init, so
        // it is what resumes that postponed transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getViewModel().rewardDetails.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    val decor = window.decorView as ViewGroup
                    // Waits for the decor view's next pre-draw so the new content is laid out
                    // before the transition starts. A new one-shot listener is added on every
                    // change of rewardDetails.
                    OneShotPreDrawListener.add(decor) {
                        supportStartPostponedEnterTransition()
                    }
                }
            }.also { rewardDetailsCallback = it })
        }

        // A null emission closes the screen. A non-null one sets the title, stores the details,
        // starts the card animation and picks the layout.
        getViewModel().rewardDetailsLiveData.observe(this, Observer {
            it?.let { rewardDetails ->
                title = rewardDetails.name

                catalogueDetails = rewardDetails

                setupCardViewMargin()

                // Must run after catalogueDetails is assigned, because it reads that field.
                identifyRejectReason()
            } ?: run {
                finish()
            }
        })
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar)
            .setTitleTextColor(findColor(R.color.colorToolbarContent))

        // Moves the toolbar down by the status bar height through its top margin.
        findViewById<Toolbar>(R.id.toolbar).run {
            val marginParams = this.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.setMargins(0, getStatusBarHeight(), 0, 0)

            layoutParams = marginParams
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Holds the enter transition until the details arrive. With the overlay off, shared
            // elements are drawn in the normal view hierarchy instead of the window overlay.
            supportPostponeEnterTransition()
            window.setSharedElementsUseOverlay(false)
        }

        findViewById<TextView>(R.id.text_view_title).setSizeTextTypeToUniform()

        setupToolbarTextViewAnimation()
        setupListener()

        // Raises the slider and then the error layout to the top of the drawing order, so the
        // error layout ends up above the slider.
        findViewById<FrameLayout>(R.id.layout_slider).bringToFront()
        findViewById<FrameLayout>(R.id.layout_error_message).bringToFront()

        // Runs last, so the listeners and toolbar are ready before any result comes back.
        loadRewardDetails()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).apply {
            show()
        }
    }

    // endregion

    /* ************************************************************************************************ */
    // region REDEEM REWARD VIEW
    /* ************************************************************************************************ */

    override fun showErrorAlertDialog(message: CharSequence, sequence: CharSequence?) {
        // Calls RedeemRewardView's own implementation explicitly rather than the superclass's.
        super<RedeemRewardView>.showErrorAlertDialog(message, sequence)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title) { action() }

        // The slider is reset as soon as the dialog is shown, not when the user presses OK.
        resetProgress()
    }

    /**
     * Each show*Message method below follows the same pattern: hide the slider, show the error
     * layout and set one string. identifyRejectReason chooses which one runs, and
     * showInformationLayout undoes the pattern.
     */
    override fun showInsufficientPointMessage() {
        findViewById<FrameLayout>(R.id.layout_slider).hideField()

        findViewById<FrameLayout>(R.id.layout_error_message).showField()
        findViewById<TextView>(R.id.text_view_error_message).setText(R.string.prompt_insufficient_point)
    }

    override fun showSelfFullyRedeemedMessage() {
        findViewById<FrameLayout>(R.id.layout_slider).hideField()

        findViewById<FrameLayout>(R.id.layout_error_message).showField()
        findViewById<TextView>(R.id.text_view_error_message).setText(R.string.prompt_self_fully_redeemed)
    }

    override fun showFullyRedeemedMessage() {
        findViewById<FrameLayout>(R.id.layout_slider).hideField()

        findViewById<FrameLayout>(R.id.layout_error_message).showField()
        findViewById<TextView>(R.id.text_view_error_message).setText(R.string.prompt_fully_redeemed)
    }

    override fun showNotAvailableMessage() {
        findViewById<FrameLayout>(R.id.layout_slider).hideField()

        findViewById<FrameLayout>(R.id.layout_error_message).showField()
        findViewById<TextView>(R.id.text_view_error_message).setText(R.string.prompt_reward_not_available)
    }

    override fun showBirthdayNotProvidedMessage() {
        findViewById<FrameLayout>(R.id.layout_slider).hideField()

        findViewById<FrameLayout>(R.id.layout_error_message).showField()
        findViewById<TextView>(R.id.text_view_error_message).setText(R.string.prompt_reward_birthday_not_provided)
    }

    override fun showNotBirthdayMonthMessage() {
        findViewById<FrameLayout>(R.id.layout_slider).hideField()

        findViewById<FrameLayout>(R.id.layout_error_message).showField()
        findViewById<TextView>(R.id.text_view_error_message).setText(R.string.prompt_reward_not_birthday_month)
    }

    override fun showAvailableBranchesFailed(throwable: Throwable) {
        // The literal is the context key passed to ErrorUtil for a failed branch lookup.
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "GET_AVAILABLE_BRANCHES"))
    }

    /**
     * Builds one label per branch from its name and quantity, in list order, so a selector index
     * maps back to the same position in availableBranches.
     */
    override fun populateAvailableBranches(availableBranches: List<AvailableBranch>) {
        resetProgress()

        val branches = mutableListOf<String>()
        availableBranches.forEach {
            branches.add(getString(R.string.prompt_available_branch, it.branchName, it.quantity))
        }

        // Picking an item stores that branch and opens the confirmation dialog. Dismissing the
        // selector keeps whatever branch was stored before.
        selector(getString(R.string.prompt_select_available_branch), branches) { _, index ->
            selectAvailableBranch = availableBranches[index]

            showConfirmation()
        }
    }

    override fun showConfirmation() {
        // Nothing is shown while the details are null. formatToSpanned lets markup in the
        // formatted string render. Both buttons reset the slider, but only the yes button calls
        // redeemReward.
        catalogueDetails?.let { catalogue ->
            val message = getString(R.string.prompt_redeem_confirmation, catalogue.name, catalogue.formatPoint())

            showYesNoAlertDialog(message.formatToSpanned(),
                null,
                R.string.action_redeem_now,
                R.string.action_redeem_cancel,
                yesAction = {
                    findViewById<SlideButton>(R.id.button_redeem).resetProgress()

                    redeemReward()
                },
                noAction = {
                    findViewById<SlideButton>(R.id.button_redeem).resetProgress()
                })
        }
    }

    override fun showRedeemSuccess(redemptionId: String) {
        // Shows the success dialog under its getTAG tag, passing it the redemption id.
        RedeemSuccessDialogFragment
            .newInstance(redemptionId)
            .show(
                supportFragmentManager,
                RedeemSuccessDialogFragment.getTAG()
            )
    }

    override fun showRedeemFailed(throwable: Throwable) {
        // The literal is the context key passed to ErrorUtil for a failed redemption.
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "REDEEM_REWARD"))
    }

    override fun navigateToMyRewards(redemptionId: String) {
        navigation.navigateToMyRewards(activity = this, redemptionId = redemptionId)
    }

    override fun navigateToCatalogue() {
        navigation.navigateToCatalogue(activity = this)
    }

    // endregion

    /* ************************************************************************************************ */
    // region CUSTOM METHOD
    /* ************************************************************************************************ */

    private fun setupToolbarTextViewAnimation() {
        // The title starts invisible and only becomes visible as the app bar collapses.
        getToolbarTextView().alpha = 0f

        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // For example, a scroll range of 500 gives COLLAPSE_HEIGHT 391.
                COLLAPSE_HEIGHT = appBarLayout.totalScrollRange * 0.782f

                val newVerticalOffset = abs(verticalOffset)
                // Collapsing, with a range of 500: alpha changes only from offset 391 on. Offset
                // 391 gives 0, 445 gives 54/109 ≈ 0.5 and 500 gives 109/109 = 1.
                if (oldVerticalOffset <= newVerticalOffset) {
                    if (newVerticalOffset >= COLLAPSE_HEIGHT) {
                        val alpha = abs(COLLAPSE_HEIGHT - newVerticalOffset) / (appBarLayout.totalScrollRange - COLLAPSE_HEIGHT)
                        getToolbarTextView().alpha = alpha
                    }
                } else {
                    // Expanding, with a range of 500: the extra 100 widens the fade. Offset 500
                    // gives 209/209 = 1, offset 391 gives 100/209 ≈ 0.48 and offset 291 gives 0.
                    if (newVerticalOffset <= appBarLayout.totalScrollRange) {
                        val alpha = (newVerticalOffset - COLLAPSE_HEIGHT + 100) / (appBarLayout.totalScrollRange - COLLAPSE_HEIGHT + 100)
                        getToolbarTextView().alpha = alpha
                    }
                }
                // Stored so the next call can tell which direction the app bar is moving.
                oldVerticalOffset = newVerticalOffset
            }
        })
    }

    private fun setupListener() {
        findViewById<SlideButton>(R.id.button_redeem).setSlideButtonListener(object : SlideButton.SlideButtonListener {
            // Called once the slide completes. It gives haptic feedback, then branches on the
            // reward source.
            override fun handleSlide() {
                findViewById<SlideButton>(R.id.button_redeem).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                checkRewardSource()
            }

            override fun fadeOutText(progress: Double) {
                // Fades the label as the slide advances: progress 30 gives alpha 0.7 and progress
                // 100 gives 0.
                findViewById<TextView>(R.id.text_view_slide_button).alpha = (100 - progress).toFloat() / 100
            }
        })
    }

    private fun loadRewardDetails() {
        // Results come back through the rewardDetails property and rewardDetailsLiveData observed
        // in setupViewModelObserver.
        getViewModel().start(rewardId)
    }

    private fun setupCardViewMargin() {
        if (!isCardAnimationDone) {
            // The nested posts defer the reads until both the header and the card have been laid
            // out, so their heights are known.
            findViewById<ConstraintLayout>(R.id.layout_image_view).post {
                findViewById<CardView>(R.id.card_view_points_summary).post {
                    val headerHeight = findViewById<ConstraintLayout>(R.id.layout_image_view).height
                    val cardViewHeight = findViewById<CardView>(R.id.card_view_points_summary).height

                    // Equal to the header height minus half the card height (integer division). A
                    // header of 600 and a card of 200 give 500, which puts the card's vertical
                    // centre on the header's bottom edge when both are measured from the same top.
                    val maxMarginTop = headerHeight - cardViewHeight + cardViewHeight / 2

                    // Custom Animation
                    val animation = object : Animation() {
                        // Called each frame with interpolatedTime rising from 0 to 1. It scales
                        // the top margin from 0 to maxMarginTop, so 0.5 gives 250 in the example
                        // above, and it pins the bottom margin to 0.
                        override fun applyTransformation(
                            interpolatedTime: Float,
                            t: Transformation?
                        ) {
                            findViewById<CardView>(R.id.card_view_points_summary).run {
                                val params =
                                    layoutParams as ViewGroup.MarginLayoutParams
                                params.setMargins(
                                    params.leftMargin,
                                    (maxMarginTop * interpolatedTime).toInt(),
                                    params.rightMargin,
                                    0
                                )
                                // Assigning layoutParams again requests a layout, so the changed
                                // margin is applied on that frame.
                                layoutParams = params
                            }
                        }
                    }

                    animation.duration = 350 // in ms
                    findViewById<CardView>(R.id.card_view_points_summary).startAnimation(animation)

                    // Set inside the posted block, so the flag turns true only when the animation
                    // actually starts.
                    isCardAnimationDone = true
                }
            }
        }
    }

    private fun identifyRejectReason() {
        // Local helper that reverses the show*Message pattern: it hides the error layout and shows
        // the slider.
        fun showInformationLayout() {
            findViewById<FrameLayout>(R.id.layout_error_message).hideField()
            findViewById<FrameLayout>(R.id.layout_slider).showField()
        }

        // A null rejectReason means the reward can be redeemed, so the slider is shown. Any reason
        // not listed falls through to the not-available message.
        catalogueDetails?.rejectReason?.let { rejectReason ->
            when (rejectReason) {
                "BIRTHDAY_NOT_PROVIDED" -> {
                    showBirthdayNotProvidedMessage()
                }
                "NOT_BIRTHDAY_MONTH" -> {
                    showNotBirthdayMonthMessage()
                }
                "REWARD_HAS_REDEEMED_BY_MEMBER" -> {
                    showSelfFullyRedeemedMessage()
                }
                "REWARD_FULLY_REDEEMED" -> {
                    showFullyRedeemedMessage()
                }
                "INSUFFICIENT_POINT" -> {
                    showInsufficientPointMessage()
                }
                else -> {
                    showNotAvailableMessage()
                }
            }
        } ?: run {
            showInformationLayout()
        }
    }

    // endregion

    /* ************************************************************************************************ */
    // region AVAILABLE BRANCHES
    /* ************************************************************************************************ */

    private fun checkRewardSource() {
        // Only "POS" and "CAMPFIRE" trigger an action. Any other source, or a null one, does
        // nothing.
        catalogueDetails?.source?.let { source ->
            when (source) {
                "POS" -> {
                    // POS path: fetch branches, then the selector, then the confirmation, then
                    // redeemReward.
                    fetchAvailableBranches()
                }
                "CAMPFIRE" -> {
                    // CAMPFIRE path: open the scan screen with a QR code, and the details reload
                    // when it returns.
                    showQr()
                }
            }
        }
    }

    private fun showQr() {
        // Combines the stored Preference.prefMlu with the catalogue fields.
        // convertToRedeemRewardCode serializes them into the QR content, and a null expiredEnd is
        // passed as 0L.
        catalogueDetails?.let { catalogue ->
            val redeemRewardCode = RedeemRewardCode(
                mlu = Preference.prefMlu,
                name = catalogue.name,
                point = catalogue.points,
                id = catalogue.id,
                source = "CATALOGUE_SOURCE",
                identifierType = catalogue.identifierType,
                memberIdentifier = catalogue.memberIdentifier
            )
            // The reload in onActivityResult happens only when this screen returns under
            // ACTIVITY_SCAN_CODE_REQUEST.
            navigation.navigateToScanCode(
                this,
                ScanCode(
                    content = redeemRewardCode.convertToRedeemRewardCode(),
                    expiredDate = catalogue.expiredEnd ?: 0L,
                    rewardSource = "CATALOGUE_SOURCE",
                    scanSource = "CAMPFIRE_SCAN_SOURCE",
                    renderType = "QRCODE"
                )
            )
        }
    }

    /**
     * Returns the toolbar's first TextView child and caches it. If the toolbar has no TextView
     * child, the !! throws.
     */
    private fun getToolbarTextView(): TextView {
        if (toolbarTextView == null) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            for (i in 0 until toolbar.childCount) {
                val view = toolbar.getChildAt(i)
                if (view is TextView) {
                    toolbarTextView = view
                    break
                }
            }
        }

        return toolbarTextView!!
    }

    private fun fetchAvailableBranches() {
        // Sends the catalogue's own id, not the rewardId argument. Nothing is requested while the
        // id is null.
        catalogueDetails?.id?.let {
            val availableBranchRequestModel = AvailableBranchRequestModel(rewardId = it)
            presenter.fetchAvailableBranches(availableBranchRequestModel)
        }
    }

    private fun redeemReward() {
        // The request is built only inside these nested blocks. If the catalogue is null, any of
        // the three fields fails the check, or no branch code is stored, nothing is sent.
        isConnectedToInternet {
            catalogueDetails?.let { catalogue ->
                isNotNullAndNotBlank(
                    catalogue.identifierType,
                    catalogue.memberIdentifier,
                    catalogue.id
                ) { identifierType, memberIdentifier, catalogueId ->
                    selectAvailableBranch?.branchCode?.let { branchCode ->
                        val redeemRewardRequestModel = RedeemRewardRequestModel(
                            branchCode = branchCode,
                            identifierType = identifierType,
                            memberIdentifier = memberIdentifier,
                            rewardId = catalogueId
                        )
                        presenter.redeemReward(redeemRewardRequestModel)
                    }
                }
            }
        }
    }

    private fun resetProgress() {
        // Used by onResume, the action alert and populateAvailableBranches so the slider can be
        // slid again.
        findViewById<SlideButton>(R.id.button_redeem).resetProgress()
    }

    // endregion
}
