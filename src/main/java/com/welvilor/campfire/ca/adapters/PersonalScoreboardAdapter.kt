/*
 * Shows a list of SpicyMemberEntry records as striped scoreboard rows. onCreateViewHolder inflates
 * the view_member_entry layout through data binding, and onBindViewHolder hands each holder to
 * setupMemberEntry, which picks the item by the holder's layout position and binds it. The
 * holder's extraBinding then fills in the date, a readable level name and the entry count, and
 * colours the row by whether its index is odd or even.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewMemberEntryBinding
import com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry
import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.formatDate
import kotlinx.android.extensions.LayoutContainer

class PersonalScoreboardAdapter(
    context: Context
) :
    BaseRecyclerViewAdapter<SpicyMemberEntry>(context) {

    private fun setupMemberEntry(holder: PersonalScoreboardViewHolder) {
        // The row index comes from the holder's layout position, not the position argument of
        // onBindViewHolder; extraBinding uses the same index for the stripe colour.
        val position = holder.layoutPosition

        val item = this.items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewMemberEntryBinding = DataBindingUtil.inflate(
            this.layoutInflater,
            R.layout.view_member_entry,
            parent,
            false
        )
        return PersonalScoreboardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates PersonalScoreboardViewHolder, so every holder from
        // this adapter passes this check; a holder of any other type is left unbound.
        if (holder is PersonalScoreboardViewHolder) {
            setupMemberEntry(holder)
        }
    }

    inner class PersonalScoreboardViewHolder(private val binding: ViewMemberEntryBinding) :
        MyBaseViewHolder<SpicyMemberEntry>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun onClick(view: View, item: SpicyMemberEntry?) {

        }

        /**
         * Views are found by id on each bind rather than read from the binding fields; the date
         * view's id comes from a different R class than the other three.
         */
        override fun extraBinding(item: SpicyMemberEntry) {
            val position = layoutPosition

            val textViewDate = containerView?.findViewById<TextView>(com.welvilor.campfire.ca.f2fkaki.R.id.text_view_date)
            val textViewLevel = containerView?.findViewById<TextView>(R.id.text_view_level)
            val textViewEntry = containerView?.findViewById<TextView>(R.id.text_view_entry)
            val layoutMemberEntry = containerView?.findViewById<View>(R.id.layout_member_entry)

            // Set level name
            var levelName = ""
            // Only these four keys are mapped. Any other value leaves levelName as an empty
            // string, so the level cell shows blank text rather than the raw key.
            when (item.spicyLevel) {
                "LEVEL_1" -> {
                    levelName = "Level 1"
                }
                "LEVEL_2" -> {
                    levelName = "Level 2"
                }
                "LEVEL_3" -> {
                    levelName = "Level 3"
                }
                "LEVEL_4" -> {
                    levelName = "Level 4"
                }
            }

            // Set Background Color
            val backgroundPosition = position + 1
            // The stripe is worked out from a 1-based index: position 0 gives 1, which is odd, so
            // the row is white; position 1 gives 2, which is even, so it gets
            // colorScoreboardBackground. Rows alternate starting with white.
            if (backgroundPosition % 2 == 0) {
                layoutMemberEntry?.setBackgroundColor(context.findColor(R.color.colorScoreboardBackground))
            } else {
                layoutMemberEntry?.setBackgroundColor(context.findColor(R.color.white))
            }

            // Set value
            textViewDate?.text = item.createdAt.formatDate(format = "dd MMM yyyy, h:mm a")
            textViewLevel?.text = levelName
            // The entry column shows luckyDrawCount as a plain number with no formatting.
            textViewEntry?.text = item.luckyDrawCount.toString()
        }
    }
}
