/*
 * Lists property groups, each drawn by a PropertiesGroupViewHolder built from a group binding.
 * setData copies the given groups into the adapter's own list and refreshes all rows, so later
 * changes to the caller's list do not reach the adapter.
 */
package com.welrelin.ui.screen.product.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.product.Grouped
import com.welrelin.databinding.ItemPropertyGroupBinding
import com.welrelin.ui.screen.product.viewholders.PropertiesGroupViewHolder

class PropertiesGroupAdapter : RecyclerView.Adapter<PropertiesGroupViewHolder>() {

    private val groups: MutableList<Grouped> = mutableListOf()

    override fun getItemCount(): Int = groups.size

    override fun onBindViewHolder(holder: PropertiesGroupViewHolder, position: Int) = holder.bind(
        groups[position]
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertiesGroupViewHolder {
        // The binding is inflated against the parent for its layout params but not attached,
        // because RecyclerView attaches rows itself.
        return PropertiesGroupViewHolder(
            ItemPropertyGroupBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Clearing before adding replaces the content rather than appending to it, and an empty list
     * removes every row.
     */
    fun setData(groups: List<Grouped>) {
        this.groups.clear()
        this.groups.addAll(groups)
        notifyDataSetChanged()
    }
}
