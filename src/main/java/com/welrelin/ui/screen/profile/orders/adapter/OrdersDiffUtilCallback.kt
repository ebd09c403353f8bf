/*
 * Tells DiffUtil how two snapshots of the order list relate, so the orders adapter can update only
 * the rows that changed when its data is replaced.
 */
package com.welrelin.ui.screen.profile.orders.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

import com.welrelin.data.pojo.orders.MeOrder

class OrdersDiffUtilCallback(
    private val oldList: List<MeOrder?>,
    private val newList: List<MeOrder?>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows match by id, and two null entries, which stand for loading rows, also match each
        // other.
        return oldList[oldItemPosition]?.id == newList[newItemPosition]?.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Content equality uses MeOrder's equals.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
