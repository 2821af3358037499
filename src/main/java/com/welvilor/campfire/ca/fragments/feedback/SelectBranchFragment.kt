/*
 * Lets the user pick a branch from a parcelled list. The chosen branch's code goes into the host
 * FeedbackActivity's selectedBranchCode, and its name goes into the branch text field. init first
 * preselects the first branch, then makes the field open a selector dialog of branch names. Both
 * paths go through setBranch.
 */
package com.welvilor.campfire.ca.fragments.feedback

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity
import com.welvilor.campfire.ca.base.BaseFragment2
import com.welvilor.domain.entities.member.Feedback
import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.withContextAs
import org.jetbrains.anko.selector

class SelectBranchFragment : BaseFragment2() {

    override var initializer: () -> Unit = {}

    companion object {

        fun newInstance(branchList: ArrayList<Feedback.Branch>): SelectBranchFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("feedback_branch_list", branchList)

            val fragment = SelectBranchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        val branches = arguments?.getParcelableArrayList<Feedback.Branch>("feedback_branch_list")
        if (branches != null) {
            // An empty list leaves nothing selected, and the field then opens an empty selector.
            if (branches.isNotEmpty()) {
                setBranch(branches[0])
            }

            view!!.findViewById<TextInputEditText>(R.id.edit_text_branch)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Branches with a null name are left out of the dialog.
                        val branchNameList = ArrayList<String>()
                        branches.forEach {
                            it.name?.let { name ->
                                branchNameList.add(name)
                            }
                        }

                        val title = getString(R.string.prompt_select_branch)
                        requireActivity().selector(
                            title,
                            branchNameList
                        ) { _, i ->
                            setBranch(branches.filter { it.name != null }[i])
                        }
                    }
                })
        }
    }

    /**
     * This method is public and uses view!!, so it may only be called after the view exists.
     */
    fun setBranch(branch: Feedback.Branch) {
        getFeedbackActivity()?.selectedBranchCode = branch.code
        view!!.findViewById<TextInputEditText>(R.id.edit_text_branch).setText(branch.name)
    }

    private fun getFeedbackActivity(): FeedbackActivity? {
        return withContextAs()
    }

    override fun getResLayout(): Int {
        return R.layout.fragment_feedback_select_branch
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }
}
