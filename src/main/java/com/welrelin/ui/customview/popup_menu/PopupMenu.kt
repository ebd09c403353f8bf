/*
 * Builds a dropdown popup from a caller-inflated layout holding a RecyclerView of string rows. The
 * caller sets the callback and data, then calls show with an anchor view. The callback setter
 * passes the callback on to the adapter, so taps report positions in the list given to setData.
 */
package com.welrelin.ui.customview.popup_menu

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrelin.databinding.PopupMenuListLayoutBinding

class PopupMenu(contentView: View) : PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT) {
    private val binding: PopupMenuListLayoutBinding
    private val itemsAdapter: ItemsAdapter = ItemsAdapter()

    init {
        binding = PopupMenuListLayoutBinding.bind(contentView)

        isOutsideTouchable = true

        binding.selectableItemsRecyclerView.apply {
            layoutManager = LinearLayoutManager(contentView.context)
            adapter = itemsAdapter
        }
    }

    var itemCallback: ItemCallback? = null
        set(value) {
            field = value
            itemsAdapter.itemCallback = value
        }

    fun setData(items: List<String>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter, and
        // assigning it triggers a full redraw.
        itemsAdapter.items = items.toMutableList()
    }

    fun show(anchorView: View) {
        showAsDropDown(anchorView)
    }
}
