/*
 * Lays out IgFeed posts as cells half the screen wide, followed by one trailing "view more" cell.
 * The layout resource id doubles as the view type: getItemViewType picks it from the position,
 * onCreateViewHolder inflates the matching layout and sizes it through setLayoutParams, and
 * onBindViewHolder binds only post cells. Taps go to the optional listener. The view-more tap and
 * the package name sent with post taps both read instagramFeed, which the caller sets and which
 * may still be null at that moment.
 */
package com.welvilor.campfire.ca.adapters

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewInstagramFeedBinding
import com.welvilor.campfire.ca.util.getDisplayMetrics
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.social_media.InstagramFeed
import com.welvilor.domain.entities.social_media.InstagramFeed.IgFeed
import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import kotlinx.android.extensions.LayoutContainer

class InstagramFeedAdapter constructor(private val activity: Activity, private val listener: OnGestureDetectedListener? = null)
    : BaseRecyclerViewAdapter<IgFeed>(activity) {

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, igFeed: IgFeed, packageName: String? = null)
        fun onInstagramViewMoreTap(instagramFeed: InstagramFeed)
    }

    /**
     * Read only when a tap happens, so setting it after the list is shown still takes effect;
     * while it is null, view-more taps are dropped and post taps pass a null package name.
     */
    var instagramFeed: InstagramFeed? = null

    /**
     * Cell width, worked out on the first layout and then reused; zero means it has not been
     * computed yet.
     */
    private var widthPixels: Int = 0

    private var marginInPx = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_instagram_feed -> {
                val binding: ViewInstagramFeedBinding = DataBindingUtil
                    .inflate(layoutInflater, R.layout.view_instagram_feed, parent, false)

                setLayoutParams(binding.root, false)

                InstagramViewHolder(binding)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.view_instagram_feed_more, parent, false)

                setLayoutParams(view, true)

                ViewMoreViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InstagramViewHolder -> {
                setupInstagram(holder)
            }
        }
    }

    // One extra item for the trailing "view more" cell
    override fun getItemCount(): Int = super.getItemCount() + 1

    /**
     * Every position except the last is a post. With no items itemCount is 1, so the only cell is
     * view-more; with three items, positions 0 to 2 are posts and position 3 is view-more.
     */
    override fun getItemViewType(position: Int): Int =
        if (itemCount > 1 && position != itemCount - 1) R.layout.view_instagram_feed
        else R.layout.view_instagram_feed_more

    private fun setLayoutParams(view: View, isLastItem: Boolean) {
        val displayMetrics = activity.getDisplayMetrics()

        // Half the screen width, so a 1080 px wide display gives 540 px cells.
        if (widthPixels == 0) {
            widthPixels = ((displayMetrics.widthPixels) * 0.50).toInt()
        }

        // 16 dp converted to pixels, for example 48 px at density 3.
        if (marginInPx == 0) {
            marginInPx = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics)
                .toInt()
        }

        val params = RecyclerView.LayoutParams(
            widthPixels,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Post cells get no right margin; only the view-more cell, which is always last, gets
        // margins on all four sides.
        if (!isLastItem) params.setMargins(marginInPx, marginInPx, 0, marginInPx)
        else params.setMargins(marginInPx, marginInPx, marginInPx, marginInPx)

        view.layoutParams = params
    }

    private fun setupInstagram(instagramViewHolder: InstagramViewHolder) {
        // Posts come before the extra cell, so the adapter position indexes items directly; the
        // guard skips binding when the list holds only the view-more cell.
        if (itemCount > 1) {
            val position = instagramViewHolder.adapterPosition

            instagramViewHolder.bind(items[position])
        }
    }

    inner class InstagramViewHolder constructor(private val binding: ViewInstagramFeedBinding)
        : MyBaseViewHolder<IgFeed>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: IgFeed) {
            item.thumbnailUrl?.let {
                containerView.findViewById<ImageView>(R.id.image_view_item).loadImage(it)
            }
        }

        /**
         * The thumbnail view, not the tapped view, is passed to the listener as the reference.
         */
        override fun onClick(view: View, item: IgFeed?) {
            item?.let {
                listener?.onSingleTap(containerView.findViewById<ImageView>(R.id.image_view_item), it, instagramFeed?.packageName)
            }
        }

    }

    inner class ViewMoreViewHolder constructor(private val view: View) : RecyclerView.ViewHolder(view), LayoutContainer {

        override val containerView: View
            get() = view

        init {
            view.setOnClickListener {
                instagramFeed?.let {
                    listener?.onInstagramViewMoreTap(it)
                }
            }
        }
    }

}
