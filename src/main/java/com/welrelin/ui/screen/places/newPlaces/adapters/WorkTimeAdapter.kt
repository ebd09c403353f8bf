/*
 * Shows a department's working hours as a list with one row per DeliveryDepartment.WorkTime entry.
 * Each row shows the entry's day and time text. Assigning data replaces the list and redraws every
 * row.
 */
package com.welrelin.ui.screen.places.newPlaces.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.databinding.ItemDeliveryWorktimeBinding

class WorkTimeAdapter : RecyclerView.Adapter<WorkTimeAdapter.ViewHolder>() {

    var data: List<DeliveryDepartment.WorkTime> = arrayListOf()
        set(value) {
            field = value
            // Without this the RecyclerView would keep drawing the old entries after data is
            // replaced.
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDeliveryWorktimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(override val binding: ItemDeliveryWorktimeBinding) :
        BaseViewHolder<DeliveryDepartment.WorkTime>(binding) {
        override fun bind(data: DeliveryDepartment.WorkTime) = with(binding) {
            // Both texts are set on every bind so a recycled row never keeps another entry's day
            // or time.
            date.text = data.day
            time.text = data.time
        }

    }

}
