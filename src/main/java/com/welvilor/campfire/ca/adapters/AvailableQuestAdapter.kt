/*
 * RecyclerView adapter that shows quests through data binding. onCreateViewHolder inflates
 * view_available_quest into a binding and wraps it in the inner view holder. onBindViewHolder
 * takes the quest at the holder's adapter position and hands it to bind. The holder's extraBinding
 * override sets the image, status label, progress bar and fulfilled icon. Its onClick forwards
 * taps to the optional listener together with the tapped view and the quest.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewAvailableQuestBinding
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.quest.Quest

import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import io.github.calmenix.library.kotlin.then
import io.github.calmenix.library.kotlin.findColor

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_available_quest.*

class AvailableQuestAdapter(context: Context,
                            private val listener: AvailableQuestAdapter.OnGestureDetectedListener? = null)
    : BaseRecyclerViewAdapter<Quest>(context) {

    // region Item Creation
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewAvailableQuestBinding>(this.layoutInflater,
                R.layout.view_available_quest, parent, false)
        return AvailableQuestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is AvailableQuestViewHolder) {
            this.setupAvailableQuests(holder)
        }
    }
    // endregion


    // region Bind View Holder
    private fun setupAvailableQuests(holder: AvailableQuestViewHolder) {
        // Reads holder.adapterPosition instead of the position argument; this.items must hold an
        // entry at that index.
        val position = holder.adapterPosition
        holder.bind(this.items[position])
    }
    // endregion


    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, quest: Quest)
    }


    // region Create View Holder
    inner class AvailableQuestViewHolder(
            private val binding: ViewAvailableQuestBinding
    ) : MyBaseViewHolder<Quest>(binding), LayoutContainer {

        /**
         * Returning the binding root makes the synthetic accessors below look up views inside this
         * item, not the activity.
         */
        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: Quest) {

            // A null imageUrl skips loading; the image view is not cleared.
            item.imageUrl?.let {
                image_view_quest.loadImage(it, true)
            }

            // A claimed reward takes precedence: the label shows completed whatever the status
            // string is.
            if (item.rewardClaimed) {
                text_view_status.text = context.getText(R.string.prompt_quest_completed_status)
                text_view_status.setBackgroundColor(context.findColor(R.color.colorQuestCompletedStatus))
            } else {
                // A null status, or any value other than the three listed, leaves the label's text
                // and color as they were.
                item.status?.let {
                    when (it) {
                        "IN_PROGRESS" -> {
                            text_view_status.text = context.getText(R.string.prompt_quest_in_progress_status)
                            text_view_status.setBackgroundColor(context.findColor(R.color.colorQuestInProgressStatus))
                        }
                        "EXPIRED" -> {
                            text_view_status.text = context.getText(R.string.prompt_quest_expired_status)
                            text_view_status.setBackgroundColor(context.findColor(R.color.colorQuestExpiredStatus))
                        }
                        "FULFILLED" -> {
                            text_view_status.text = context.getText(R.string.prompt_quest_fulfilled_status)
                            text_view_status.setBackgroundColor(context.findColor(R.color.colorQuestFulFilledStatus))
                        }
                    }
                }
            }

            // Percentage as a double. For example, counter 3 of maxCount 4 gives 75.0, which is
            // shown as 75. A maxCount of 0 gives Infinity, or NaN when counter is also 0, and
            // toInt turns these into Int.MAX_VALUE and 0.
            val progress = (item.counter.toDouble() / item.maxCount.toDouble()) * 100
            // The animated setProgress overload needs API 24 (N); older versions set the value
            // without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progress_bar.setProgress(progress.toInt(), true)
            } else {
                progress_bar.progress = progress.toInt()
            }
            // The icon is visible only when progress is exactly 100.0, which happens when counter
            // equals a nonzero maxCount, for example 4 of 4. Otherwise the elvis falls back to
            // INVISIBLE, so the icon keeps its space in the layout.
            image_view_fulfilled.visibility = (progress == 100.0).then(View.VISIBLE) ?: View.INVISIBLE
        }

        /**
         * A null item is ignored, and so is a tap when no listener was passed in.
         */
        override fun onClick(reference: View, item: Quest?) {
            item?.let {
                listener?.onSingleTap(reference, item)
            }
        }

    }
    // endregion

}
