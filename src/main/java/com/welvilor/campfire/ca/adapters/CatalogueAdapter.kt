/*
 * Pages Catalogue items into a single-layout list, handing diffing to Catalogue.DIFF_CALLBACK and
 * passing the callback on to BasePagedListAdapter. Each row loads its photo and reports taps to a
 * required listener.
 */
package com.welvilor.campfire.ca.adapters

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.databinding.ViewCatalogueBinding
import com.welvilor.campfire.ca.util.loadImage
import com.welvilor.domain.entities.reward.Catalogue

import io.github.calmenix.library.adapters.base.BasePagedListAdapter
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_catalogue.view.*

class CatalogueAdapter(
    private val listener: OnGestureDetectedListener,
    callback: () -> Unit
) : BasePagedListAdapter<Catalogue>(Catalogue.DIFF_CALLBACK, callback) {

    interface OnGestureDetectedListener {
        fun onSingleTap(reference: View, catalogue: Catalogue)
    }

    // The same layout is returned for every position, so all body rows share one type.
    override fun getBodyLayout(position: Int): Int {
        return R.layout.view_catalogue
    }

    // The cast assumes the binding was inflated from view_catalogue, the only body layout this
    // adapter reports.
    override fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder {
        return CatalogueViewHolder(binding as ViewCatalogueBinding)
    }

    inner class CatalogueViewHolder(
        private val binding: ViewCatalogueBinding
    ) : MyBaseViewHolder<Catalogue>(binding), LayoutContainer {

        override val containerView: View?
            get() = binding.root

        override fun extraBinding(item: Catalogue) {
            item.photoUrl?.let {
                containerView!!.image_view_item.loadImage(it)
            }
        }

        /**
         * The listener gets the row's image view, not the tapped view, as its reference; a null
         * item is ignored.
         */
        override fun onClick(view: View, item: Catalogue?) {
            item?.let {
                listener.onSingleTap(containerView!!.image_view_item, it)
            }
        }
    }
}
