/*
 * Provides the shared row holder and inflation helper, plus an abstract adapter whose subclasses
 * name the layout and a binding variable id. On each bind the item is assigned to that variable
 * and the bindings run at once. Only then is onBound called, so subclass code sees views that are
 * already filled.
 */
package org.supportcompact.adapters

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A list whose rows are getLayout() inflated with data binding; each row's item is set as the
 * binding variable getBindingVariable(), then onBound is called.
 */
abstract class GenericAdapter<T, B : ViewDataBinding>(private val items: List<T>) :
        RecyclerView.Adapter<GenericAdapter.BindingHolder>() {

    /**
     * Keeps the binding so that adapters can reach it from the holder. The row view is the
     * binding's root.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayout(): Int

    abstract fun getBindingVariable(): Int

    abstract fun onBound(item: T, binder: ViewDataBinding?, position: Int)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateRow(parent, getLayout())

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.setVariable(getBindingVariable(), items[position])
        // Runs the bindings now, so a recycled row does not wait for the next frame to show the
        // new item.
        holder.binding.executePendingBindings()
        onBound(items[position], holder.binding, position)
    }
}

/**
 * Inflates with attachToRoot false because RecyclerView adds the row itself. The parent only
 * supplies layout params.
 */
internal fun inflateRow(parent: ViewGroup, layout: Int) = GenericAdapter.BindingHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
