/*
 * Holds the device models for a RecyclerView and a single selection that is tracked by title.
 * setData diffs the new list against the current one before replacing it. The
 * selectedBrandPosition setter updates the selection and redraws the old and new rows.
 * onBindViewHolder marks a row as checked when its title equals selectedModelTitle.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.exchange.device_model.Model
import com.welrelin.databinding.ItemBrandBinding

class DeviceModelsAdapter : RecyclerView.Adapter<DeviceModelViewHolder>() {

    var deviceModelItemCallback: DeviceModelItemCallback? = null

    val models = mutableListOf<Model>()

    /**
     * An empty string means nothing is selected; because the selection is keyed by title, it
     * follows the model when setData reorders the list.
     */
    var selectedModelTitle = ""

    /**
     * Setting the selected model's current position again clears the selection, so a second tap on
     * a row unselects it.
     */
    var selectedBrandPosition: Int = DEFAULT_SELECTION
        set(value) {
            // Found by title, so this is -1 when nothing is selected or when the selected title is
            // no longer in models.
            val lastSelection = models.indexOfFirst { it.title == selectedModelTitle }

            field = if (value == lastSelection) {
                selectedModelTitle = ""
                DEFAULT_SELECTION
            } else {
                // value must be a valid index into models here, or this throws.
                selectedModelTitle = models[value].title
                value
            }

            // For example, moving from row 2 to row 5 redraws both rows; when a row is unselected,
            // both calls target that same row.
            notifyItemChanged(lastSelection)
            notifyItemChanged(value)
        }


    override fun getItemCount(): Int = models.size

    fun getModelByPosition(position: Int): Model = models[position]

    override fun onBindViewHolder(holder: DeviceModelViewHolder, position: Int) {
        holder.bind(models[position], deviceModelItemCallback, selectedModelTitle == models[position].title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceModelViewHolder {
        val binding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceModelViewHolder(binding)
    }

    fun setData(models: List<Model>) {
        // The diff is computed before clear() because the callback reads this.models as the old
        // list.
        val diffResult = DiffUtil.calculateDiff(DeviceModelDiffUtilCallback(this.models, models))

        this.models.clear()
        this.models.addAll(models)

        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        const val DEFAULT_SELECTION = -1
    }
}
