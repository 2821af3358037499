/*
 * Shows point history as a paged list split into sections, with String section headers and
 * PointHistory body rows. The base BaseSectionPagedListAdapter asks this class for layouts and
 * holders through getHeaderLayout/getHeaderViewHolder and getBodyLayout/getBodyViewHolder, and is
 * given the callback passed to the constructor. Header holders add nothing beyond their layout's
 * data binding. Body holders set a note and an icon based on the reward type that parseRewardType
 * returns.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewPointHistoryBodyBinding
import com.welvilor.campfire.ca.databinding.ViewPointHistoryHeaderBinding
import com.welvilor.domain.entities.point.PointHistory
import io.github.calmenix.library.adapters.base.BaseSectionPagedListAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import kotlinx.android.extensions.LayoutContainer

class PointHistoryAdapter(
    private val context: Context,
    callback: () -> Unit
) :
    BaseSectionPagedListAdapter<String, PointHistory>(callback) {

    /**
     * Header rows bind nothing extra; whatever they display comes from the header layout's own
     * data binding.
     */
    inner class TitleViewHolder(binding: ViewPointHistoryHeaderBinding) :
        MyBaseViewHolder<String>(binding) {

        override fun onClick(view: View, item: String?) {

        }

        override fun extraBinding(item: String) {

        }
    }

    inner class ItemViewHolder(private val binding: ViewPointHistoryBodyBinding) :
        MyBaseViewHolder<PointHistory>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun onClick(view: View, item: PointHistory?) {

        }

        override fun extraBinding(item: PointHistory) {
            val textViewNote = binding.root.findViewById<TextView>(R.id.text_view_point_history_note)
            // Holders are reused. The icon is cleared before anything else, so an earlier row's
            // icon does not remain when parseRewardType returns null or an unmatched key.
            containerView
                .findViewById<ImageView>(R.id.image_view_point_details_icon)
                .setBackgroundResource(0)

            // parseRewardType pairs a type key (first) with a string resource id (second). When it is
            // null, the note keeps its bound text and the icon stays cleared.
            item.parseRewardType()?.let {
                // The string resource in it.second gets a format argument that depends on the
                // type: CAMPAIGN uses item.note, PURCHASE and REDEMPTION use item.branchName, and
                // ADJUSTMENT and EXPIRED take none. An unmatched key leaves the note text as the
                // binding set it.
                when (it.first) {
                    "CAMPAIGN" -> textViewNote.text =
                        context.getString(it.second, item.note)
                    "PURCHASE" -> textViewNote.text =
                        context.getString(it.second, item.branchName)
                    "REDEMPTION" -> textViewNote.text =
                        context.getString(it.second, item.branchName)
                    "ADJUSTMENT" -> textViewNote.text =
                        context.getString(it.second)
                    "EXPIRED" -> textViewNote.text =
                        context.getString(it.second)
                }

                // The icon keys match the text keys above one for one. A key not listed here keeps
                // the cleared (0) background.
                when (it.first) {
                    "CAMPAIGN" -> {
                        containerView
                            .findViewById<ImageView>(R.id.image_view_point_details_icon)
                            .setBackgroundResource(R.drawable.ico_trophy)
                    }
                    "PURCHASE" -> {
                        containerView
                            .findViewById<ImageView>(R.id.image_view_point_details_icon)
                            .setBackgroundResource(R.drawable.ico_purchase_grey)
                    }
                    "REDEMPTION" -> {
                        containerView
                            .findViewById<ImageView>(R.id.image_view_point_details_icon)
                            .setBackgroundResource(R.drawable.ico_redeem_points_grey)
                    }
                    "ADJUSTMENT" -> {
                        containerView
                            .findViewById<ImageView>(R.id.image_view_point_details_icon)
                            .setBackgroundResource(R.drawable.ico_adjustment)
                    }
                    "EXPIRED" -> {
                        containerView
                            .findViewById<ImageView>(R.id.image_view_point_details_icon)
                            .setBackgroundResource(R.drawable.ico_timer)
                    }
                }
            }
        }
    }

    /**
     * Every body position uses the same layout whatever the position, so there is only one kind of
     * body row.
     */
    override fun getBodyLayout(position: Int): Int = R.layout.view_point_history_body

    /**
     * The cast depends on the binding having been inflated from getBodyLayout; a binding of any
     * other class would throw ClassCastException here.
     */
    override fun getBodyViewHolder(
        viewType: Int,
        binding: ViewDataBinding
    ): RecyclerView.ViewHolder = ItemViewHolder(binding as ViewPointHistoryBodyBinding)

    override fun getHeaderLayout(): Int = R.layout.view_point_history_header

    /**
     * Like the body holder, this cast expects the binding inflated from getHeaderLayout.
     */
    override fun getHeaderViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder =
        TitleViewHolder(binding as ViewPointHistoryHeaderBinding)
}
