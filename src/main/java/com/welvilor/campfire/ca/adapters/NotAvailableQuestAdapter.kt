/*
 * Shows quests in cells with an image, a status label and a progress bar, and passes taps to the
 * optional listener. Each item gets exactly one cell, so onBindViewHolder looks up the quest by
 * the holder's position, and the view holder's extraBinding fills in the views. Status text and
 * colour come from string and colour resources, chosen from the quest's reward and status fields.
 * Progress is the counter as a share of maxCount.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewNotAvailableQuestBinding
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.quest.Quest
import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import io.github.calmenix.library.kotlin.then
import io.github.calmenix.library.kotlin.findColor
import kotlinx.android.extensions.LayoutContainer

class NotAvailableQuestAdapter constructor(context: Context, private val listener: OnGestureDetectedListener? = null)
    : BaseRecyclerViewAdapter<Quest>(context) {

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, quest: Quest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewNotAvailableQuestBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.view_not_available_quest, parent, false)

        return NotAvailableQuestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotAvailableQuestViewHolder -> {
                setupAvailableQuests(holder)
            }
        }
    }

    /**
     * There are no extra cells in this adapter, so layoutPosition maps one-to-one onto items.
     */
    private fun setupAvailableQuests(availableQuestViewHolder: NotAvailableQuestViewHolder) {
        val position = availableQuestViewHolder.layoutPosition

        availableQuestViewHolder.bind(items[position])
    }

    inner class NotAvailableQuestViewHolder constructor(private val binding: ViewNotAvailableQuestBinding)
        : MyBaseViewHolder<Quest>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: Quest) {
            item.imageUrl?.let {
                containerView.findViewById<ImageView>(R.id.image_view_quest).loadImage(it, true)
            }

            when {
                // A claimed reward takes priority over the status string and is shown as
                // completed.
                item.rewardClaimed -> {
                    containerView.findViewById<TextView>(R.id.text_view_status).text = context.getText(R.string.prompt_quest_completed_status)
                    containerView.findViewById<TextView>(R.id.text_view_status).setBackgroundColor(context.findColor(R.color.colorQuestCompletedStatus))
                }

                else -> {
                    // Any status other than these three leaves the label's text and colour as the
                    // previous bind left them.
                    when (item.status) {
                        "EXPIRED" -> {
                            containerView.findViewById<TextView>(R.id.text_view_status).text = context.getText(R.string.prompt_quest_expired_status)
                            containerView.findViewById<TextView>(R.id.text_view_status).setBackgroundColor(context.findColor(R.color.colorQuestExpiredStatus))
                        }

                        "IN_PROGRESS" -> {
                            containerView.findViewById<TextView>(R.id.text_view_status).text = context.getText(R.string.prompt_quest_in_progress_status)
                            containerView.findViewById<TextView>(R.id.text_view_status).setBackgroundColor(context.findColor(R.color.colorQuestInProgressStatus))
                        }

                        "FULFILLED" -> {
                            containerView.findViewById<TextView>(R.id.text_view_status).text = context.getText(R.string.prompt_quest_fulfilled_status)
                            containerView.findViewById<TextView>(R.id.text_view_status).setBackgroundColor(context.findColor(R.color.colorQuestFulFilledStatus))
                        }
                    }
                }
            }

            val counter = item.counter.toDouble()
            val maxCount = item.maxCount.toDouble()
            // Percentage as a double: counter 3 of maxCount 4 gives 75.0 and a bar value of 75.
            // With maxCount 0 the division gives Infinity, or NaN when counter is also 0, and
            // toInt turns these into Int.MAX_VALUE or 0.
            val progress = (counter / maxCount) * 100

            // The two-argument setProgress, which animates the change, exists only from API 24;
            // older versions set the value without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                containerView.findViewById<ProgressBar>(R.id.progress_bar).setProgress(progress.toInt(), true)
            } else {
                containerView.findViewById<ProgressBar>(R.id.progress_bar).progress = progress.toInt()
            }

            // The fulfilled icon shows only at exactly 100.0, so a counter above maxCount (5 of 4
            // gives 125.0) hides it. INVISIBLE keeps the icon's space in the layout.
            containerView.findViewById<ImageView>(R.id.image_view_fulfilled).visibility =
                (progress == 100.0).then(View.VISIBLE) ?: View.INVISIBLE
        }

        override fun onClick(view: View, item: Quest?) {
            item?.let {
                // Unlike the other adapters, this one passes the tapped view itself as the
                // reference.
                listener?.onSingleTap(view, item)
            }
        }

    }
}
