/*
 * Lays out featured rewards in a RecyclerView with one extra trailing tile for viewing more
 * rewards. getItemCount adds one slot to the reward count, and getItemViewType gives the last
 * position the view-more layout. onCreateViewHolder inflates the matching view and sizes it
 * through setLayoutParams before wrapping it in FeaturedRewardViewHolder or ViewMoreViewHolder.
 * Only reward holders are bound with data; the view-more holder wires its click once, when it is
 * created. Both report to the optional listener.
 */
package com.welvilor.campfire.ca.adapters

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewFeaturedRewardBinding
import com.welvilor.campfire.ca.util.getDisplayMetrics
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.reward.FeaturedReward

import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_featured_reward.view.*

class FeaturedRewardAdapter(
    private val activity: Activity,
    private val listener: OnGestureDetectedListener? = null
) : BaseRecyclerViewAdapter<FeaturedReward>(activity) {

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, featuredReward: FeaturedReward)

        fun onFeaturedRewardsViewMoreTap()
    }

    // Cached pixel sizes; zero means not yet computed, so setLayoutParams fills them on its first
    // call and reuses them afterwards.
    private var widthPixels: Int = 0
    private var marginInPx: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.view_featured_reward) {
            val binding = DataBindingUtil.inflate<ViewFeaturedRewardBinding>(
                layoutInflater, R.layout.view_featured_reward, parent, false
            )
            setLayoutParams(binding.root, false)
            return FeaturedRewardViewHolder(binding)
        } else {
            val view = layoutInflater.inflate(R.layout.view_featured_reward_more, parent, false)
            setLayoutParams(view, true)
            return ViewMoreViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeaturedRewardViewHolder -> setupFeaturedReward(holder)
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the view-more tile, so with 3 rewards the count is 4.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 rewards, positions 0 to 2 are rewards and 3 is view-more; with no rewards the
        // count is 1 and the single position is view-more.
        return if (itemCount <= 1 || position == itemCount - 1) {
            R.layout.view_featured_reward_more
        } else {
            R.layout.view_featured_reward
        }
    }

    // Fixes each tile at half the screen width, for example 540 px on a 1080 px wide screen, with
    // 16 dp margins, for example 48 px at density 3. Only the last tile gets a right margin, so
    // neighbouring tiles are separated by a single margin and the row ends with space after the
    // view-more tile.
    private fun setLayoutParams(view: View, isLastItem: Boolean) {
        val displayMetrics = activity.getDisplayMetrics()

        if (widthPixels == 0) {
            // Each item takes half of the screen width
            widthPixels = (displayMetrics.widthPixels * 0.5).toInt()
        }

        if (marginInPx == 0) {
            marginInPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16.0f,
                    activity.resources.displayMetrics
                ).toInt()
        }

        val layoutParams = RecyclerView.LayoutParams(widthPixels, RecyclerView.LayoutParams.WRAP_CONTENT)
        if (isLastItem.not()) {
            layoutParams.setMargins(marginInPx, marginInPx, 0, marginInPx)
        } else {
            layoutParams.setMargins(marginInPx, marginInPx, marginInPx, marginInPx)
        }

        view.layoutParams = layoutParams
    }

    private fun setupFeaturedReward(holder: FeaturedRewardViewHolder) {
        // An itemCount of 1 means there are no rewards, so nothing is read from items in that
        // case.
        if (itemCount > 1) {
            val item = items[holder.adapterPosition]
            holder.bind(item)
        }
    }

    inner class FeaturedRewardViewHolder(
        private val binding: ViewFeaturedRewardBinding
    ) : MyBaseViewHolder<FeaturedReward>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: FeaturedReward) {
            item.photoUrl?.let {
                containerView!!.image_view_item.loadImage(it)
            }
        }

        /**
         * A null item is ignored; the listener receives the image view as its reference rather
         * than the tapped view.
         */
        override fun onClick(view: View, item: FeaturedReward?) {
            item?.let {
                listener?.onSingleTap(containerView!!.image_view_item, it)
            }
        }

    }

    inner class ViewMoreViewHolder(
        private val view: View
    ) : RecyclerView.ViewHolder(view), LayoutContainer {

        override val containerView: View?
            get() = view

        /**
         * The click is set once per holder, since this holder is never bound with data.
         */
        init {
            view.setOnClickListener {
                this@FeaturedRewardAdapter.listener?.onFeaturedRewardsViewMoreTap()
            }
        }
    }

}
