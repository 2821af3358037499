/*
 * Shows profile picture image strings in a list, with one entry marked as selected. selectedIndex
 * holds the choice. setSelectedIndex updates it, reports the chosen string to the listener and
 * redraws every row. It runs once from init with the default index and again on each tap. On bind,
 * the row whose position equals selectedIndex gets the highlight colour and every other row is set
 * back to white.
 */
package com.welvilor.campfire.ca.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewProfilePicturesBinding
import com.welvilor.campfire.ca.util.loadImage
import io.github.calmenix.library.adapters.base.BaseRecyclerViewAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder
import io.github.calmenix.library.kotlin.findColor
import kotlinx.android.extensions.LayoutContainer

class ProfilePictureAdapter(
    context: Context,
    defaultSelectedIndex: Int,
    private val listener: OnGestureDetectedListener
) :
    BaseRecyclerViewAdapter<String>(context) {

    interface OnGestureDetectedListener {

        fun onSingleTap(profilePicture: String)
    }

    private var selectedIndex = 0

    /**
     * Called from init and from row taps. notifyDataSetChanged rebinds all rows so the old
     * highlight is cleared and the new one drawn.
     */
    private fun setSelectedIndex(value: Int) {
        selectedIndex = value
        // With an empty list the index is only stored. The listener is not told and nothing is
        // redrawn, so if items are still empty when init runs, the default selection is reported
        // only after a later tap.
        if (items.size > 0) {
            listener.onSingleTap(items[selectedIndex])
            notifyDataSetChanged()
        }
    }

    inner class ProfilePictureViewHolder(private val binding: ViewProfilePicturesBinding) :
        MyBaseViewHolder<String>(binding), LayoutContainer {

        override val containerView: View
            get() = binding.root

        override fun extraBinding(item: String) {
            val imageViewProfilePicture =
                containerView.findViewById<ImageView>(R.id.image_view_profile_picture)

            imageViewProfilePicture.loadImage(item)
        }

        /**
         * adapterPosition is the index stored in selectedIndex, so a tap on the third row selects
         * index 2.
         */
        override fun onClick(view: View, item: String?) {
            if (item != null) {
                setSelectedIndex(adapterPosition)
            }
        }

        fun selectLayout() {
            val layoutRoot = containerView.findViewById<ConstraintLayout>(R.id.layout_root)
            layoutRoot.setBackgroundColor(context.findColor(R.color.colorSelectedProfilePicture))
        }

        fun deselectLayout() {
            val layoutRoot = containerView.findViewById<ConstraintLayout>(R.id.layout_root)
            layoutRoot.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * This block has to stay below the selectedIndex declaration. Kotlin runs initializers in
     * source order, so moving it above would let `= 0` overwrite the default index.
     */
    init {
        setSelectedIndex(defaultSelectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewProfilePicturesBinding = DataBindingUtil.inflate(
            this.layoutInflater,
            R.layout.view_profile_pictures,
            parent,
            false
        )
        return ProfilePictureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast works because onCreateViewHolder creates only
        // ProfilePictureViewHolder.
        setupProfilePictureViewHolder(holder as ProfilePictureViewHolder)
    }

    private fun setupProfilePictureViewHolder(holder: ProfilePictureViewHolder) {
        val position = holder.layoutPosition

        val item = items[position]
        holder.bind(item)

        // Both branches set a colour explicitly so that a reused holder does not keep a stale
        // highlight.
        if (position == selectedIndex) {
            holder.selectLayout()
        } else {
            holder.deselectLayout()
        }
    }
}
