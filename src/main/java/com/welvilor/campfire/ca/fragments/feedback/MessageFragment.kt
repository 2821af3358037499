/*
 * Copies the feedback message box into the host FeedbackActivity's feedbackMessage on every text
 * change, so the activity always holds the latest text. init needs the view to exist, since it
 * dereferences view with !!.
 */
package com.welvilor.campfire.ca.fragments.feedback

import android.widget.EditText
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity
import com.welvilor.campfire.ca.base.BaseFragment2
import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.DefaultTextWatcher
import io.github.calmenix.library.kotlin.withContextAs

class MessageFragment : BaseFragment2() {

    override var initializer: () -> Unit = {}

    companion object {

        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    override fun init() {
        view!!
            .findViewById<EditText>(R.id.edit_text_message)
            .addTextChangedListener(object : DefaultTextWatcher() {
                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    lengthBefore: Int,
                    lengthAfter: Int
                ) {
                    // Empty text clears the message to null, and other text is stored trimmed, so
                    // "  hi " becomes "hi" and "   " becomes an empty string rather than null.
                    if (text?.isEmpty() == true) {
                        getFeedbackActivity()?.feedbackMessage = null
                    } else {
                        getFeedbackActivity()?.feedbackMessage = text?.toString()?.trim()
                    }
                }
            })
    }

    /**
     * Callers use safe calls on this result, so a null result turns each write into a no-op.
     */
    private fun getFeedbackActivity(): FeedbackActivity? {
        return withContextAs()
    }

    override fun getResLayout(): Int {
        return R.layout.fragment_feedback_message
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }
}
