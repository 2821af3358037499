package io.github.calmenix.library.adapters.util

import androidx.recyclerview.widget.DiffUtil

/** One row of a sectioned list: a section header (its title) or a body row (its item). */
class SectionGroup private constructor(val isSection: Boolean, val item: Any) {

    companion object {
        @JvmStatic
        fun createSection(title: String) = SectionGroup(true, title)

        @JvmStatic
        fun createRow(item: Any) = SectionGroup(false, item)

        internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SectionGroup>() {
            override fun areItemsTheSame(oldItem: SectionGroup, newItem: SectionGroup) =
                    oldItem.isSection == newItem.isSection && oldItem.item == newItem.item

            override fun areContentsTheSame(oldItem: SectionGroup, newItem: SectionGroup) = areItemsTheSame(oldItem, newItem)
        }
    }
}
