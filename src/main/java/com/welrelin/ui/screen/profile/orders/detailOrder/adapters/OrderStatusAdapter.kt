/*
 * Shows an order's status history as a timeline, one row per entry of statusHistory. Each bind
 * finds the last active entry again, writes the entry's date and title, and picks one of three
 * icons: done for active steps, waiting for the step right after the last active one, a plain dot
 * for the rest. Dates come in seconds and zero means no date.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.databinding.OrderStatusItemBinding
import com.welrelin.util.extensions.hide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OrderStatusAdapter(private val order: MeOrder) : RecyclerView.Adapter<OrderStatusViewHolder>() {

    /**
     * One formatter is shared by every bind. The quoted letter is printed as literal text between
     * the date and the time, and month and weekday text follow the device locale.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy 'в' HH:mm", Locale.getDefault())

    override fun getItemCount() = order.statusHistory.size

    override fun onBindViewHolder(holder: OrderStatusViewHolder, position: Int) {
        val binding = holder.binding

        // If no entry is active this is -1, so position 0 gets the waiting icon. For flags [true,
        // true, false, false] it is 1, so position 2 waits and position 3 shows a dot.
        val activePosition = order.statusHistory.indexOfLast { it.isActive }

        val status = order.statusHistory[position]

        if (status.datetime != 0L) {
            val calendar = Calendar.getInstance()
            // Seconds are turned into milliseconds, so 1700000000 becomes 1700000000000 ms.
            calendar.timeInMillis = status.datetime * 1000
            binding.statusDate.text = dateFormat.format(calendar.time)
            // Visibility is restored explicitly because a recycled holder may still be hidden from
            // an entry without a date.
            binding.statusDate.visibility = View.VISIBLE
        } else {
            binding.statusDate.hide()
        }

        binding.statusTitle.text = status.title

        // The step right after the last active one is marked as pending unless the order is canceled
        val img = when {
            // The active check comes first, so an active entry never shows the waiting icon, even
            // when it sits right after another active one.
            status.isActive -> R.drawable.ic_check_orange
            position == activePosition + 1 && !order.isCanceled -> R.drawable.ic_waiting
            else -> R.drawable.ic_dot
        }

        binding.statusImage.setImageDrawable(holder.context.getDrawable(img))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusViewHolder {
        val binding = OrderStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderStatusViewHolder(binding)
    }
}
