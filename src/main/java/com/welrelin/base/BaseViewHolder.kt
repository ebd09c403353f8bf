/*
 * Provides a generic RecyclerView holder built on a view binding. Subclasses override bind to fill
 * views and onRecycled to clear them, and context is read from the binding's root view.
 */
package com.welrelin.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<T : Any>(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(data: T) {}

    /**
     * Use this function to clean views
     */
    open fun onRecycled() {}

    val context: Context
        get() = binding.root.context
}
