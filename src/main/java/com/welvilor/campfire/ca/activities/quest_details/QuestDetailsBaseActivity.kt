/*
 * Shows one member quest and lets the user claim its reward. init styles the toolbar, wires the
 * claim button, sizes the header views and asks the view model to load the quest named by the
 * MEMBER_QUEST_ID argument. The observer stores each non-null QuestDetails and redraws the screen
 * through setupViews, or finishes the activity on null. Claim requests go to the presenter, which
 * reaches back through the QuestDetailsView overrides here to show a toast, an error dialog, a
 * reload or a listing-refresh result. questDetails is lateinit, so anything that reads it must run
 * after the first non-null emission.
 */
package com.welvilor.campfire.ca.activities.quest_details

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.quest_details.navigation.QuestDetailsNavigation
import com.welvilor.campfire.ca.activities.quest_details.viewmodel.QuestDetailsViewModel
import com.welvilor.campfire.ca.activities.quest_details.viewmodel.QuestDetailsViewModelFactory
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.bundles.ResultCode
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.tools.AudioHelper
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.getDisplayMetrics
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.api.request.quest.QuestClaimRewardRequestModel
import com.welvilor.domain.entities.quest.QuestDetails
import com.welvilor.presentation.activities.quest_details.mvp.QuestDetailsPresenter
import com.welvilor.presentation.activities.quest_details.mvp.QuestDetailsView

import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.findDrawable
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import io.github.calmenix.library.kotlin.setSizeTextTypeToUniform
import io.github.calmenix.library.kotlin.then

import javax.inject.Inject

abstract class QuestDetailsBaseActivity :
    CustomLifecycleActivity<QuestDetailsViewModel>(),
    QuestDetailsView {

    @Inject
    lateinit var factory: QuestDetailsViewModelFactory

    @Inject
    lateinit var navigation: QuestDetailsNavigation

    @Inject
    lateinit var presenter: QuestDetailsPresenter

    /**
     * Read from the launch extras; when it is null, fetchQuestDetails starts no load and the
     * observer never fires.
     */
    private val memberQuestId: Int? by argument("MEMBER_QUEST_ID")

    /**
     * Assigned only by the LiveData observer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var questDetails: QuestDetails
    protected fun getQuestDetails(): QuestDetails = questDetails

    override fun getResLayout() = R.layout.activity_quest_details

    override fun instantiateComponent(): ActivityComponent {
        // Casts the application to Welvilor to reach its app-wide component, so this screen
        // depends on that Application subclass.
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getToolbar() = findViewById<Toolbar>(R.id.toolbar)

    override fun requiredDisplayHomeAsUp() = true

    /**
     * Up navigation behaves like the back button: onBackPressed runs and the null return means no
     * parent intent is started.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        onBackPressed()
        return null
    }

    override fun setupViewModel(): QuestDetailsViewModel {
        // With the injected factory, the provider hands back the same view model instance for this
        // activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(QuestDetailsViewModel::class.java)
    }

    override fun setupViewModelObserver() {
        // Bound to this activity's lifecycle, so emissions are delivered only while it is active;
        // a null value closes the screen.
        viewModel.questDetailsLiveData.observe(this, Observer { details ->
            details?.let {
                title = it.questName
                questDetails = it
                setupViews()
            } ?: kotlin.run {
                finish()
            }
        })
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(findColor(R.color.colorToolbarContent))
        // Left blank until the observer sets the quest name as the title.
        title = ""

        findViewById<TextView>(R.id.text_view_reward_name).setSizeTextTypeToUniform()

        setupListener()
        adjustLayout()
        fetchQuestDetails()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }

    override fun refreshQuestListing() {
        // Only records the result code for the caller; the activity stays open.
        setResult(ResultCode.UPDATE_QUEST_LISTING_RESULT)
    }

    override fun refreshQuestDetails() {
        // Reloads with the same memberQuestId; the new emission redraws the views through the
        // observer.
        fetchQuestDetails()
    }

    override fun showSuccessClaimReward() {
        AudioHelper.playSound(this, R.raw.claim_quest)
        // Plays the claim sound first, then shows a long toast.
        Toast.makeText(this, R.string.prompt_quest_claim_reward_success, Toast.LENGTH_LONG).show()
    }

    override fun showClaimRewardFailed(throwable: Throwable) {
        // The text comes from ErrorUtil using the throwable and the QUEST_CLAIM_REWARD key.
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "QUEST_CLAIM_REWARD"))
    }

    /**
     * Qualified with super<QuestDetailsView> so the interface's default body is the one used.
     */
    override fun showErrorAlertDialog(
        message: CharSequence,
        title: CharSequence?
    ) = super<QuestDetailsView>.showErrorAlertDialog(message, title)

    override fun onDestroy() {
        // Detaches this view from the presenter before the activity itself is torn down.
        presenter.onDetachView()
        super.onDestroy()
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun fetchQuestDetails() {
        memberQuestId?.let {
            // The id is sent as a string, e.g. 42 becomes "42".
            viewModel.start(it.toString())
        }
    }

    private fun setupListener() {
        val buttonClaim = findViewById<Button>(R.id.button_claim)
        buttonClaim.setOnClickListener {
            claimReward()
        }
    }

    private fun adjustLayout() {
        // Quest image is a square of 30% of the screen width
        val metrics = this.getDisplayMetrics()
        val width = metrics.widthPixels
        // For a 1080 px wide screen this gives a 324 px square image and a 162 px tall upper view.
        val imageDimen = (width * 0.3).toInt()

        val imageViewQuest = findViewById<ImageView>(R.id.image_view_quest)
        // Posting waits until the view is attached, when layoutParams exist; the cast requires a
        // ConstraintLayout parent.
        imageViewQuest.post {
            val params = imageViewQuest.layoutParams as ConstraintLayout.LayoutParams
            params.width = imageDimen
            params.height = imageDimen

            imageViewQuest.layoutParams = params
        }

        val viewUpper = findViewById<View>(R.id.view_upper)
        viewUpper.post {
            val params = viewUpper.layoutParams as ConstraintLayout.LayoutParams
            // A width of 0 in ConstraintLayout means match constraints; the top margin of 4 is in
            // pixels, not dp.
            params.width = 0
            params.height = imageDimen / 2
            params.setMargins(0, 4, 0, 0)

            viewUpper.layoutParams = params
        }
    }

    override fun setupViews() {
        questDetails.imageUrl?.let { imageUrl ->
            findViewById<ImageView>(R.id.image_view_quest).loadImage(imageUrl, true)
        }

        // A claimed reward overrides the status: the screen shows the completed state and the
        // button's inactive look whatever the status string is.
        if (questDetails.rewardClaimed) {
            findViewById<TextView>(R.id.text_view_status).text = getText(R.string.prompt_quest_completed_status)
            findViewById<TextView>(R.id.text_view_status).setBackgroundColor(
                findColor(R.color.colorQuestCompletedStatus)
            )

            findViewById<TextView>(R.id.text_view_status_date).text = getString(
                R.string.prompt_quest_completed_date,
                questDetails.formatClaimedAt()
            )

            findViewById<Button>(R.id.button_claim).text = getText(R.string.action_quest_claimed)
            findViewById<Button>(R.id.button_claim).setTextColor(findColor(R.color.colorTVDisable))
            findViewById<Button>(R.id.button_claim).background =
                findDrawable(R.drawable.bg_quest_inactive_claim_button)
        } else {
            // A status other than these three strings matches no branch and leaves these views
            // unchanged.
            when (questDetails.status) {
                "FULFILLED" -> {
                    findViewById<TextView>(R.id.text_view_status).text = getText(R.string.prompt_quest_fulfilled_status)
                    findViewById<TextView>(R.id.text_view_status).setBackgroundColor(
                        findColor(R.color.colorQuestFulFilledStatus)
                    )

                    findViewById<TextView>(R.id.text_view_status_date).text = getString(
                        R.string.prompt_quest_fulfilled_date,
                        questDetails.formatFulfilledAt()
                    )

                    findViewById<Button>(R.id.button_claim).text =
                        getText(R.string.action_quest_claim_rewards)
                    findViewById<Button>(R.id.button_claim).background =
                        findDrawable(R.drawable.bg_quest_active_claim_button)
                }
                "IN_PROGRESS" -> {
                    findViewById<TextView>(R.id.text_view_status).text = getText(R.string.prompt_quest_in_progress_status)
                    findViewById<TextView>(R.id.text_view_status).setBackgroundColor(
                        findColor(R.color.colorQuestInProgressStatus)
                    )
                }
                "EXPIRED" -> {
                    findViewById<TextView>(R.id.text_view_status).text =
                        getText(R.string.prompt_quest_expired_status)
                    findViewById<TextView>(R.id.text_view_status).setBackgroundColor(
                        findColor(R.color.colorQuestExpiredStatus)
                    )

                    findViewById<TextView>(R.id.text_view_status_date).text =
                        getString(R.string.prompt_quest_expired_date)
                    findViewById<TextView>(R.id.text_view_status_date).setTextColor(
                        findColor(R.color.colorTVError)
                    )

                    findViewById<Button>(R.id.button_claim).text =
                        getText(R.string.action_quest_expired)
                    findViewById<Button>(R.id.button_claim).setTextColor(findColor(R.color.colorTVDisable))
                    findViewById<Button>(R.id.button_claim).background =
                        findDrawable(R.drawable.bg_quest_inactive_claim_button)
                }
            }
        }

        // then yields VISIBLE when the condition holds; otherwise it gives null and the elvis
        // falls back to GONE, so the date and claim card are hidden only while IN_PROGRESS.
        findViewById<TextView>(R.id.text_view_status_date).visibility = then(
            questDetails.status != "IN_PROGRESS", View.VISIBLE
        ) ?: View.GONE

        findViewById<CardView>(R.id.card_view_claim).visibility = then(
            questDetails.status != "IN_PROGRESS", View.VISIBLE
        ) ?: View.GONE

        // Clickable only for an unclaimed, FULFILLED quest; every other case disables the button.
        findViewById<Button>(R.id.button_claim).isEnabled =
            if (questDetails.rewardClaimed) false else questDetails.status == "FULFILLED"

        // Percentage as a double, e.g. counter 2 and maxCount 3 give 66.66, which toInt truncates
        // to 66.
        val progress = (questDetails.counter.toDouble() / questDetails.maxCount.toDouble()) * 100

        // The animated setProgress overload exists only from API 24, so older devices set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<ProgressBar>(R.id.progress_bar).setProgress(progress.toInt(), true)
        } else {
            findViewById<ProgressBar>(R.id.progress_bar).progress = progress.toInt()
        }

        // Shown only when the ratio is exactly 100.0; counter 5 of maxCount 4 gives 125.0 and
        // hides it, and INVISIBLE keeps its layout space.
        findViewById<ImageView>(R.id.image_view_fulfilled).visibility =
            then(progress == 100.0, View.VISIBLE) ?: View.INVISIBLE
    }

    private fun claimReward() {
        isConnectedToInternet {
            // The request is built inside the connectivity and non-blank checks, from the two
            // identifier fields and the memberQuestId held in the loaded details rather than from
            // the launch argument.
            isNotNullAndNotBlank(
                questDetails.identifierType,
                questDetails.memberIdentifier
            ) { identifierType, memberIdentifier ->
                val requestModel = QuestClaimRewardRequestModel(
                    identifierType = identifierType,
                    memberIdentifier = memberIdentifier,
                    memberQuestId = questDetails.memberQuestId
                )
                // Hands the request to the presenter; the reply arrives through the view callbacks
                // above.
                presenter.performClaimQuestReward(requestModel)
            }
        }
    }
}
