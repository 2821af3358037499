/*
 * Lists WhatsNew entries between two blank spacer rows, using layout resource ids as view types so
 * that creating, typing and binding agree on which rows are spacers. Entry rows show the item's
 * icon and a proceed button. The button's click runs the item's action, and its label follows
 * actionText.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewWhatsNewBinding
import com.welvilor.campfire.ca.databinding.ViewWhatsNewEmptyBinding
import com.welvilor.domain.entities.whats_new.WhatsNew
import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_whats_new.view.*

class WhatsNewAdapter(context: Context) : BaseRecyclerViewAdapter<WhatsNew>(context) {

    // One empty spacer item before and after the actual entries
    override fun getItemCount(): Int {
        return super.getItemCount() + 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than the spacer layout creates an entry holder.
            R.layout.view_whats_new_empty -> {
                val binding: ViewWhatsNewEmptyBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.view_whats_new_empty, parent, false)
                WhatsNewEmptyViewHolder(binding)
            }
            else -> {
                val binding: ViewWhatsNewBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.view_whats_new, parent, false)
                WhatsNewViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacer holders are not bound at all, and only entry holders are filled.
        when (holder) {
            is WhatsNewViewHolder -> setupWhatsNewViewHolder(holder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            // With three entries itemCount is 5, so positions 0 and 4 are spacers and positions 1
            // to 3 are entries. With no entries, positions 0 and 1 are both spacers.
            0, itemCount - 1 -> R.layout.view_whats_new_empty
            else -> R.layout.view_whats_new
        }
    }

    private fun setupWhatsNewViewHolder(holder: WhatsNewViewHolder) {
        // Shifts back by one for the leading spacer, so adapter position 1 reads items[0] and the
        // last entry position reads the final item.
        items[holder.adapterPosition - 1].let {
            holder.bind(it)
        }
    }

    inner class WhatsNewEmptyViewHolder(private val binding: ViewWhatsNewEmptyBinding)
        : MyBaseViewHolder<Void>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: Void) {

        }

        override fun onClick(view: View, item: Void?) {

        }

    }

    inner class WhatsNewViewHolder(private val binding: ViewWhatsNewBinding) :
        MyBaseViewHolder<WhatsNew>(binding), LayoutContainer {

        /**
         * Captured from the freshly inflated layout before any bind changes it, so entries without
         * actionText can restore the original label.
         */
        private val defaultActionText: CharSequence = binding.root.button_proceed.text

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: WhatsNew) {
            containerView!!.image_view_whats_new.setImageResource(item.icon)
            if (item.action != null) {
                containerView!!.button_proceed.setOnClickListener {
                    item.action?.invoke()
                }
            } else {
                // Clearing the listener stops a reused button from running the action of an entry
                // that was bound to it earlier.
                containerView!!.button_proceed.setOnClickListener(null)
            }
            // The button text is replaced when actionText is non-null, otherwise the layout default is restored.
            containerView!!.button_proceed.text = item.actionText ?: defaultActionText
        }

        override fun onClick(view: View, item: WhatsNew?) {

        }
    }
}
