/*
 * Tells DiffUtil how two city lists line up. Rows count as the same item when their ids are equal,
 * and a matched row is redrawn only when the two CheckoutCity objects differ by equals.
 * CityAdapter.setData uses it.
 */
package com.welrelin.ui.screen.checkout.cities_list.search

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.checkout.CheckoutCity

class SearchCityDiffUtilCallback(
    private val oldList: List<CheckoutCity>,
    private val newList: List<CheckoutCity>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
