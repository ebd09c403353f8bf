/*
 * Shows a list of strings as selectable rows, and every row gets the same callback, which is read
 * when the row is bound.
 */
package com.welrelin.ui.customview.popup_menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.databinding.ItemSelectableBinding

/**
 * Adapter
 */
internal class ItemsAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Assigning a new list redraws all rows, but changing the list in place sends no notification,
     * so rows stay stale until they are rebound.
     */
    var items: MutableList<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Rows that are already bound keep the old callback until they are rebound, because it reaches
     * holders only in onBindViewHolder.
     */
    var itemCallback: ItemCallback? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemSelectableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], itemCallback)
    }
}
