/*
 * Compares two coupon lists for DiffUtil so that CouponsAdapter updates only the rows that
 * changed.
 */
package com.welrelin.ui.screen.checkout.coupons

import androidx.recyclerview.widget.DiffUtil

import com.welrelin.data.pojo.checkout.BasketDiscount

class CouponDiffUtilCallback(
    private val oldList: List<BasketDiscount.Coupon>,
    private val newList: List<BasketDiscount.Coupon>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Rows are matched by id alone, so a coupon whose name or image changes keeps its row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Runs only for rows already matched by id, and uses the coupon's equals, so any differing
     * field makes the row rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
