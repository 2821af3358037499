/*
 * Lists SectionGroup rows, each either a header or a body row. The header layout id doubles as the
 * header's view type, so creation and binding both branch on that id or on the isSection flag.
 * Subclasses give the header layout and holder plus the body ones.
 */
package io.github.calmenix.library.adapters.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.github.calmenix.library.adapters.util.SectionGroup
import io.github.calmenix.library.adapters.view_holder.MyBaseViewHolder

/** A paged list of sections: header rows holding a Header, body rows holding a Row. */
abstract class BaseSectionPagedListAdapter<Header, Row>(retryCallback: () -> Unit) :
        FoundationPagedListAdapter<SectionGroup>(SectionGroup.DIFF_CALLBACK, retryCallback) {

    abstract fun getHeaderLayout(): Int

    abstract fun getHeaderViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder

    override fun getItemLayout(position: Int): Int =
            if (getItem(position)?.isSection == true) getHeaderLayout() else getBodyLayout(position)

    /**
     * Body layouts must differ from the header layout, or their rows are given header holders.
     */
    override fun createItemViewHolder(viewType: Int, binding: ViewDataBinding): RecyclerView.ViewHolder =
            if (viewType == getHeaderLayout()) getHeaderViewHolder(binding) else getBodyViewHolder(viewType, binding)

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is null for placeholders not yet loaded, and such rows stay empty.
        val group = getItem(position) ?: return
        if (group.isSection) {
            (holder as? MyBaseViewHolder<Header>)?.bind(group.item as Header)
        } else {
            (holder as? MyBaseViewHolder<Row>)?.bind(group.item as Row)
        }
    }
}
