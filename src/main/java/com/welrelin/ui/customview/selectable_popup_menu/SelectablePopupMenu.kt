/*
 * Shows a wrap-content PopupWindow whose content view holds a vertical RecyclerView of selectable
 * items. The popup owns a SelectableItemsAdapter. setData and the callback property pass straight
 * through to that adapter, and show drops the window below an anchor.
 */
package com.welrelin.ui.customview.selectable_popup_menu

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrelin.data.pojo.SelectableItem
import com.welrelin.databinding.PopumMenuCustomItemLayoutBinding

class SelectablePopupMenu(contentView: View) : PopupWindow(
    contentView,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private val adapter = SelectableItemsAdapter()
    private val binding = PopumMenuCustomItemLayoutBinding.bind(contentView)
    var selectableItemCallback: SelectableItemCallback? = null
        set(value) {
            adapter.selectableItemCallback = value
            field = value
        }

    init {
        // Touches outside the window are delivered to the popup.
        isOutsideTouchable = true

        with(binding.selectableItemsRecyclerView) {
            layoutManager = LinearLayoutManager(contentView.context)
            adapter = this@SelectablePopupMenu.adapter
        }
    }

    fun setData(selectableItems: List<SelectableItem>) {
        adapter.setData(selectableItems)
    }

    /**
     * Places the popup's top-left corner at the anchor's bottom-left corner.
     */
    fun show(anchorView: View) = showAsDropDown(anchorView)
}
