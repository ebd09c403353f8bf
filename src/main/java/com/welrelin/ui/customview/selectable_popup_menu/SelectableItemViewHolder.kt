/*
 * Binds one SelectableItem to a row, showing its title, a check mark when it is selected and an
 * optional start icon. Taps are forwarded to the callback as the row's current adapter position.
 */
package com.welrelin.ui.customview.selectable_popup_menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.SelectableItem
import com.welrelin.databinding.ItemSelectableBinding

class SelectableItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private companion object {
        fun handleItemClick(callback: SelectableItemCallback?, holder: SelectableItemViewHolder, view: View) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer
            // bound, so the callback can receive -1.
            callback?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    private val binding = ItemSelectableBinding.bind(itemView)

    fun bind(selectableItem: SelectableItem, selectableItemCallback: SelectableItemCallback?) {
        binding.titleTextView.text = selectableItem.title

        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout stays the
        // same for selected and unselected items.
        val checkMarkVisibility = if (selectableItem.isSelected) View.VISIBLE else View.INVISIBLE
        binding.checkMarkImageView.visibility = checkMarkVisibility

        itemView.setOnClickListener { handleItemClick(selectableItemCallback, this, it) }
        // A null imageRes becomes 0, which clears any start drawable left over from a recycled
        // row.
        binding.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(selectableItem.imageRes ?: 0, 0, 0, 0)
    }
}
