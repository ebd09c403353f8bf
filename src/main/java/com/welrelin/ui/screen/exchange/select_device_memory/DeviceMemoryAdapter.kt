/*
 * Feeds a RecyclerView with Memory rows and tracks at most one selected row. setData swaps the
 * list through a DiffUtil diff so only changed rows are notified. Changing selectedMemoryPosition
 * rebinds the old and new rows, and each bind compares its position with the selection to draw the
 * check mark.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.exchange.device_memory.Memory
import com.welrelin.databinding.ItemMemoryBinding

@StabilityInferred(parameters = 0)
class DeviceMemoryAdapter : RecyclerView.Adapter<DeviceMemoryViewHolder>() {
    companion object {
        /**
         * Marks that nothing is selected; real positions start at 0, so no row binds as selected.
         */
        const val DEFAULT_SELECTION = -1
    }

    // Selecting the already selected position clears the selection
    var selectedMemoryPosition = DEFAULT_SELECTION
        set(value) {
            // Example: with 2 selected, setting 2 stores -1 and setting 3 stores 3; either way row
            // 2 and the requested row are rebound.
            val previousSelectedItem = field
            field = if (value == previousSelectedItem) {
                DEFAULT_SELECTION
            } else {
                value
            }
            notifyItemChanged(previousSelectedItem)
            notifyItemChanged(value)
        }

    private val memories = mutableListOf<Memory>()
    var deviceModelItemCallback: DeviceMemoryItemCallback? = null

    /**
     * Throws for an out-of-range position, including DEFAULT_SELECTION, so callers check the
     * selection first.
     */
    fun getMemoryByPosition(position: Int) = memories[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceMemoryViewHolder =
        DeviceMemoryViewHolder(ItemMemoryBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = memories.size

    fun setData(memories: List<Memory>) {
        // The diff must run before the list is cleared, because the callback reads this.memories
        // as the old list.
        val diffCallback = DeviceMemoryDiffUtilCallback(this.memories, memories)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.memories.clear()
        this.memories.addAll(memories)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: DeviceMemoryViewHolder, position: Int) =
        holder.bind(memories[position], deviceModelItemCallback, selectedMemoryPosition == position)
}
