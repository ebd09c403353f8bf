/*
 * Shows the device categories as a single-choice radio list. setData diffs and replaces the list,
 * and onBindViewHolder marks the row whose index equals selectedCategoryPosition. Row clicks go to
 * deviceCategoryItemCallback with the clicked position. Changing selectedCategoryPosition redraws
 * only the old and new rows.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.exchange.device_category.Category
import com.welrelin.databinding.ItemRadioGroupSimpleBinding

class DeviceCategoriesAdapter : RecyclerView.Adapter<DeviceCategoryViewHolder>() {

    companion object {
        const val DEFAULT_SELECTION = -1
    }

    var deviceCategoryItemCallback: DeviceCategoryItemCallback? = null
    val categories = mutableListOf<Category>()

    // Selecting the already selected position clears the selection
    var selectedCategoryPosition = DEFAULT_SELECTION
        set(value) {
            val prevPos = field
            // Example: with 2 selected, setting 2 gives -1 and setting 5 gives 5; the old and new
            // rows are then both redrawn.
            field = if (value == prevPos) DEFAULT_SELECTION else value
            notifyItemChanged(prevPos)
            notifyItemChanged(value)
        }

    fun getCategoryByPosition(position: Int) = categories[position]

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: DeviceCategoryViewHolder, position: Int) {
        holder.bind(categories[position], deviceCategoryItemCallback, selectedCategoryPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceCategoryViewHolder {
        val binding = ItemRadioGroupSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceCategoryViewHolder(binding)
    }

    fun setData(categories: List<Category>) {
        // The diff must run before clear(), since the callback holds this same list as its old
        // list.
        val diffResult = DiffUtil.calculateDiff(DeviceCategoryDiffUtilCallback(this.categories, categories))
        this.categories.clear()
        this.categories.addAll(categories)
        diffResult.dispatchUpdatesTo(this)
    }

}
