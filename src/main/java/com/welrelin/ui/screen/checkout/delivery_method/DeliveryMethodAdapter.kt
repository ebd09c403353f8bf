/*
 * Shows DeliveryType rows in a RecyclerView with at most one selected row. setData swaps the
 * backing list and lets DiffUtil, through DeliveryMethodDiffUtilCallback, send only the changed
 * rows. onBindViewHolder passes each row, its selection flag and the shared click callback to
 * DeliveryMethodViewHolder.bind, so deliveryMethodItemCallback must be set before any row is
 * bound.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.databinding.ItemDeliveryTypeBinding

class DeliveryMethodAdapter : RecyclerView.Adapter<DeliveryMethodViewHolder>() {

    companion object {
        /**
         * Minus one never equals a bound position, so while it is stored no row is drawn as
         * selected.
         */
        const val DEFAULT_SELECTION = -1
    }

    val deliveryTypes = mutableListOf<DeliveryType>()
    private var selectedPosition = DEFAULT_SELECTION

    var deliveryMethodItemCallback: DeliveryMethodItemCallback? = null

    // Selecting the already selected position clears the selection
    var selectedProductPosition
        get() = selectedPosition
        set(position) {
            val previousPosition = selectedPosition
            // Example: with row 2 selected, setting 2 stores -1 and setting 4 stores 4; the old
            // and new rows are redrawn either way.
            selectedPosition = if (position == previousPosition)
                DEFAULT_SELECTION
            else
                position

            notifyItemChanged(previousPosition)
            notifyItemChanged(position)
        }

    override fun onBindViewHolder(viewHolder: DeliveryMethodViewHolder, position: Int) {
        val deliveryType = deliveryTypes[position]
        val deliveryMethodItemCallback = deliveryMethodItemCallback!!

        val isSelected = selectedPosition == position
        viewHolder.bind(deliveryType, deliveryMethodItemCallback, isSelected)
    }

    override fun getItemCount(): Int {
        return deliveryTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryMethodViewHolder {
        val binding = ItemDeliveryTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DeliveryMethodViewHolder(binding)
    }

    fun setData(deliveryTypes: List<DeliveryType>) {
        // The diff must be computed before clear(), because the callback holds this same list
        // object as its old list.
        val diffResult = DiffUtil.calculateDiff(DeliveryMethodDiffUtilCallback(this.deliveryTypes, deliveryTypes))
        this.deliveryTypes.clear()
        this.deliveryTypes.addAll(deliveryTypes)
        diffResult.dispatchUpdatesTo(this)
    }
}
