/*
 * Fills in bindItem for adapters with one item type; subclasses still choose layouts and holders.
 */
package io.github.calmenix.library.adapters.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder

/** A paged list adapter whose rows are MyBaseViewHolders bound to their items. */
abstract class BasePagedListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>, retryCallback: () -> Unit) :
        FoundationPagedListAdapter<T>(diffCallback, retryCallback) {

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows not yet loaded are null and stay unbound, as do holders of another
        // type.
        val item = getItem(position) ?: return
        (holder as? MyBaseViewHolder<T>)?.bind(item)
    }
}
