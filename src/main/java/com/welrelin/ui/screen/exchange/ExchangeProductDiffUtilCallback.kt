/*
 * Tells DiffUtil that two products are the same row when their ids match. For rows that share an
 * id, the contents count as unchanged when the items compare equal with ==, so whatever equals
 * checks decides whether the row is rebound.
 */
package com.welrelin.ui.screen.exchange

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.exchange.ExchangeResultProduct

class ExchangeProductDiffUtilCallback(
    private val oldList: List<ExchangeResultProduct>,
    private val newList: List<ExchangeResultProduct>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
