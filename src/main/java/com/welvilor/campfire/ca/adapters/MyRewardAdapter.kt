/*
 * Binds a paged list of MyReward items, each shown with its photo and a status label, and reports
 * taps to the listener. The paged base adapter decides which positions are body rows and hands
 * over their binding. Because getBodyLayout always names view_my_reward, getBodyViewHolder can
 * cast that binding to ViewMyRewardBinding.
 */
package com.welvilor.campfire.ca.adapters

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewMyRewardBinding
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.reward.MyReward
import io.github.calmenix.library.adapters.base.BasePagedListAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.visible
import kotlinx.android.extensions.LayoutContainer
import org.jetbrains.anko.backgroundColor

class MyRewardAdapter constructor(private val listener: OnGestureDetectedListener, callback: () -> Unit)
    : BasePagedListAdapter<MyReward>(MyReward.DIFF_CALLBACK, callback) {

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, myReward: MyReward)
    }

    override fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder {
        return MyRewardViewHolder(binding as ViewMyRewardBinding)
    }

    override fun getBodyLayout(position: Int): Int {
        return R.layout.view_my_reward
    }

    inner class MyRewardViewHolder constructor(private val binding: ViewMyRewardBinding)
        : MyBaseViewHolder<MyReward>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: MyReward) {
            // When there is no photo, clearing the drawable keeps a recycled row from showing the
            // previous reward's image.
            item.photoUrl?.let {
                containerView.findViewById<ImageView>(R.id.image_view_item).loadImage(it)
            } ?: containerView.findViewById<ImageView>(R.id.image_view_item).setImageDrawable(null)

            // AVAILABLE hides the label. REDEEMED shows the raw status text on black, and EXPIRED
            // or CANCELLED show it on red. Any other status changes nothing, so the label keeps
            // whatever the row's previous bind set.
            when (item.status) {
                "AVAILABLE" -> {
                    containerView.findViewById<TextView>(R.id.text_view_reward_status).gone()
                }
                "REDEEMED" -> {
                    containerView.findViewById<TextView>(R.id.text_view_reward_status).text = item.status
                    containerView.findViewById<TextView>(R.id.text_view_reward_status).visible()
                    containerView.findViewById<TextView>(R.id.text_view_reward_status).backgroundColor = Color.BLACK
                }
                "EXPIRED", "CANCELLED" -> {
                    containerView.findViewById<TextView>(R.id.text_view_reward_status).text = item.status
                    containerView.findViewById<TextView>(R.id.text_view_reward_status).visible()
                    containerView.findViewById<TextView>(R.id.text_view_reward_status).backgroundColor = Color.RED
                }
            }
        }

        override fun onClick(view: View, item: MyReward?) {
            item?.let {
                // The reward image, not the tapped view, is passed to the listener as the
                // reference.
                listener.onSingleTap(containerView.findViewById<ImageView>(R.id.image_view_item), item)
            }
        }

    }
}
