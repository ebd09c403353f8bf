/*
 * Backs the drop-down list with strings and tracks one checked position. selectItem marks a row by
 * position or by text and redraws the list. getView reuses row views through a holder stored in
 * the view tag, then checks only the row whose position matches selectedPosition.
 */
package com.welrelin.ui.customview.titled_drop_down

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.welrelin.R
import com.welrelin.util.extensions.inflateChildView

class TitledDropDownArrayAdapter(context: Context, resource: Int, objects: List<String>) :
    ArrayAdapter<String>(context, resource, objects) {

    /**
     * -1 means no row is checked.
     */
    private var selectedPosition = -1

    fun getSelectedItemPosition() = selectedPosition

    fun selectItem(item: String) {
        // getPosition returns -1 for a string that is not in the list, so unknown text leaves the
        // selection as it was.
        val pos = getPosition(item)
        if (pos == -1) {
            return
        }
        selectedPosition = pos
        selectItem(pos)
    }

    fun selectItem(position: Int) {
        this.selectedPosition = position
        // Redraws all rows, so the old checked row clears and the new one is checked.
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: TitledDropDownViewHolder
        // A recycled view already carries its holder in the tag; a new view gets one attached
        // here.
        val view = if (convertView == null) {
            parent.inflateChildView(R.layout.auto_complete_item).apply {
                viewHolder = TitledDropDownViewHolder(this)
                tag = viewHolder
            }
        } else {
            viewHolder = (convertView.tag as TitledDropDownViewHolder)
            convertView
        }
        viewHolder.bind(getItem(position), selectedPosition == position)
        return view
    }
}
