/*
 * Shows a list of Badges in a RecyclerView as either text rows or grid cells with a tick. The
 * layout constructor argument picks one style for the whole adapter, not per item.
 * onCreateViewHolder inflates the matching data-binding layout and wraps it in BadgesViewHolder or
 * BadgesGridViewHolder. onBindViewHolder dispatches on the holder's class and binds the Badges at
 * the holder's adapter position from the base class's items. Both holders fill the badge image and
 * name, and pass taps to the optional listener as the tapped view plus the badge id.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewBadgeWithTextBinding
import com.welvilor.campfire.ca.databinding.ViewBadgeWithTickBinding
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.badge.Badges

import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_badge_with_text.view.*
import kotlinx.android.synthetic.main.view_badge_with_tick.view.*

class BadgesAdapter(
    context: Context,
    private val layout: Int,
    private val listener: OnGestureDetectedListener? = null
) : BaseRecyclerViewAdapter<Badges>(context) {

    // Receives taps from both holder types; badgeId is never null because taps on badges without
    // an id are dropped.
    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, badgeId: String)
    }

    // Layout ids meant to be passed as the layout argument; onCreateViewHolder compares against
    // the same resources.
    companion object {
        const val NORMAL = R.layout.view_badge_with_text
        const val GRID = R.layout.view_badge_with_tick
    }

    private fun setupBadges(holder: BadgesViewHolder) {
        holder.bind(items[holder.adapterPosition])
    }

    private fun setupBadges(holder: BadgesGridViewHolder) {
        holder.bind(items[holder.adapterPosition])
    }

    // Dispatches on the holder's runtime class so each setupBadges overload gets its typed holder;
    // the position argument is unused and the holder's adapterPosition is read instead.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BadgesViewHolder -> setupBadges(holder)
            is BadgesGridViewHolder -> setupBadges(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every item gets the same holder type, since the choice depends on layout and not on
        // viewType; any unrecognised layout id falls back to the text layout.
        return when (layout) {
            R.layout.view_badge_with_text -> {
                val binding = DataBindingUtil.inflate<ViewBadgeWithTextBinding>(
                    layoutInflater, R.layout.view_badge_with_text, parent, false
                )
                BadgesViewHolder(binding)
            }
            R.layout.view_badge_with_tick -> {
                val binding = DataBindingUtil.inflate<ViewBadgeWithTickBinding>(
                    layoutInflater, R.layout.view_badge_with_tick, parent, false
                )
                BadgesGridViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewBadgeWithTextBinding>(
                    layoutInflater, R.layout.view_badge_with_text, parent, false
                )
                BadgesViewHolder(binding)
            }
        }
    }

    inner class BadgesViewHolder(
        private val binding: ViewBadgeWithTextBinding
    ) : MyBaseViewHolder<Badges>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun onClick(view: View, item: Badges?) {
            item?.let {
                item.id?.let {
                    listener?.onSingleTap(view, it)
                }
            }
        }

        override fun extraBinding(item: Badges) {
            item.photoUrl?.let {
                containerView!!.iv_item_badge.loadImage(it)
            }

            item.active?.let {
                containerView!!.iv_item_badge
            }
            // Assigned even when name is null, unlike the grid holder, which sets the text only
            // for a non-null name.
            containerView!!.tv_item_name.text = item.name
        }
    }

    inner class BadgesGridViewHolder(
        private val binding: ViewBadgeWithTickBinding
    ) : MyBaseViewHolder<Badges>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun onClick(view: View, item: Badges?) {
            item?.let {
                item.id?.let {
                    listener?.onSingleTap(view, it)
                }
            }
        }

        override fun extraBinding(item: Badges) {
            item.photoUrl?.let {
                containerView!!.image_view_badge.loadImage(it)
            }

            item.name?.let {
                containerView!!.text_view_name.text = it
            }

            // INVISIBLE rather than GONE keeps the tick's space in the layout, so active and
            // inactive badges line up; a null active leaves the tick view as it is.
            item.active?.let { active ->
                containerView!!.image_view_tick.apply {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_blue_tick))
                    visibility = if (active) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

}
