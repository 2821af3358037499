/*
 * Shows a list of PointTier entries as view_tier rows, each with the tier name, its point rule
 * text, an optional badge count and a tier icon. onBindViewHolder looks up the item by the
 * holder's adapter position and hands it to the holder's bind. extraBinding fills the views from
 * the PointTier's fields. Taps on a row reach the optional listener, and when none is given the
 * taps are ignored.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewTierBinding
import com.welvilor.domain.entities.member.PointTier
import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import io.github.calmenix.library.kotlin.findDrawable
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_tier.view.*

class TierAdapter(context: Context, private val listener: OnGestureDetectedListener? = null)
    : BaseRecyclerViewAdapter<PointTier>(context) {

    interface OnGestureDetectedListener {
        fun onSingleTap(item: PointTier)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewTierBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.view_tier, parent, false)
        return TierViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TierViewHolder -> setupTierViewHolder(holder)
        }
    }

    private fun setupTierViewHolder(holder: TierViewHolder) {
        // Reads the item by holder.adapterPosition rather than the position argument, so the index
        // follows the holder's current place in the adapter.
        items[holder.adapterPosition].let {
            holder.bind(it)
        }
    }

    private inner class TierViewHolder(private val binding: ViewTierBinding) :
        MyBaseViewHolder<PointTier>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: PointTier) {
            Logger.d("Tier data: $item")

            // A null tier leaves every view in the row as it was, including the name, point text,
            // badge and icon.
            item.tier?.let {
                // The case change is for display only, so GOLD is shown as Gold, while the when
                // below still matches the raw value.
                containerView!!.text_view_tier.text = it.toLowerCase().capitalize()
                containerView!!.text_view_point_calc.text = item.formatPointAlgorithm(context)
                // The badge text is written only for a positive count, and a null or zero count
                // leaves that text view as it was.
                item.badgeCount?.let { count ->
                    if (count > 0) {
                        containerView!!.text_view_badge.text =
                            context.getString(
                                R.string.prompt_tier_points,
                                item.badgeCount.toString()
                            )
                    }
                }

                // Only the exact upper-case strings match, so any other value, such as gold, gets
                // no icon change and no birthday line. Each branch appends to the point text set
                // above, so the formatPointAlgorithm text has to be written first or the birthday
                // line would be joined to earlier text.
                when(it) {
                    "BASIC" -> {
                        containerView!!.image_view_tier.setImageDrawable(context.findDrawable(R.drawable.ico_tier_normal))
                        containerView!!.text_view_point_calc.text =
                            containerView!!.text_view_point_calc.text.toString() +
                                "\n" + context.getString(R.string.prompt_tier_basic_birthday)
                    }
                    "GOLD" -> {
                        containerView!!.image_view_tier.setImageDrawable(context.findDrawable(R.drawable.ico_tier_gold))
                        containerView!!.text_view_point_calc.text =
                            containerView!!.text_view_point_calc.text.toString() +
                                "\n" + context.getString(R.string.prompt_tier_gold_birthday)
                    }
                    "PLATINUM" -> {
                        containerView!!.image_view_tier.setImageDrawable(context.findDrawable(R.drawable.ico_tier_platinum))
                        containerView!!.text_view_point_calc.text =
                            containerView!!.text_view_point_calc.text.toString() +
                                "\n" + context.getString(R.string.prompt_tier_platinum_birthday)
                    }
                    "DIAMOND" -> {
                        containerView!!.image_view_tier.setImageDrawable(context.findDrawable(R.drawable.ico_tier_diamond))
                        containerView!!.text_view_point_calc.text =
                            containerView!!.text_view_point_calc.text.toString() +
                                "\n" + context.getString(R.string.prompt_tier_diamond_birthday)
                    }
                }
            }
        }

        override fun onClick(view: View, item: PointTier?) {
            item?.let {
                listener?.onSingleTap(item)
            }
        }
    }
}
