/*
 * Lists Campaign items with a single layout. onCreateViewHolder always inflates view_game into a
 * GameViewHolder, and onBindViewHolder binds the campaign at the holder's adapter position. The
 * holder loads the campaign photo and reports taps to a required listener.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewGameBinding
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.campaign.Campaign

import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_game.view.*

class GameAdapter(
    context: Context,
    private val listener: OnGestureDetectedListener
) : BaseRecyclerViewAdapter<Campaign>(context) {

    interface OnGestureDetectedListener {
        /**
         * Called with the tapped campaign only; unlike the other adapters' listeners, no view is
         * passed.
         */
        fun onSingleTap(campaign: Campaign)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewGameBinding>(
            layoutInflater, R.layout.view_game, parent, false
        )
        return GameViewHolder(binding)
    }

    // Only GameViewHolder is ever created, so the when has one branch; the position argument is
    // ignored in favour of adapterPosition.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameViewHolder -> setupGameViewHolder(holder)
        }
    }

    private fun setupGameViewHolder(holder: GameViewHolder) {
        holder.bind(items[holder.adapterPosition])
    }

    inner class GameViewHolder(
        private val binding: ViewGameBinding
    ) : MyBaseViewHolder<Campaign>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: Campaign) {
            // The image is loaded only for a non-null photoUrl.
            item.photoUrl?.let { containerView!!.image_view_item.loadImage(it) }
        }

        override fun onClick(view: View, item: Campaign?) {
            // A null item is ignored, so the listener always receives a Campaign.
            item?.let { listener.onSingleTap(it) }
        }
    }
}
