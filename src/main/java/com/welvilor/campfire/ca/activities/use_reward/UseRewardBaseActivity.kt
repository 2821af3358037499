/*
 * Shows one of the user's rewards on a screen with a collapsing toolbar and lets them start
 * redemption with a slide button. Dagger builds the component, the injected factory supplies the
 * view model, and init() loads details for the reward id taken from the launch arguments. The
 * LiveData observer then sets the title, animates the points card once and fills the status line.
 * On Lollipop and newer the enter transition is postponed in init() and resumed on the next
 * pre-draw after rewardDetails changes. Sliding the button picks a flow from voucherSource and
 * opens the scan-code screen; when that screen returns, the details are reloaded.
 */
package com.welvilor.campfire.ca.activities.use_reward

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnPreDraw
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.scan_code.ScanCode
import com.welvilor.campfire.ca.activities.use_reward.navigation.UseRewardNavigation
import com.welvilor.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModel
import com.welvilor.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModelFactory
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.bundles.ResultCode
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.tools.RedeemRewardCode
import com.welvilor.campfire.ca.tools.convertToRedeemRewardCode
import com.welvilor.campfire.ca.util.getStatusBarHeight
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.reward.MyRewardDetails
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import io.github.calmenix.library.kotlin.setSizeTextTypeToUniform
import io.github.calmenix.library.views.SlideButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_use_reward.*
import org.jetbrains.anko.textColor

abstract class UseRewardBaseActivity : CustomLifecycleActivity<UseRewardViewModel>() {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; it is recomputed on each offset
         * change as 78.2% of the total scroll range before being read, e.g. a range of 500 gives
         * 391.
         */
        private var COLLAPSE_HEIGHT: Float = 0f

        /**
         * Data binding adapter for the "loadUrl" attribute; a null url leaves the image view as it
         * was.
         */
        @JvmStatic
        @BindingAdapter("loadUrl")
        fun loadUrl(imageView: ImageView, url: String?) {
            url?.run {
                imageView.loadImage(url)
            }
        }
    }

    @Inject
    lateinit var factory: UseRewardViewModelFactory

    @Inject
    lateinit var navigation: UseRewardNavigation

    /**
     * Read from the launch arguments under the key "reward_details_id" and passed to
     * viewModel.start on every load.
     */
    private val rewardId: String by argument("reward_details_id")

    /**
     * Cache filled on the first call to getToolbarTextView.
     */
    private var toolbarTextView: TextView? = null
    /**
     * Absolute offset seen by the previous callback; comparing it with the new offset tells
     * collapsing apart from expanding.
     */
    private var oldVerticalOffset = 0
    private var myRewardDetails: MyRewardDetails? = null

    /**
     * Keeps the card margin animation to the first delivery of details, even though
     * loadRewardDetails runs again after each scan.
     */
    private var isCardAnimationDone = false
    /**
     * Kept so onDestroy can detach the callback, which captures this activity's window, from the
     * view model's rewardDetails.
     */
    private var rewardDetailsCallback: Observable.OnPropertyChangedCallback? = null

    override fun getResLayout(): Int = R.layout.activity_use_reward

    override fun requiredDisplayHomeAsUp(): Boolean = true

    /**
     * Up navigation reverses the shared-element transition instead of building a parent intent.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        supportFinishAfterTransition()
        return null
    }

    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    /**
     * Only the scan-code request is handled; an OK result flags my rewards for update to the
     * caller, and the details are reloaded for any result so the status line shows what that
     * screen changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RequestCode.ACTIVITY_SCAN_CODE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(ResultCode.UPDATE_MY_REWARDS_RESULT)
                }
                loadRewardDetails()
            }
        }
    }

    /**
     * Returns the slide button to its start each time the screen comes back, including after the
     * scan screen closes.
     */
    override fun onResume() {
        super.onResume()

        resetProgress()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the view model no longer holds a callback into this
        // destroyed activity.
        rewardDetailsCallback?.let { viewModel.rewardDetails.removeOnPropertyChangedCallback(it) }
        rewardDetailsCallback = null
        super.onDestroy()
    }

    override fun instantiateComponent(): ActivityComponent =
        DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()

    override fun getToolbar(): Toolbar = toolbar

    override fun setupViewModel(): UseRewardViewModel = ViewModelProviders.of(this, factory)
        .get(UseRewardViewModel::class.java)

    @SuppressLint("NewApi")
    override fun setupViewModelObserver() {
        // The check matches the postponement in init(), which is why the NewApi lint warning is
        // suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewModel.rewardDetails.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    (window.decorView as ViewGroup).doOnPreDraw {
                        supportStartPostponedEnterTransition()
                    }
                }
            }.also { rewardDetailsCallback = it })
        }

        // A null value finishes the activity. myRewardDetails is assigned before the two setup
        // calls because both read it.
        viewModel.rewardDetailsLiveData.observe(this, Observer { data ->
            data?.let {
                title = it.name
                myRewardDetails = it

                setupCardViewMargin()
                setupRewardStatus()
            } ?: run {
                finish()
            }
        })
    }

    @SuppressLint("NewApi")
    override fun init() {
        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        (toolbar.layoutParams as ViewGroup.MarginLayoutParams).run {
            // The top margin equals the status bar height so the toolbar sits below the status
            // bar.
            setMargins(0, getStatusBarHeight(), 0, 0)
            toolbar.layoutParams = this
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Held until the rewardDetails callback resumes it; sharing elements without the
            // overlay draws them inside the normal view hierarchy.
            supportPostponeEnterTransition()
            window.setSharedElementsUseOverlay(false)
        }

        text_view_title.setSizeTextTypeToUniform()

        setupToolbarTextViewAnimation()
        setupListener()

        // Brought to front so the slider draws above its siblings.
        layout_slider.bringToFront()

        // Loading comes last, after the listeners and animations are in place.
        loadRewardDetails()
    }

    /**
     * Fades the toolbar title in as the app bar collapses. While collapsing, with a range of 500
     * and offset 450, alpha = (450 − 391) / (500 − 391) ≈ 0.54. While expanding, the formula adds
     * 100 to both parts: at offset 450 alpha = 159 / 209 ≈ 0.76.
     */
    private fun setupToolbarTextViewAnimation() {
        getToolbarTextView().alpha = 0f

        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                COLLAPSE_HEIGHT = layout.totalScrollRange * 0.782f
                val offset = Math.abs(verticalOffset)

                when {
                    oldVerticalOffset <= offset -> when {
                        offset.toFloat() >= COLLAPSE_HEIGHT -> getToolbarTextView().alpha =
                                (Math.abs(COLLAPSE_HEIGHT - offset) / (layout.totalScrollRange - COLLAPSE_HEIGHT))
                    }
                    offset <= layout.totalScrollRange -> getToolbarTextView().alpha =
                            (offset - COLLAPSE_HEIGHT + 100f) / (layout.totalScrollRange - COLLAPSE_HEIGHT + 100f)
                }

                oldVerticalOffset = offset
            }
        })
    }

    /**
     * A completed slide starts the redemption check; the label fades with slide progress, e.g.
     * progress 25 gives alpha 0.75.
     */
    private fun setupListener() {
        button_redeem.setSlideButtonListener(object : SlideButton.SlideButtonListener {
            override fun handleSlide() {
                checkRewardSource()
            }

            override fun fadeOutText(progress: Double) {
                text_view_slide_button.alpha = (100 - progress).toFloat() / 100
            }
        })
    }

    private fun loadRewardDetails() {
        viewModel.start(rewardId)
    }

    /**
     * Returns and caches the first TextView child of the toolbar; the non-null assertion throws if
     * none exists when it is first called.
     */
    private fun getToolbarTextView(): TextView {
        if (toolbarTextView == null) {
            for (index in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(index)

                if (child is TextView) {
                    toolbarTextView = child
                    break
                }
            }
        }

        return toolbarTextView!!
    }

    /**
     * The nested posts wait until both views are laid out so their heights are real. For an image
     * height of 600 and a card height of 200, availableHeight = 400 + 100 = 500. The card's top
     * margin then grows from 0 to 500 over 350 ms, leaving half the card over the bottom of the
     * image, and the bottom margin is forced to 0.
     */
    private fun setupCardViewMargin() {
        if (!isCardAnimationDone) {
            layout_image_view.post {
                card_view_points_summary.post {
                    val availableHeight =
                        (layout_image_view.height - card_view_points_summary.height) + (card_view_points_summary.height / 2)

                    card_view_points_summary.apply {
                        startAnimation(object : Animation() {
                            override fun applyTransformation(
                                interpolatedTime: Float,
                                t: Transformation
                            ) {
                                val params = layoutParams as ViewGroup.MarginLayoutParams
                                params.setMargins(
                                    params.leftMargin,
                                    (availableHeight * interpolatedTime).toInt(),
                                    params.rightMargin,
                                    0
                                )

                                layoutParams = params
                            }
                        }.apply {
                            duration = 350L
                        })
                    }

                    isCardAnimationDone = true
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun setupRewardStatus() {
        myRewardDetails?.run {
            when (status) {
                "CANCELLED" -> {
                    text_view_status.textColor = Color.RED
                    text_view_status.setText(R.string.prompt_reward_status_cancelled)
                }
                "EXPIRED" -> {
                    text_view_status.textColor = Color.RED
                    text_view_status.text =
                        getString(
                            R.string.prompt_reward_status_expired,
                            formatExpiryDate()
                        )
                }
                "REDEEMED" -> {
                    when (claimDate != null) {
                        true -> {
                            text_view_status.textColor =
                                findColor(android.R.color.black)
                            text_view_status.text =
                                getString(
                                    R.string.prompt_reward_status_redeemed,
                                    formatClaimDate()
                                )
                        }
                        // A redeemed reward with no claim date hides the status line instead of
                        // showing an empty date.
                        false -> {
                            text_view_status.gone()
                        }
                    }
                }
                "AVAILABLE" -> {
                    text_view_status.textColor =
                        findColor(android.R.color.black)
                    text_view_status.text =
                        getString(
                            R.string.prompt_reward_status_available,
                            formatExpiryDate()
                        )
                }
            }
        }
    }

    /**
     * Only "POS" and "CAMPAIGN" start a flow; "CAMPFIRE" and unknown sources do nothing after the
     * slide completes.
     */
    private fun checkRewardSource() {
        myRewardDetails?.run {
            when (voucherSource) {
                "POS" -> {
                    showPosQr()
                }
                "CAMPAIGN" -> {
                    showCampaignQr()
                }
                "CAMPFIRE" -> {
                    // No redemption flow is started for this source
                }
            }
        }
    }

    /**
     * POS flow: nothing happens when voucherCode is null. A missing expiry becomes 0L and a
     * missing render type becomes "BARCODE".
     */
    private fun showPosQr() {
        myRewardDetails?.run {
            voucherCode?.let { code ->
                navigation.navigateToScanCode(
                    this@UseRewardBaseActivity,
                    ScanCode(
                        code,
                        voucherExpiryDate ?: 0L,
                        "MY_REWARD_SOURCE",
                        "POS_SCAN_SOURCE",
                        voucherRenderType ?: "BARCODE",
                        redemptionId
                    )
                )
            }
        }
    }

    /**
     * Campaign flow: runs only when redemptionId, identifierType and memberIdentifier are all
     * present and non-blank. Those checks are what let the later non-null assertions pass. It
     * encodes the built RedeemRewardCode into a string and shows it as a QR code.
     */
    private fun showCampaignQr() {
        if (myRewardDetails?.redemptionId.isNotNullAndNotBlank()
            && myRewardDetails?.identifierType.isNotNullAndNotBlank()
            && myRewardDetails?.memberIdentifier.isNotNullAndNotBlank()
        ) {
            val redeemRewardCode = RedeemRewardCode(
                Preference.prefMlu,
                myRewardDetails?.name,
                0.0,
                myRewardDetails?.redemptionId,
                "MY_REWARD_SOURCE",
                myRewardDetails!!.identifierType!!,
                myRewardDetails!!.memberIdentifier!!
            )
            val encodedCode = redeemRewardCode.convertToRedeemRewardCode()

            navigation.navigateToScanCode(
                this@UseRewardBaseActivity,
                ScanCode(
                    encodedCode,
                    myRewardDetails!!.voucherExpiryDate ?: 0L,
                    "MY_REWARD_SOURCE",
                    "CAMPFIRE_SCAN_SOURCE",
                    "QRCODE"
                )
            )
        }
    }

    /**
     * Returns the slide button to its starting position; onResume calls it.
     */
    fun resetProgress() {
        button_redeem.resetProgress()
    }
}
