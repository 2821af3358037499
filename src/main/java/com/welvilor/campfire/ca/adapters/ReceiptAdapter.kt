/*
 * Feeds paged Receipt lists into a RecyclerView with one view_receipt row per receipt, and
 * forwards row taps and feedback taps to the OnGestureDetectedListener given at construction.
 * After each submitList, the shared SMOOTH_SCROLL flag decides whether the listener is asked to
 * scroll to the first row. Callers set the flag before submitting the list they want revealed.
 */
package com.welvilor.campfire.ca.adapters

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewReceiptBinding
import com.welvilor.domain.entities.receipt.Receipt
import io.github.calmenix.library.adapters.base.BasePagedListAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_receipt.view.*

class ReceiptAdapter(val listener: OnGestureDetectedListener, callback: () -> Unit)
    : BasePagedListAdapter<Receipt>(Receipt.DIFF_CALLBACK, callback) {

    interface OnGestureDetectedListener {
        fun onSingleTap(view: Array<View>, item: Receipt)
        fun onFeedbackTap(item: Receipt)
        fun scrollToFirst()
    }

    override fun submitList(pagedList: PagedList<Receipt>?) {
        super.submitList(pagedList)

        // The flag is cleared right after use, so only the first submitList after it is set
        // triggers scrollToFirst, and later submissions leave the position alone.
        if (SMOOTH_SCROLL) {
            listener.scrollToFirst()
            SMOOTH_SCROLL = false
        }
    }

    override fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder {
        // The cast assumes the binding was inflated from view_receipt, which getBodyLayout returns
        // for every position.
        return ReceiptViewHolder(binding as ViewReceiptBinding)
    }

    override fun getBodyLayout(position: Int): Int {
        return R.layout.view_receipt
    }

    inner class ReceiptViewHolder(private val binding: ViewReceiptBinding) :
        MyBaseViewHolder<Receipt>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: Receipt) {
            containerView!!.ratingBar.rating = item.feedbackRating.toFloat()
            // The listener is set again on every bind, so the item it captures is the one this
            // holder currently shows.
            containerView!!.text_view_feedback.setOnClickListener { listener.onFeedbackTap(item) }
        }

        override fun onClick(view: View, item: Receipt?) {
            item?.let {
                // Passes the date, amount, points and location views in that fixed order, and a
                // null item produces no callback.
                listener.onSingleTap(
                    arrayOf(
                        containerView!!.text_view_date,
                        containerView!!.text_view_amount,
                        containerView!!.text_view_points,
                        containerView!!.text_view_location
                    ), item
                )
            }
        }
    }

    companion object {
        /**
         * The flag lives in the companion object, so every ReceiptAdapter instance shares it.
         */
        var SMOOTH_SCROLL = false
    }
}
