/*
 * Shows one feedback question with a star rating bar and records the chosen rating in the host
 * FeedbackActivity's questionMap. newInstance parcels the question under a fixed key that init
 * reads back. The listener sets the star value on that question object, files it by code, and then
 * asks the activity to enable its continue button.
 */
package com.welvilor.campfire.ca.fragments.feedback

import android.os.Bundle
import android.widget.TextView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity
import com.welvilor.campfire.ca.base.BaseFragment2
import com.welvilor.domain.entities.member.Feedback
import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.withContextAs

class QuestionFragment : BaseFragment2() {

    override var initializer: () -> Unit = {}

    companion object {

        /**
         * This key must match the one init reads, or init finds no question.
         */
        fun newInstance(question: Feedback.Question): QuestionFragment {
            val bundle = Bundle()
            bundle.putParcelable("feedback_question", question)

            val fragment = QuestionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        val question = arguments?.getParcelable<Feedback.Question>("feedback_question")
        // With no question argument, the layout keeps its defaults and no listener is attached.
        if (question != null) {
            view!!.findViewById<TextView>(R.id.text_view_question).text = question.name
            view!!.findViewById<SimpleRatingBar>(R.id.ratingBar)
                .setOnRatingBarChangeListener(object : SimpleRatingBar.OnRatingBarChangeListener {
                    override fun onRatingChanged(
                        simpleRatingBar: SimpleRatingBar?,
                        rating: Float,
                        fromUser: Boolean
                    ) {
                        // A rating of zero is ignored, so clearing the bar never removes or
                        // overwrites a stored answer.
                        if (rating > 0) {
                            // A question without a code is never stored and never enables the
                            // continue button.
                            question.code?.let { code ->
                                getFeedbackActivity()?.questionMap?.let {
                                    question.star = rating.toDouble()
                                    // Entries are keyed by code, so rating 3.0 and then 4.5 leaves
                                    // one entry whose star is 4.5.
                                    it[code] = question
                                }
                                // This runs whenever the code is present, even when questionMap is
                                // null and nothing was stored.
                                getFeedbackActivity()?.enableButtonContinue()
                            }
                        }
                    }

                })
        }
    }

    private fun getFeedbackActivity(): FeedbackActivity? {
        return withContextAs()
    }

    override fun getResLayout(): Int {
        return R.layout.fragment_feedback_question
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }
}
