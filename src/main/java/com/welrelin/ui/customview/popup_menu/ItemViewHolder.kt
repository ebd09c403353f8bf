/*
 * Shows one string row with its check mark hidden, and sends taps to an optional callback as the
 * row's adapter position.
 */
package com.welrelin.ui.customview.popup_menu

import android.view.View
import com.welrelin.base.BaseViewHolder
import com.welrelin.databinding.ItemSelectableBinding

/**
 * View holder
 */
internal class ItemViewHolder(
    override val binding: ItemSelectableBinding
) : BaseViewHolder<String>(binding) {


    fun bind(item: String, callback: ItemCallback?) {

        binding.titleTextView.text = item
        binding.checkMarkImageView.visibility = View.GONE

        binding.root.setOnClickListener { handleItemClick(callback, this, it) }
    }

    companion object {
        private fun handleItemClick(callback: ItemCallback?, holder: ItemViewHolder, view: View) {
            // The position is read when the tap happens, not at bind time, so it can be
            // RecyclerView.NO_POSITION if the row is being removed.
            callback?.onItemClick(holder.adapterPosition)
        }
    }
}
