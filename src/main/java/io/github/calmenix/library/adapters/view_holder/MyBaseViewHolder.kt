package io.github.calmenix.library.adapters.view_holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.github.calmenix.library.BR

/** A row bound to its layout: bind sets the layout's obj, wires the row's click, then runs extraBinding. */
abstract class MyBaseViewHolder<T>(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.setVariable(BR.obj, item)
        binding.executePendingBindings()
        itemView.setOnClickListener { onClick(it, item) }
        extraBinding(item)
    }

    /** What the layout's expressions don't do. */
    abstract fun extraBinding(item: T)

    abstract fun onClick(view: View, item: T?)
}
