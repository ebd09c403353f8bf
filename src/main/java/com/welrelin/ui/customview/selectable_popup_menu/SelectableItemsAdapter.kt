/*
 * Feeds a list of SelectableItem rows to a RecyclerView and keeps its own copy of the data.
 * setData diffs the old copy against the new list, replaces the copy, then sends the minimal
 * change notifications. The callback is handed to each holder when it binds.
 */
package com.welrelin.ui.customview.selectable_popup_menu

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.SelectableItem
import com.welrelin.util.extensions.inflateChildView

class SelectableItemsAdapter : RecyclerView.Adapter<SelectableItemViewHolder>() {

    private val items: MutableList<SelectableItem> = mutableListOf()
    /**
     * Passed to holders only in onBindViewHolder, so rows already bound keep the old callback
     * until they are rebound.
     */
    var selectableItemCallback: SelectableItemCallback? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SelectableItemViewHolder, position: Int) {
        holder.bind(items[position], selectableItemCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableItemViewHolder {
        return SelectableItemViewHolder(parent.inflateChildView(R.layout.item_selectable))
    }

    fun setData(selectableItems: List<SelectableItem>) {
        // The diff callback holds a reference to this same list, so it must run before items is
        // cleared; calculateDiff runs synchronously here.
        val diffResult = DiffUtil.calculateDiff(SelectableItemsDiffUtilCallback(items, selectableItems))
        items.clear()
        items.addAll(selectableItems)
        // Dispatched after the copy is replaced, so the RecyclerView's later getItemCount and bind
        // calls see the new list.
        diffResult.dispatchUpdatesTo(this)
    }
}
