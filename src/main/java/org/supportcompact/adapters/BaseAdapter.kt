/*
 * Adapter whose rows all use one layout, with the row filling passed in as a lambda instead of a
 * subclass. Rows are inflated by the shared inflateRow helper.
 */
package org.supportcompact.adapters

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

/** A list of [layout] rows; [onBind] fills each row's binding. */
class BaseAdapter<T, B : ViewDataBinding>(private val layout: Int, private val items: List<T>,
                                          private val onBind: (T, B, Int) -> Unit) :
        RecyclerView.Adapter<GenericAdapter.BindingHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateRow(parent, layout)

    /**
     * The cast is unchecked, so B must be the binding class that layout inflates to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GenericAdapter.BindingHolder, position: Int) =
            onBind(items[position], holder.binding as B, position)
}

/**
 * Only constructs the adapter; the caller still attaches it to a RecyclerView.
 */
fun <T, B : ViewDataBinding> setUpRecyclerView(layout: Int, items: List<T>, onBind: (T, B, Int) -> Unit) =
        BaseAdapter(layout, items, onBind)
