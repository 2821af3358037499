/*
 * Runs a paged feedback flow: it works out a receipt summary from the launch arguments or by
 * fetching it by receipt number, then fetches the feedback questions and builds a ViewPager of
 * optional branch-selection, question and message pages. Whether a summary exists sets
 * requiredBranchSelection, and that flag must be settled before populateFeedback builds the
 * adapter, because page count and page mapping both read it. The continue button moves through the
 * pages; on the message page it sends the questions' stars, branch, message and receipt number to
 * the presenter. Presenter callbacks fill the views, report errors and finish with a result code
 * that depends on the same flag.
 */
package com.welvilor.campfire.ca.activities.feedback

import android.content.Intent
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.feedback.navigation.FeedbackNavigation
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.bundles.ResultCode
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.feedback.MessageFragment
import com.welvilor.campfire.ca.fragments.feedback.QuestionFragment
import com.welvilor.campfire.ca.fragments.feedback.SelectBranchFragment
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.member.feedback.GetFeedbackRequestModel
import com.welvilor.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.welvilor.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.welvilor.domain.entities.member.Feedback
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary
import com.welvilor.presentation.activities.feedback.mvp.FeedbackPresenter
import com.welvilor.presentation.activities.feedback.mvp.FeedbackView

import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.disable
import io.github.calmenix.library.kotlin.enable
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.hideField
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import io.github.calmenix.library.kotlin.showField
import io.github.calmenix.library.kotlin.showFields

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_feedback.*

abstract class FeedbackBaseActivity : CustomBaseAppCompatActivity(), FeedbackView {

    // Built through the component from instantiateComponent and detached in onDestroy.
    @Inject
    lateinit var presenter: FeedbackPresenter

    @Inject
    lateinit var navigation: FeedbackNavigation

    // Page states; performContinue and switchViewPager only ever move state forward, ending at
    // STATE_MESSAGE.
    companion object {
        private const val STATE_SELECT_BRANCH = 0
        private const val STATE_QUESTION = 1
        private const val STATE_MESSAGE = 2
    }

    // Launch argument that takes precedence over receiptNo when both are present.
    private val receiptDetailsSummary: ReceiptDetailsSummary? by argument("feedback_receipt_details_summary")

    // Used only when no summary argument exists; a non-blank value starts a receipt-details fetch.
    private val receiptNo: String? by argument("feedback_receipt_details_no")

    // Summary actually shown; its receiptNo goes into the submission, so it stays null when no
    // receipt was resolved.
    private var summary: ReceiptDetailsSummary? = null

    private var adapter: FeedbackPagerAdapter? = null

    private var state = STATE_SELECT_BRANCH

    // Keyed by question code and rebuilt in populateFeedback; its values are the same Question
    // objects given to the pager, and their star values at submit time are what gets sent.
    var questionMap: HashMap<String, Feedback.Question> = hashMapOf()

    // True when no summary exists: adds the branch page, keeps skip visible and picks the
    // notifications result code.
    private var requiredBranchSelection = false

    // Cleared by skip; sent as is, so null means no branch.
    var selectedBranchCode: String? = null

    var feedbackMessage: String? = null

    override fun onDestroy() {
        presenter.onDetachView()
        super.onDestroy()
    }

    override fun getToolbar(): Toolbar = toolbar

    override fun getResLayout(): Int = R.layout.activity_feedback

    // Listeners are set before setupReceiptSummary, which may start network calls whose callbacks
    // touch these views.
    override fun init() {
        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        setupListener()
        setupReceiptSummary()
    }


    override fun requiredDisplayHomeAsUp(): Boolean = true

    // Up navigation just closes the screen; returning null gives no parent intent to start.
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }

    // Used after a failed load, leaving the user no way forward in the flow.
    override fun disableView() {
        disableButtonContinue()
        text_view_skip.hideField()
    }

    override fun instantiateComponent(): ActivityComponent = DaggerActivityComponent
        .builder()
        .appComponent((application as Welvilor).appComponent)
        .activityModule(ActivityModule(this))
        .build()

    private fun setupListener() {
        button_continue.setOnClickListener {
            performContinue()
        }

        // Skip moves past the branch page without changing state, so the next continue still goes
        // through the STATE_SELECT_BRANCH branch.
        text_view_skip.setOnClickListener {
            selectedBranchCode = null
            switchViewPager()
        }
    }

    // Called from init with null: a summary argument re-enters with that value; otherwise a
    // non-blank receiptNo starts a fetch and returns, and populateReceiptDetailsSummary re-enters
    // with the result. Only with neither does it fall through to the null case, so fetchFeedback
    // runs once the summary question is settled.
    private fun setupReceiptSummary(receiptDetailsSummary: ReceiptDetailsSummary? = null) {
        summary = receiptDetailsSummary

        if (summary == null) {
            summary = this.receiptDetailsSummary

            val safeReceiptNo = receiptNo

            if (summary != null) {
                setupReceiptSummary(summary!!)

                return
            } else if (safeReceiptNo.isNotNullAndNotBlank()) {
                isConnectedToInternet {
                    val requestModel = ReceiptDetailsRequestModel(safeReceiptNo!!)
                    presenter.fetchReceiptDetails(requestModel)
                }

                return
            }
        }

        if (summary != null) {
            showFields(layout_receipt_summary)

            // Posted so the height is read after layout; the frame grows by 200 pixels each time a
            // summary is shown.
            frameLayout.post {
                frameLayout.layoutParams.height = frameLayout.height + 200
                frameLayout.layoutParams = frameLayout.layoutParams
            }

            text_view_branch_name.text = summary?.branch
            text_view_amount.text = getString(R.string.prompt_amount, summary?.formatAmount())
            text_view_date.text = summary?.formatDate()

            requiredBranchSelection = false
        } else {
            layout_receipt_summary.hideField()

            requiredBranchSelection = true
        }

        fetchFeedback()
    }

    private fun fetchFeedback() {
        isConnectedToInternet {
            val requestModel = GetFeedbackRequestModel()

            presenter.fetchFeedback(requestModel)
        }
    }

    // Setting the indicator after the adapter lets it read the page count.
    private fun setupFeedbackPagerAdapter(branchList: MutableList<Feedback.Branch>,
                                          questionList: MutableList<Feedback.Question>) {
        adapter = FeedbackPagerAdapter(branchList, questionList, supportFragmentManager)

        viewPager.adapter = adapter

        indicator.setViewPager(viewPager)

        // With no branch page the first page is a question, so skip is hidden and continue starts
        // disabled until enableButtonContinue is called.
        if (!requiredBranchSelection) setupBranchNotRequiredView()
    }

    private fun setupBranchNotRequiredView() {
        text_view_skip.hideField()

        disableButtonContinue()
    }

    private fun performContinue() {
        when (state) {
            STATE_SELECT_BRANCH -> {
                switchViewPager()

                state = STATE_QUESTION
            }
            STATE_QUESTION -> {
                switchViewPager()
            }
            STATE_MESSAGE -> {
                performSubmitFeedback()
            }
        }
    }

    // Each call moves one page and disables continue again. With 2 questions and a branch page the
    // count is 4: pages go 0 to 1 to 2 to 3, and reaching 3 (count minus 1) switches to
    // STATE_MESSAGE, enables continue and relabels it as submit.
    private fun switchViewPager() {
        text_view_skip.hideField()
        text_view_feedback_description.showField()

        disableButtonContinue()

        adapter?.let {
            if (viewPager.currentItem <= it.count - 1) {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)

                if (viewPager.currentItem == it.count - 1) {
                    state = STATE_MESSAGE

                    enableButtonContinue()

                    text_view_feedback_description.setText(R.string.prompt_feedback_description_2)
                    button_continue.setText(R.string.action_submit)
                }
            }

        }
    }

    // Only questions with a non-blank code and name are sent; map order decides list order.
    private fun performSubmitFeedback() {
        isConnectedToInternet {
            val listRequestModel: ArrayList<SendFeedbackRequestModel.FeedbackStar> = arrayListOf()

            val iterator = questionMap.iterator()
            while (iterator.hasNext()) {
                val mapData = iterator.next()

                val question = mapData.value
                if (question.code.isNotNullAndNotBlank() && question.name.isNotNullAndNotBlank()) {
                    val requestModel = SendFeedbackRequestModel.FeedbackStar(question.name!!, question.code!!, question.star)
                    listRequestModel.add(requestModel)
                }
            }

            val sendFeedbackModel = SendFeedbackRequestModel(listRequestModel, selectedBranchCode, feedbackMessage, summary?.receiptNo)
            presenter.submitFeedback(sendFeedbackModel)
        }
    }

    // Public so other code can turn continue back on after switchViewPager or
    // setupBranchNotRequiredView turned it off.
    fun enableButtonContinue() {
        button_continue.enable()
        button_continue.setBackgroundResource(R.drawable.bg_border_primary_button)
        button_continue.setTextColor(findColor(R.color.colorBTPrimaryTextColor))
    }

    private fun disableButtonContinue() {
        button_continue.disable()
        button_continue.setBackgroundResource(R.drawable.bg_border_black_disable_button)
        button_continue.setTextColor(findColor(R.color.colorBTDisableTextColor))
    }

    override fun populateFeedback(feedback: Feedback) {
        layout_feedback.showField()

        // Cleared so a repeated fetch leaves no questions from an earlier response.
        questionMap.clear()

        // Questions without a code are left out of the map
        for (question in feedback.questionList) {
            question.code?.let { questionMap[it] = question }
        }

        setupFeedbackPagerAdapter(feedback.branchList, feedback.questionList)
    }

    override fun populateReceiptDetailsSummary(receiptDetailsSummary: ReceiptDetailsSummary) {
        setupReceiptSummary(receiptDetailsSummary)
    }

    // The flow cannot go on without receipt details, so the view is disabled once the dialog is
    // dismissed.
    override fun showGetReceiptDetailsFailed(throwable: Throwable) {
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "RECEIPT_DETAILS"), action = {
            disableView()
        })
    }

    override fun showGetFeedbackFailed(throwable: Throwable) {
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "GET_FEEDBACK"), action = {
            disableView()
        })
    }

    // Only a toast; state and inputs stay, so continue can submit again.
    override fun showSubmitFailed(throwable: Throwable) {
        toastMessage(ErrorUtil.getErrorMessage(throwable, "SEND_FEEDBACK"))
    }

    // The result tells the caller what to refresh: the receipt when one was given, notifications
    // otherwise.
    override fun finishFeedbackActivity() {
        if (!requiredBranchSelection) setResult(ResultCode.UPDATE_RECEIPT_RESULT)
        else setResult(ResultCode.UPDATE_NOTIFICAIONS_RESULT)
        finish()
    }

    override fun toastMessage(message: CharSequence) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toast.show()
    }

    override fun showSubmitSuccess() {
        val text = getString(R.string.prompt_feedback_sent)
        val duration = Toast.LENGTH_LONG

        val toast = Toast.makeText(this, text, duration)
        toast.show()
    }

    // Page mapping, for 3 questions: with the branch page count is 5, page 0 is branch selection,
    // pages 1 to 3 are questions 0 to 2 and page 4 is the message; without it count is 4, pages 0
    // to 2 are questions and page 3 is the message.
    private inner class FeedbackPagerAdapter(private val branchList: MutableList<Feedback.Branch>,
                                             private val questionList: MutableList<Feedback.Question>,
                                             fragmentManager: FragmentManager)
        : FragmentPagerAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment {
            return if (requiredBranchSelection) {
                when (position) {
                    0 -> SelectBranchFragment.newInstance(ArrayList(branchList))
                    count - 1 -> MessageFragment.newInstance()
                    else -> QuestionFragment.newInstance(questionList[position - 1])
                }
            } else {
                when (position) {
                    count - 1 -> MessageFragment.newInstance()
                    else -> QuestionFragment.newInstance(questionList[position])
                }
            }
        }

        /**
         * Plus one for the message page, plus one more for the branch page when required.
         */
        override fun getCount(): Int {
            return if (requiredBranchSelection) questionList.size + 2 else questionList.size + 1
        }
    }

}
