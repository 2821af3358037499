/*
 * Shows SpicyLeaderboard rows as a striped public ranking. onCreateViewHolder inflates
 * view_member_ranking with data binding. onBindViewHolder looks up each holder's item by adapter
 * position and binds it. The holder's extraBinding then sets the stripe colour, swaps in the link
 * colour for highlighted rows, and fills in the date, name, member id, bowl count and rank,
 * putting empty or zero defaults in place of null fields.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewMemberRankingBinding
import com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard
import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.formatDate
import kotlinx.android.extensions.LayoutContainer

class PublicScoreboardAdapter(
    context: Context
) :
    BaseRecyclerViewAdapter<SpicyLeaderboard>(context) {

    private fun setupMemberRank(holder: PublicScoreboardViewHolder) {
        // This adapter indexes by adapterPosition, while PersonalScoreboardAdapter uses
        // layoutPosition; extraBinding below reads the same adapterPosition for its stripe.
        val position = holder.adapterPosition

        val item = this.items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewMemberRankingBinding = DataBindingUtil.inflate(
            this.layoutInflater,
            R.layout.view_member_ranking,
            parent,
            false
        )
        return PublicScoreboardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PublicScoreboardViewHolder) {
            setupMemberRank(holder)
        }
    }

    inner class PublicScoreboardViewHolder(private val binding: ViewMemberRankingBinding) :
        MyBaseViewHolder<SpicyLeaderboard>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun onClick(view: View, item: SpicyLeaderboard?) {

        }

        override fun extraBinding(item: SpicyLeaderboard) {
            val position = adapterPosition

            val textViewDate = containerView?.findViewById<TextView>(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_date)
            val textViewName = containerView?.findViewById<TextView>(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_name)
            val textViewMemberId = containerView?.findViewById<TextView>(R.id.text_view_member_id)
            val textViewBowl = containerView?.findViewById<TextView>(R.id.text_view_bowl)
            val textViewRank = containerView?.findViewById<TextView>(R.id.text_view_rank)
            val layoutMemberDetail = containerView?.findViewById<View>(R.id.layout_member_detail)

            // Set Background Color
            val backgroundPosition = position + 1
            // The 1-based index gives the same stripe pattern as the personal scoreboard: index 0
            // is white and index 1 is colorScoreboardBackground.
            if (backgroundPosition % 2 == 0) {
                layoutMemberDetail?.setBackgroundColor(context.findColor(R.color.colorScoreboardBackground))
            } else {
                layoutMemberDetail?.setBackgroundColor(context.findColor(R.color.white))
            }

            // Because this runs after the stripe is set, a highlight of true replaces the stripe
            // with colorLink. A null or false highlight keeps the stripe colour.
            item.highlight?.let {
                if (it) {
                    layoutMemberDetail?.setBackgroundColor(context.findColor(R.color.colorLink))
                }
            }

            // Set value
            textViewDate?.text = item.achievedAt.formatDate(format = "dd MMM yyyy, h:mm a")
            // ellipsize END cuts off long names at the end with an ellipsis.
            textViewName?.ellipsize = TextUtils.TruncateAt.END
            textViewName?.text = item.name ?: ""
            // Null fields get defaults: a missing memberId shows as "#0", and a missing totalEntry
            // or rank shows as "0", so a null value looks the same as a real zero.
            textViewMemberId?.text = "#${item.memberId ?: 0}"
            textViewBowl?.text = (item.totalEntry ?: 0).toString()
            textViewRank?.text = (item.rank ?: 0).toString()
        }
    }
}
