/*
 * Appends one footer row after the paged items whenever the network state is neither null nor
 * LOADED. Each view type is a layout id, so onCreateViewHolder inflates directly from it, and the
 * footer's type is the network-state layout. Subclasses provide body layouts, holders and binding.
 * setNetworkState is the only place the footer changes, and it tells RecyclerView about each
 * insert, removal or change.
 */
package io.github.calmenix.library.adapters.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.github.calmenix.library.R
import io.github.calmenix.library.constant.NetworkState
import io.github.calmenix.library.databinding.ViewNetworkStateBinding

/**
 * A paged list adapter whose view types are layout ids, with a footer row (layout
 * view_network_state) that shows a load in progress or a failed load with its retry button.
 */
abstract class FoundationPagedListAdapter<T>(
        diffCallback: DiffUtil.ItemCallback<T>,
        private val retryCallback: () -> Unit
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /** The footer row's view type. */
        @JvmField val NETWORK_STATE_LAYOUT = R.layout.view_network_state
    }

    /**
     * Null and LOADED both mean no footer row.
     */
    private var networkState: NetworkState? = null

    abstract fun getBodyLayout(position: Int): Int

    abstract fun getBodyViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder

    /** The layout of the item at position. */
    protected open fun getItemLayout(position: Int): Int = getBodyLayout(position)

    protected open fun createItemViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder =
            getBodyViewHolder(viewType, binding)

    protected abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    private fun hasFooter() = networkState != null && networkState != NetworkState.LOADED

    /**
     * For example, 20 loaded items while loading give 21 rows, with the footer at position 20.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
            if (hasFooter() && position == itemCount - 1) NETWORK_STATE_LAYOUT else getItemLayout(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == NETWORK_STATE_LAYOUT) {
            return NetworkStateViewHolder(ViewNetworkStateBinding.inflate(inflater, parent, false), retryCallback)
        }
        // The view type is the layout id, so body layouts must be data-binding layouts.
        return createItemViewHolder(viewType, DataBindingUtil.inflate(inflater, viewType, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NetworkStateViewHolder) holder.bind(networkState) else bindItem(holder, position)
    }

    /** Shows the state in the footer row, adding or removing the row as needed. */
    fun setNetworkState(newState: NetworkState?) {
        // Footer presence is read before and after the change, so at most one insert, remove or
        // change notice goes out.
        val previousState = networkState
        val hadFooter = hasFooter()
        networkState = newState
        val hasFooter = hasFooter()
        // super.getItemCount excludes the footer, so it equals the footer's position: with 20
        // items, going from null to a loading state inserts at 20.
        val itemsCount = super.getItemCount()
        when {
            hadFooter && !hasFooter -> notifyItemRemoved(itemsCount)
            !hadFooter && hasFooter -> notifyItemInserted(itemsCount)
            // A state equal to the current one sends no notice.
            hasFooter && previousState != newState -> notifyItemChanged(itemsCount)
        }
    }

    private class NetworkStateViewHolder(private val binding: ViewNetworkStateBinding, retryCallback: () -> Unit) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            binding.buttonRetry.setOnClickListener { retryCallback() }
        }

        fun bind(state: NetworkState?) {
            binding.setObj(state)
            binding.executePendingBindings()
            // This is set after executePendingBindings, so this message is what the text view
            // shows.
            binding.textViewErrorMsg.text = state?.message
        }
    }
}
