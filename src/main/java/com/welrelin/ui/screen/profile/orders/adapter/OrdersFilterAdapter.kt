/*
 * Shows order filters as segment chips. Each row inflates a segment layout, and its holder fills
 * the text from the filter's string resource. The row count and row contents both come from the
 * private filters list.
 */
package com.welrelin.ui.screen.profile.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.welrelin.base.BaseViewHolder
import com.welrelin.databinding.ItemSegmentBinding
import com.welrelin.ui.screen.profile.orders.models.OrdersFilter

class OrdersFilterAdapter() :
    RecyclerView.Adapter<OrdersFilterAdapter.OrdersFilterViewHolder>() {

    private val filters = emptyList<OrdersFilter>()

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: OrdersFilterViewHolder, position: Int) {
        val filter = filters[position]
        holder.bind(filter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersFilterViewHolder {
        val binding = ItemSegmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OrdersFilterViewHolder(binding)
    }


    inner class OrdersFilterViewHolder(override val binding: ItemSegmentBinding) :
        BaseViewHolder<OrdersFilter>(binding) {

        override fun bind(data: OrdersFilter) {
            // title is a string resource id, resolved through the holder's context.
            binding.text.text = context.getString(data.title)
            // Setting a listener makes the chip clickable and consumes the tap, so selecting a
            // chip triggers nothing.
            binding.text.setOnClickListener { ignoreClick() }
        }

        private fun ignoreClick() {
            // The click is consumed without any action
        }
    }
}
