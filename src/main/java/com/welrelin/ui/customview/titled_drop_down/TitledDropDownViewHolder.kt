/*
 * Shows one drop-down row as a checked text view with its title.
 */
package com.welrelin.ui.customview.titled_drop_down

import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView

class TitledDropDownViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The cast requires the row layout's root to be an AppCompatCheckedTextView, otherwise binding
     * throws ClassCastException.
     */
    fun bind(title: String?, isSelected: Boolean) = with(itemView as AppCompatCheckedTextView) {
        setChecked(isSelected)
        text = title
    }
}
